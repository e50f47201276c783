/*
 * Registers the /mdev walktypes command tree with four literal leaves: cherry_leaves, glow, rains
 * and no. Each leaf runs its own Dev procedure on the command source's entity.
 */
package net.li.morefarming.command;

import net.li.morefarming.procedures.DevSetCherryProcedure;
import net.li.morefarming.procedures.DevSetGlowProcedure;
import net.li.morefarming.procedures.DevSetNoProcedure;
import net.li.morefarming.procedures.DevSetRainsProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MdevCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Every leaf sits under mdev and then walktypes, so a full command looks like /mdev
		// walktypes glow.
		event.getDispatcher().register(Commands.m_82127_("mdev")

				.then(Commands.m_82127_("walktypes").then(Commands.m_82127_("cherry_leaves").executes(arguments -> {
					Entity entity = arguments.getSource().m_81373_();

					DevSetCherryProcedure.execute(entity);
					// Each branch reports 0 to the dispatcher as its result, whatever the
					// procedure did.
					return 0;
				})).then(Commands.m_82127_("glow").executes(arguments -> {
					Entity entity = arguments.getSource().m_81373_();

					DevSetGlowProcedure.execute(entity);
					return 0;
				})).then(Commands.m_82127_("rains").executes(arguments -> {
					Entity entity = arguments.getSource().m_81373_();

					DevSetRainsProcedure.execute(entity);
					return 0;
				})).then(Commands.m_82127_("no").executes(arguments -> {
					Entity entity = arguments.getSource().m_81373_();

					DevSetNoProcedure.execute(entity);
					return 0;
				}))));
	}
}
