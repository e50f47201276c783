/*
 * Drives a fresh world through host command lines and checks five behaviours: the season clock,
 * the mycelium pot, red packet tree growth, a tree with nothing below, and dead crops. Each test
 * asserts on the map variables and on the lines the host prints. Season numbers follow the
 * countdown procedure: 1 to 4, then back to 1.
 */
package net.li.morefarming;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** The date block and the season clock, the mycelium pot, the red packet tree, dead crops. */
class BlocksTest extends HostTest {
	@Test
	void theDateBlockShowsTheClockThatCountsDownOnTheServer() {
		assertEquals(1, map().MFSeason);
		// The default clock is 6 × 3600 = 21600 seconds.
		assertEquals(6 * 3600, map().SeasonChangeTime);
		// The countdown fires on every twentieth server tick, so 40 ticks take two seconds off:
		// 21600 − 2 = 21598. The expected chat figures are 21598 / 60 rounded down to 359, and 359
		// / 60 rounded down to 5.
		run("ticks 40", "setblock 0 64 0 morefarming:date_block", "use 0 64 0");
		assertEquals(6 * 3600 - 2, map().SeasonChangeTime);
		printed("chat: 距离换季还有: 359.0秒|5.0多分钟");
	}

	@Test
	void theSeasonMovesOnWhenTheClockRunsOutAndWinterTurnsToSpring() throws Exception {
		config("morefarming_config.toml", "[MFSeasonConfig]\nMFSeasonChangeTime = 2.0\nBasicSeasonChangeTime = 10.0\n");
		// The config gives a restart value of 2 × 10 = 20. Starting from 1, the next countdown
		// reaches 0, so the season goes from 1 to 2 and the clock becomes 20.
		map().SeasonChangeTime = 1;
		run("ticks 20");
		assertEquals(2, map().MFSeason);
		assertEquals(20, map().SeasonChangeTime);
		// From season 4 the clock running out wraps the season to 1, not 5.
		map().MFSeason = 4;
		map().SeasonChangeTime = 1;
		run("ticks 20");
		assertEquals(1, map().MFSeason);
	}

	@Test
	void theMyceliumPotGrowsTheMushroomOfTheBlockAboveInItsSeason() {
		// In season 1, with a lantern three blocks above the pot, 500 ticks must not grow a
		// chanterelle. After the switch to season 3, 2000 ticks do.
		run("setblock 0 64 0 morefarming:mycelium_pot", "setblock 0 67 0 minecraft:lantern", "tick 0 64 0 500");
		assertFalse(out.contains("block 0 65 0 -> morefarming:well_grown_chanterelle"));
		map().MFSeason = 3;
		run("tick 0 64 0 2000");
		printed("block 0 65 0 -> morefarming:well_grown_chanterelle");
		// Still in season 3, a pot with a cobweb high above it grows a morel instead. This shows
		// the block above decides the mushroom.
		run("setblock 2 64 0 morefarming:mycelium_pot", "setblock 2 92 0 minecraft:cobweb", "tick 2 64 0 2000");
		printed("block 2 65 0 -> morefarming:well_grown_morel");
	}

	@Test
	void redPacketSeedsPlantAndTheTreeGrowsInAWetPotInItsSeason() {
		run("setblock 0 63 0 morefarming:potwetplant", "hold morefarming:redpackettreeseeds 2", "use 0 63 0");
		printed("block 0 64 0 -> morefarming:red_packet_tree_growstage_1");
		// Planting uses one of the two seeds held, leaving a stack of 1.
		assertEquals(1, host.player.m_21205_().m_41613_());
		run("tick 0 64 0 400");
		printed("block 0 64 0 -> morefarming:red_packet_tree_growstage_6");
	}

	@Test
	void outOfSeasonTheTreeDiesUnlessGlassIsAboveWhereItGrowsSlowly() {
		// Season 2 is out of season for the tree. The first tree, with no glass above, dies at its
		// first tick.
		map().MFSeason = 2;
		run("setblock 0 63 0 morefarming:potwetplant", "setblock 0 64 0 morefarming:red_packet_tree_growstage_1", "tick 0 64 0");
		printed("block 0 64 0 -> morefarming:dead_crops");
		run("setblock 1 63 0 morefarming:potwetplant", "setblock 1 64 0 morefarming:red_packet_tree_growstage_1", "setblock 1 70 0 morefarming:greenhouseglass");
		// Output is cleared so that only lines about the glass-covered tree at x = 1 are checked.
		out.clear();
		run("tick 1 64 0 100");
		assertFalse(out.contains("block 1 64 0 -> morefarming:dead_crops"));
		// Under glass the tree survives 100 ticks and needs 3000 more to reach stage 2.
		run("tick 1 64 0 3000");
		printed("block 1 64 0 -> morefarming:red_packet_tree_growstage_2");
	}

	@Test
	void withNothingBelowTheTreeBreaks() {
		// Nothing was placed at y 63, so the tree has air below; it breaks with the crop-break
		// sound.
		run("setblock 0 64 0 morefarming:red_packet_tree_growstage_3", "tick 0 64 0");
		printed("block 0 64 0 -> minecraft:air");
		printed("sound minecraft:block.crop.break at 0 64 0");
	}

	@Test
	void deadCropsWithAirBelowGoAndDropSticks() {
		// The crop at x = 0 has dirt below and stays. The crop at x = 1 has air below, becomes air
		// and drops at least one stick.
		run("setblock 0 63 0 minecraft:dirt", "setblock 0 64 0 morefarming:dead_crops", "setblock 1 64 0 morefarming:dead_crops");
		out.clear();
		run("tick 0 64 0", "tick 1 64 0");
		assertFalse(out.contains("block 0 64 0 -> minecraft:air"));
		printed("block 1 64 0 -> minecraft:air");
		assertTrue(count("dropped 1 minecraft:stick at 1 64 0") >= 1);
	}
}
