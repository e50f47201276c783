/*
 * Trades money from a player capability for potato seeds. execute compares the balance with the
 * configured POTATOECO price, stores and syncs the lowered balance, and then gives the seeds; a
 * balance below the price changes nothing.
 */
package net.li.morefarming.procedures;

import net.li.morefarming.configuration.MoreFarmingCropsEconmyConfiguration;
import net.li.morefarming.init.MorefarmingModItems;
import net.li.morefarming.network.MorefarmingModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class UsePotatoButtonProcedure {
    public static void execute(Entity entity) {
        if (entity == null) {
            return;
        }
        // Because the comparison uses >=, money 3 with a price of 3 buys and ends at 0.
        if (entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MorefarmingModVariables.PlayerVariables()).money >= MoreFarmingCropsEconmyConfiguration.POTATOECO.get()) {
            {
                // The new value is computed before the write, so 10 minus a price of 4 is stored
                // as 6.
                double _setval = entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MorefarmingModVariables.PlayerVariables()).money - MoreFarmingCropsEconmyConfiguration.POTATOECO.get();
                entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.money = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
            // Only a Player gets the seeds. Forge's helper inserts them into the inventory or
            // drops them if there is no space.
            if (entity instanceof Player _player) {
                ItemStack _setstack = new ItemStack(MorefarmingModItems.POTATO_SEEDS.get()).m_41777_();
                _setstack.m_41764_(1);
                ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
            }
        }
    }
}
