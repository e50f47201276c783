/*
 * Registers the argument-free /mhelp command, which passes the command source's entity to
 * DoMhelpCommandProcedure and always reports 0 as its result.
 */
package net.li.morefarming.command;

import net.li.morefarming.procedures.DoMhelpCommandProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MhelpCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("mhelp")

				.executes(arguments -> {
					Entity entity = arguments.getSource().m_81373_();

					DoMhelpCommandProcedure.execute(entity);
					return 0;
				}));
	}
}
