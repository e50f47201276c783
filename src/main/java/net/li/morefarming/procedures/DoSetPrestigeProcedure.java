/*
 * Stores the command's "prestiges" double in the world's map variables, syncs them, and confirms
 * to the player. A null entity returns before anything is written, so prestige stays unchanged in
 * that case.
 */
package net.li.morefarming.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.li.morefarming.network.MorefarmingModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class DoSetPrestigeProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// Brigadier's getDouble throws if the command registered no argument named "prestiges", so
		// this name must match the command definition.
		MorefarmingModVariables.MapVariables.get(world).mapprestige = DoubleArgumentType.getDouble(arguments, "prestiges");
		// The sync runs after the write so the new value is the one that gets sent.
		MorefarmingModVariables.MapVariables.get(world).syncData(world);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("§a[√] 成功执行!"), (true));
	}
}
