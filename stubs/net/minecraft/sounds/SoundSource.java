// Stand-in for the host (Minecraft 1.20.1): a plain replacement, not the game; only what the mod and the console host call.
package net.minecraft.sounds;

public enum SoundSource {
	NEUTRAL
}
