/*
 * Checks that player values are saved and read back with the player, survive a respawn and reach
 * the client copy. Also checks that map values are kept with the world across a server restart and
 * sent to the client.
 */
package net.li.morefarming;

import host.Launcher;
import net.li.morefarming.network.MorefarmingModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Player values stay with the player and reach its client copy; map values stay with the world. */
class VariablesTest extends HostTest {
	/**
	 * Reads the variables from the client-side player, or null if that player has no such
	 * capability.
	 */
	static MorefarmingModVariables.PlayerVariables clientCopy() {
		return Minecraft.m_91087_().f_91074_.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	@Test
	void playerValuesSurviveSaveLoadAndRespawnAndReachTheClient() {
		vars().money = 42;
		vars().gettask = true;
		vars().walktypes = "glow";
		// Pushes the server values to the client copy; the next line reads them there.
		vars().syncPlayerVariables(host.player);
		assertEquals(42, clientCopy().money);

		// A new player loaded from the old player's saved tag must read back money, gettask and
		// walktypes.
		ServerPlayer loaded = new ServerPlayer(host.server, host.level, host.player.m_36316_());
		loaded.m_20258_(host.player.m_20240_(new CompoundTag()));
		MorefarmingModVariables.PlayerVariables read = loaded.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		assertEquals(42, read.money);
		assertTrue(read.gettask);
		assertEquals("glow", read.walktypes);

		// The client copy is zeroed first, so the 42 seen after respawn must come from a new sync.
		clientCopy().money = 0;
		ServerPlayer old = host.player;
		run("respawn");
		assertNotSame(old, host.player);
		assertEquals(42, vars().money);
		assertEquals(42, clientCopy().money);
	}

	@Test
	void mapValuesAreKeptWithTheWorldAndSentToClients() {
		map().mapprestige = 7;
		map().syncData(host.level);
		vars().money = 5;
		// The server stops and a new Launcher opens the same world directory. Prestige 7 is read
		// from the saved world on both server and client. The money of 5, set without a sync call,
		// still reaches the client after the restart.
		host.server.m_7041_();

		Launcher again = new Launcher("Tester", world);
		assertEquals(7, MorefarmingModVariables.MapVariables.get(again.level).mapprestige);
		assertEquals(7, MorefarmingModVariables.MapVariables.get(Minecraft.m_91087_().f_91073_).mapprestige);
		assertEquals(5, clientCopy().money);
	}
}
