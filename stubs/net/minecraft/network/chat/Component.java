// Stand-in for the host (Minecraft 1.20.1): a plain replacement, not the game; only what the mod and the console host call.
package net.minecraft.network.chat;

public interface Component {
	String getString();

	static MutableComponent m_237113_(String text) {
		return new MutableComponent(text);
	}

	/** No language files are loaded, so a key shows as itself, as the game shows a key it has no text for. */
	static MutableComponent m_237115_(String key) {
		return new MutableComponent(key);
	}
}
