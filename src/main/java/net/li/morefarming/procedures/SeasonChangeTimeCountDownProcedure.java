package net.li.morefarming.procedures;

import net.li.morefarming.configuration.MoreFarmingConfigConfiguration;
import net.li.morefarming.network.MorefarmingModVariables;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The season clock: SeasonChangeTime counts down one a second on the server; at 0 MFSeason moves on (1 spring to 4
 * winter, then spring again) and the clock starts over from MFSeasonChangeTime x BasicSeasonChangeTime seconds.
 */
@Mod.EventBusSubscriber
public class SeasonChangeTimeCountDownProcedure {
	@SubscribeEvent
	public static void onServerTick(TickEvent.ServerTickEvent event) {
		// Runs only in the END phase and only when m_129921_ is a multiple of 20, so one call in
		// every 20 values.
		if (event.phase == TickEvent.Phase.END && event.getServer().m_129921_() % 20 == 0)
			execute(event.getServer().m_129783_());
	}

	public static void execute(LevelAccessor world) {
		MorefarmingModVariables.MapVariables _vars = MorefarmingModVariables.MapVariables.get(world);
		_vars.SeasonChangeTime = _vars.SeasonChangeTime - 1;
		// The <= test also catches a clock already below zero. The restart value is the product of
		// the two config values: 2.0 x 10.0 gives 20.
		if (_vars.SeasonChangeTime <= 0) {
			// Season 4 wraps back to 1, and any value above 4 also goes to 1.
			_vars.MFSeason = _vars.MFSeason >= 4 ? 1 : _vars.MFSeason + 1;
			_vars.SeasonChangeTime = MoreFarmingConfigConfiguration.MFSEASONCHANGETIME.get() * MoreFarmingConfigConfiguration.BASICSEASONCHANGETIME.get();
		}
		// Syncs on every call, even when the season does not change.
		_vars.syncData(world);
	}
}
