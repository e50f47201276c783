/*
 * Block whose interaction callback runs the superclass handling, then runs
 * NoClickTaskBoardGetTasksProcedure for the interacting player and returns SUCCESS regardless of
 * the result.
 */
package net.li.morefarming.block;

import net.li.morefarming.procedures.NoClickTaskBoardGetTasksProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class TaskBoardBlock extends Block {
	public TaskBoardBlock() {
		super(BlockBehaviour.Properties.m_284310_());
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		// Only the player is passed; the board's world, position, hand and hit result are not
		// given to the procedure.
		NoClickTaskBoardGetTasksProcedure.execute(entity);
		return InteractionResult.SUCCESS;
	}
}
