/*
 * Runs chat commands and seeds-shop button presses through the host, then checks player money, the
 * map's prestige and printed lines. Tests that need the shop write a config that turns it on
 * first. Output is compared line by line, including exact first and last lines for /mhelp.
 */
package net.li.morefarming;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** The seeds shop, /mhelp, /mset prestige and /mdev walktypes. */
class CommandsTest extends HostTest {
	/**
	 * The player id that /mdev accepts. The test that runs as the default Tester shows that other
	 * ids are refused.
	 */
	static final String DEV = "00000000-0000-4000-8000-000000000002";

	@Test
	void theShopOpensAndItsButtonsSellSeeds() throws Exception {
		// Without this config entry /mshop is refused, as the third test shows.
		config("morefarming_config.toml", "[\"Game functions\"]\nEnableSeedsCommandGuiShop = true\n");
		vars().money = 200;
		run("/mshop");
		printed("screen opened: SeedsShop");
		// Presses 0 and 2 give pepper and potato seeds, the procedures handleButtonAction maps to
		// those ids. Money falls from 200 to 0, so the two seeds cost 200 together.
		run("press 0", "press 2");
		printed("given 1 morefarming:pepper_seeds to Tester");
		printed("given 1 morefarming:potato_seeds to Tester");
		assertEquals(0, vars().money);
	}

	@Test
	void tooLittleMoneyBuysNothing() throws Exception {
		config("morefarming_config.toml", "[\"Game functions\"]\nEnableSeedsCommandGuiShop = true\n");
		// 84 is too little for the pepper seeds, so money stays at 84 and no line starting with
		// "given" appears.
		vars().money = 84;
		run("/mshop", "press 0");
		assertEquals(84, vars().money);
		assertTrue(out.stream().noneMatch(line -> line.startsWith("given")), out::toString);
	}

	@Test
	void theShopIsRefusedWhenTheConfigLeavesItOff() {
		run("/mshop");
		printed("chat: §c[×] 配置文件没有启用此功能!");
		assertFalse(out.contains("screen opened: SeedsShop"));
	}

	@Test
	void mhelpPrintsTheHelp() {
		run("/mhelp");
		assertEquals("chat: §e基本信息", out.get(0));
		assertEquals("chat: /mhelp 显示此帮助", out.get(out.size() - 1));
		assertFalse(out.contains("chat: §c============================"));
	}

	@Test
	void msetPrestigeSetsTheWorldsPrestige() {
		run("/mset prestige 250.5");
		assertEquals(250.5, map().mapprestige);
		printed("action bar: §a[√] 成功执行!");
	}

	@Test
	void mdevIsRefusedToOtherPlayers() {
		run("/mdev walktypes glow");
		printed("chat: §c你还不是认证的Dev人员!");
		assertEquals("", vars().walktypes);
	}

	@Test
	void aDevsWalkParticlesComeAtOnceWhileFlyingElse15TicksLater() {
		// startAs replaces the host with a new player carrying the accepted id. The second startAs
		// starts fresh again, so the 15-tick wait is counted from zero.
		startAs(DEV);
		run("/mdev walktypes glow");
		assertEquals("glow", vars().walktypes);
		host.player.m_36320_();
		run("ticks 1");
		printed("particles minecraft:glow x3 at 0 64 0");
		// Exactly one burst is expected in the single tick after the call on the player.
		assertEquals(1, count("particles minecraft:glow x3 at 0 64 0"));
		startAs(DEV);
		// With the rains type, 14 ticks bring no particles and the fifteenth tick does.
		run("/mdev walktypes rains", "ticks 14");
		assertTrue(out.stream().noneMatch(line -> line.startsWith("particles")), out::toString);
		run("ticks 1");
		printed("particles minecraft:rain x3 at 0 64 0");
		run("/mdev walktypes no");
	}
}
