/*
 * Sells the held stack when a player right-clicks the SHIPPING_BIN block and the stack's
 * m_41784_() tag carries a morefarmingeco key. The stack's value is added to the moneyjustsell
 * field of the player's capability and syncPlayerVariables is called. A message is sent, and
 * m_41774_ is then called on the stack with its own m_41613_() value. onRightClickBlock feeds the
 * clicked block coordinates to the private execute; the public execute runs the same steps with no
 * event.
 */
package net.li.morefarming.procedures;

import javax.annotation.Nullable;

import net.li.morefarming.configuration.MoreFarmingCropsEconmyConfiguration;
import net.li.morefarming.init.MorefarmingModBlocks;
import net.li.morefarming.network.MorefarmingModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GetSellingTagItemsProcedure {
    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        // Only the event whose hand matches m_7655_() continues, so a click that is posted for
        // both hands sells once.
        if (event.getHand() != event.getEntity().m_7655_())
            return;
        execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getEntity());
    }

    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        execute(null, world, x, y, z, entity);
    }

    private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;
        // All three conditions are needed: the bin block, a held item other than
        // Blocks.f_50016_.m_5456_(), and the morefarmingeco key. A non-living entity is treated as
        // holding ItemStack.f_41583_.
        if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.SHIPPING_BIN.get() && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() != Blocks.f_50016_.m_5456_() && (entity instanceof LivingEntity _livEnt6 ? _livEnt6.m_21205_() : ItemStack.f_41583_).m_41784_().m_128441_("morefarmingeco")) {
            {
                // The new total is the old moneyjustsell plus m_41613_() times the morefarmingeco
                // double times MONEYDIFFICULTY. For example, 16 at 5.0 with difficulty 1.2 adds
                // 96.0, and repeated sales keep adding to it. If the capability is absent, orElse
                // only supplies a fresh PlayerVariables for this read, and ifPresent below writes
                // nothing.
                double _setval = (entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MorefarmingModVariables.PlayerVariables())).moneyjustsell + (entity instanceof LivingEntity _livEnt10 ? _livEnt10.m_21205_() : ItemStack.f_41583_).m_41613_() * (entity instanceof LivingEntity _livEnt11 ? _livEnt11.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("morefarmingeco") * MoreFarmingCropsEconmyConfiguration.MONEYDIFFICULTY.get();
                entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.moneyjustsell = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
            // The message is sent only where m_5776_() is false. It reads the stack before the
            // m_41774_ call below changes it, so its figures match the amount just credited.
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_("§e你出售了" + (entity instanceof LivingEntity _livEnt15 ? _livEnt15.m_21205_() : ItemStack.f_41583_).m_41613_() + "个" + (entity instanceof LivingEntity _livEnt16 ? _livEnt16.m_21205_() : ItemStack.f_41583_).m_41611_().getString()), false);
            (entity instanceof LivingEntity _livEnt18 ? _livEnt18.m_21205_() : ItemStack.f_41583_).m_41774_((entity instanceof LivingEntity _livEnt19 ? _livEnt19.m_21205_() : ItemStack.f_41583_).m_41613_());
        }
    }
}
