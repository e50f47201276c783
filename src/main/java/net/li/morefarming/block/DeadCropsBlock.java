/*
 * Block whose server tick callback runs the superclass tick, unpacks the block position into
 * integer coordinates and hands them, with the level, to DeadCropsTickProcedure.
 */
package net.li.morefarming.block;

import net.li.morefarming.procedures.DeadCropsTickProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class DeadCropsBlock extends Block {
	public DeadCropsBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60977_());
	}

	@Override
	public void m_213898_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213898_(blockstate, world, pos, random);
		// The procedure takes separate x, y and z values rather than a BlockPos.
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		DeadCropsTickProcedure.execute(world, x, y, z);
	}
}
