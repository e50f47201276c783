/*
 * Registers the argument-free /mshop command, which collects the source's level, position
 * coordinates and entity and passes them to DoOpenGuiProcedure.
 */
package net.li.morefarming.command;

import net.li.morefarming.procedures.DoOpenGuiProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MshopCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("mshop")

				.executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					// The three coordinates are doubles read from the same source position object
					// and are not rounded to a block.
					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();

					DoOpenGuiProcedure.execute(world, x, y, z, entity);
					return 0;
				}));
	}
}
