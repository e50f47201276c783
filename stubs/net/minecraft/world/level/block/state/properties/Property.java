// Stand-in for the host (Minecraft 1.20.1): a plain replacement, not the game; only what the mod and the console host call.
package net.minecraft.world.level.block.state.properties;

public abstract class Property<T extends Comparable<T>> {
	/**
	 * Never set, so always null; the game's properties always have a name.
	 */
	private String name;

	public String m_61708_() {
		return name;
	}
}
