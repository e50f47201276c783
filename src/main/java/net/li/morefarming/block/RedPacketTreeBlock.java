package net.li.morefarming.block;

import net.li.morefarming.procedures.RedPacketTreeGrowTickProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * One class for the six growth stages of the red packet tree; each stage is registered as its own block.
 */
public class RedPacketTreeBlock extends Block {
	public RedPacketTreeBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60977_());
	}

	@Override
	public void m_213898_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		// Every growth stage runs this same procedure, and the class keeps no stage field, so
		// anything stage-specific is decided inside it from the world at x, y, z.
		super.m_213898_(blockstate, world, pos, random);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		RedPacketTreeGrowTickProcedure.execute(world, x, y, z);
	}
}
