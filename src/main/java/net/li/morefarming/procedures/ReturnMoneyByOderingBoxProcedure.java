/*
 * Adds a player's moneyjustsell amount to their money when they left-click an ORDERING_BOX block
 * while m_6144_() is true, but only if the economy config is enabled and the configured return
 * method is "orderingbox". The Forge event handler passes the clicked position and player to the
 * private execute, which also backs the public overload that passes a null event. Both money
 * fields live in the player's capability, and each write is followed by a sync call. A click with
 * nothing in moneyjustsell only sends a notice.
 */
package net.li.morefarming.procedures;

import javax.annotation.Nullable;

import net.li.morefarming.configuration.MoreFarmingConfigConfiguration;
import net.li.morefarming.configuration.MoreFarmingCropsEconmyConfiguration;
import net.li.morefarming.init.MorefarmingModBlocks;
import net.li.morefarming.network.MorefarmingModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class ReturnMoneyByOderingBoxProcedure {
	@SubscribeEvent
	public static void onLeftClickBlock(PlayerInteractEvent.LeftClickBlock event) {
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (MoreFarmingCropsEconmyConfiguration.ENABLEECONOMYSYSTEM.get() && ((MoreFarmingConfigConfiguration.REMONEYWAYS.get()).equals("orderingbox"))) {
			// Reads fall back through orElse to a fresh PlayerVariables, so a missing capability
			// still gives a value to compare, while the ifPresent writes below are then skipped.
			if ((entity.m_6144_()) && (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.ORDERING_BOX.get())
					&& ((entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MorefarmingModVariables.PlayerVariables())).moneyjustsell > 0)) {
				{
					// The sum is floored before it is stored: money 10.4 plus moneyjustsell 5.9
					// gives floor(16.3) = 16.
					double _setval = Math.floor(((entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MorefarmingModVariables.PlayerVariables())).money
							+ (entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MorefarmingModVariables.PlayerVariables())).moneyjustsell));
					entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.money = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// This runs after the balance write, so the message shows the new balance;
				// moneyjustsell is floored only for display, so 5.9 shows as 5.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00a7e\u7ed3\u7b97\uff1a\u4f60\u8d5a\u5f97\u4e86\u00a5" + (Math.floor((entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MorefarmingModVariables.PlayerVariables())).moneyjustsell)) + "\u91d1\u76ee\u524d\u4f59\u989d\u00a5"
						+ (Math.floor((entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MorefarmingModVariables.PlayerVariables())).money)) + "\u91d1")), false);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("morefarming:xp_level_up")),
								SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("morefarming:xp_level_up")), SoundSource.NEUTRAL, 1,
								1, false);
					}
				}
				{
					// moneyjustsell is cleared only after the message has read it, because
					// clearing it first would report 0 earned; once it is zero, the next click
					// takes the other branch.
					double _setval = 0.0d;
					entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.moneyjustsell = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.m_6144_()) && (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.ORDERING_BOX.get())
					&& ((entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MorefarmingModVariables.PlayerVariables())).moneyjustsell <= 0)) {
				// Only the server side sends this notice, and it passes true where the settlement
				// message passes false.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00a7c[\u00d7] \u4f60\u6628\u5929\u6ca1\u6709\u51fa\u552e\u4efb\u4f55\u4e1c\u897f!"), true);
			}
		}
	}
}
