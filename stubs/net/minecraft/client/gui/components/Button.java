// Stand-in for the host (Minecraft 1.20.1): a plain replacement, not the game; only what the mod and the console host call.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button {
	private final Component message;
	private final OnPress onPress;

	protected Button(Component message, OnPress onPress) {
		this.message = message;
		this.onPress = onPress;
	}

	public static Builder m_253074_(Component message, OnPress onPress) {
		return new Builder(message, onPress);
	}

	public void m_5691_() {
		onPress.m_93750_(this);
	}

	public interface OnPress {
		void m_93750_(Button button);
	}

	public static class Builder {
		private final Component message;
		private final OnPress onPress;

		Builder(Component message, OnPress onPress) {
			this.message = message;
			this.onPress = onPress;
		}

		/** Where the button sits is only drawn; nothing here keeps it. */
		public Builder m_252987_(int x, int y, int width, int height) {
			return this;
		}

		public Button m_253136_() {
			return new Button(message, onPress);
		}
	}
}
