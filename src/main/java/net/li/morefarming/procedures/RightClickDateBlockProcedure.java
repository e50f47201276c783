/*
 * Sends the clicking player a chat line built from the world's SeasonChangeTime, divided by 60 and
 * by 3600 and floored each time (7250 gives 120 and 2), and only the server side sends it.
 */
package net.li.morefarming.procedures;

import net.li.morefarming.network.MorefarmingModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class RightClickDateBlockProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(("\u8ddd\u79bb\u6362\u5b63\u8fd8\u6709: " + ((Math.floor(MorefarmingModVariables.MapVariables.get(world).SeasonChangeTime / 60)) + "\u79d2|"
					+ (Math.floor(MorefarmingModVariables.MapVariables.get(world).SeasonChangeTime / 3600)) + "\u591a\u5206\u949f"))), false);
	}
}
