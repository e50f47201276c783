// Stand-in for the host (Minecraft 1.20.1): a plain replacement, not the game; only what the mod and the console host call.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla blocks the mod names, and dirt to stand on. */
public class Blocks {
	public static final Block f_50016_ = register("air");
	public static final Block f_50493_ = register("dirt");
	public static final Block f_50033_ = register("cobweb");
	public static final Block f_50052_ = register("birch_leaves");
	public static final Block f_50081_ = register("torch");
	public static final Block f_50082_ = register("wall_torch");
	public static final Block f_50681_ = register("lantern");
	public static final Block f_50682_ = register("soul_lantern");

	private static Block register(String id) {
		// Bare properties for all, so none ticks randomly, unlike the game's leaves.
		Block block = new Block(BlockBehaviour.Properties.m_284310_());
		ForgeRegistries.BLOCKS.register(new ResourceLocation(id), block);
		return block;
	}
}
