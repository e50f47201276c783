// Stand-in for the host (Minecraft 1.20.1): a plain replacement, not the game; only what the mod and the console host call.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import host.Console;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.server.level.ServerPlayer;

public class PlayerAdvancements {
	private final ServerPlayer player;
	private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();

	public PlayerAdvancements(ServerPlayer player) {
		this.player = player;
	}

	public AdvancementProgress m_135996_(Advancement advancement) {
		return progress.computeIfAbsent(advancement, a -> new AdvancementProgress(a.m_138325_()));
	}

	/**
	 * Completing only prints here; the game also grants the advancement's rewards.
	 */
	public boolean m_135988_(Advancement advancement, String criterion) {
		AdvancementProgress done = m_135996_(advancement);
		boolean granted = done.m_8196_(criterion);
		if (granted && done.m_8193_())
			Console.print("advancement " + advancement.m_138327_() + " awarded to " + player.m_36316_().getName());
		return granted;
	}
}
