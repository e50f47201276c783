// Stand-in for the host (Minecraft 1.20.1): a plain replacement, not the game; only what the mod and the console host call.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;

public class ParticleTypes {
	public static final SimpleParticleType f_123761_ = new SimpleParticleType(new ResourceLocation("rain"));
	public static final SimpleParticleType f_123792_ = new SimpleParticleType(new ResourceLocation("angry_villager"));
	public static final SimpleParticleType f_123796_ = new SimpleParticleType(new ResourceLocation("cloud"));
	public static final SimpleParticleType f_175827_ = new SimpleParticleType(new ResourceLocation("glow"));
	public static final SimpleParticleType f_276452_ = new SimpleParticleType(new ResourceLocation("cherry_leaves"));
}
