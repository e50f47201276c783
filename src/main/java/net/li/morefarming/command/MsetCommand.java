/*
 * Registers /mset prestige <prestiges>, which takes a double and passes the level, the full
 * command context and the source entity to DoSetPrestigeProcedure.
 */
package net.li.morefarming.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.li.morefarming.procedures.DoSetPrestigeProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MsetCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("mset")

				.then(Commands.m_82127_("prestige").then(Commands.m_82129_("prestiges", DoubleArgumentType.doubleArg()).executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					Entity entity = arguments.getSource().m_81373_();

					// The argument is not read here; only the context that carries it under the
					// name prestiges is passed on, and the command then reports 0.
					DoSetPrestigeProcedure.execute(world, arguments, entity);
					return 0;
				}))));
	}
}
