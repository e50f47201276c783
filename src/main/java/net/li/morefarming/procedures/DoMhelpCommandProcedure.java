/*
 * Sends a fixed list of chat lines to a player: a header, the mod version and creator, then usage
 * lines for the season, economy, prestige and help commands. Two extra red lines are added only
 * when the entity's m_20149_() string matches one of two fixed values. Non-player entities receive
 * nothing, and a null entity returns at once.
 */
package net.li.morefarming.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class DoMhelpCommandProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String MS = "";
		String AS = "";
		// Read only at the developer section, so any entity that fails the string check skips
		// those two lines.
		boolean correctuuid = false;
		correctuuid = false;
		// only these accounts get shown the developer command
		if (entity.m_20149_().equals("00000000-0000-4000-8000-000000000001") || entity.m_20149_().equals("00000000-0000-4000-8000-000000000002")) {
			correctuuid = true;
		}
		// MS and AS are printed as their own lines further down; the leading § codes set the chat
		// colour, yellow for the version and aqua for the creator.
		MS = "§eMoreFarming-1.1.6-Beta";
		AS = "§bFarmhand";
		// Each message repeats the Player pattern and the m_5776_() test, so a line is sent only
		// when the entity is a player and that call on its level returns false; lines appear in
		// the order written.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("§e基本信息"), false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("Mod Versions And Update Passage"), false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("" + MS), false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("Mod Creator"), false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("" + AS), false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("命令帮助"), false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("/mfseason set <spring/summer/autumn/winter> - 设置当前季节"), false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("/mfseason changedown - 换季倒计时"), false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("§e============================"), false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("/meco <set/add/reduce> \"玩家\" \"数值\" - 调整玩家经济"), false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("/mbal - 查看个人经济"), false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("/mbal \"玩家\" - 查看他人经济"), false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("/mpay \"玩家\" \"数值\" - 向某人转账"), false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("§e============================"), false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("/mset prestige \"数值\" - 设置地图声望值"), false);
		// The red separator and developer line sit between the prestige line and the closing
		// yellow separator, so matching accounts see them in that spot and everyone else sees the
		// list without them.
		if (correctuuid) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§c============================"), false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§c/mdev walktypes <cherry_leaves/glow/rains/no> - 设置2024.11Dever的专属特效"), false);
		}
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("§e============================"), false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("/mhelp 显示此帮助"), false);
	}
}
