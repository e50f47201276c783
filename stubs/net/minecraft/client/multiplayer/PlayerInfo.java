// Stand-in for the host (Minecraft 1.20.1): a plain replacement, not the game; only what the mod and the console host call.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.GameType;

public class PlayerInfo {
	private GameType gameMode;

	/**
	 * Nothing sets it, so this is always null; the game's starts at the default mode.
	 */
	public GameType m_105325_() {
		return gameMode;
	}
}
