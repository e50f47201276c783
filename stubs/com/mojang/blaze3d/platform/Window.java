// Stand-in for the host (Minecraft 1.20.1): a plain replacement, not the game; only what the mod and the console host call.
package com.mojang.blaze3d.platform;

/** No window is opened: GLFW is never initialised, so a key query on this handle answers "released". */
public final class Window {
	private final long window = 1L;

	public long m_85439_() {
		return window;
	}
}
