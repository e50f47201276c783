/*
 * Harvests ripe stage-4 crops with an empty hand and checks the printed sound, drops and block
 * changes. Three outcomes are covered: a plain crop replants at stage 1, a quality pot yields a
 * star variant and turns into the wet pot, and a crop whose recycle setting is off becomes air. A
 * held item stops the harvest entirely.
 */
package net.li.morefarming;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** A ripe crop right-clicked with an empty hand drops its crop and goes back to stage 1. */
class HarvestTest extends HostTest {
	@Test
	void ripeCornHarvestedByHandReplants() {
		run("setblock 0 63 0 minecraft:dirt", "setblock 0 64 0 morefarming:corngrowstage_4");
		// Output is cleared after setup so that the harvest's own lines come last. The reset to
		// stage 1 must be the very last line printed, after the sound and the drop.
		out.clear();
		run("use 0 64 0");
		printed("sound minecraft:block.crop.break at 0 64 0");
		printed("dropped 1 morefarming:corn at 0 64 0");
		assertEquals("block 0 64 0 -> morefarming:corngrowstage_1", out.get(out.size() - 1));
	}

	@Test
	void aQualityPotAddsItsStarAndTurnsIntoTheWetPot() {
		// A level 1 pot gives the silver star variant and a level 2 pot the golden one. Both pots
		// then become potwetplant.
		run("setblock 1 63 0 morefarming:quality_pot_level_1", "setblock 1 64 0 morefarming:eggplant_stage_4");
		run("setblock 2 63 0 morefarming:quality_pot_level_2", "setblock 2 64 0 morefarming:garlicgrowstage_4");
		out.clear();
		run("use 1 64 0", "use 2 64 0");
		printed("dropped 1 morefarming:eggplant_silver_star at 1 64 0");
		printed("block 1 63 0 -> morefarming:potwetplant");
		printed("block 1 64 0 -> morefarming:eggplant_stage_1");
		printed("dropped 1 morefarming:garlic_golden_star at 2 64 0");
		printed("block 2 63 0 -> morefarming:potwetplant");
		printed("block 2 64 0 -> morefarming:garlicgrowstage_1");
	}

	@Test
	void withReplantOffTheCropTurnsToAir() throws Exception {
		// With eggplant recycling off, the harvest still drops the eggplant, but the block becomes
		// air instead of stage 1.
		config("morefarming_config.toml", "[\"Crop Setting\".\"Crop Can Recyle\"]\nEggplantRecyle = false\n");
		run("setblock 0 64 0 morefarming:eggplant_stage_4", "use 0 64 0");
		printed("dropped 1 morefarming:eggplant at 0 64 0");
		printed("block 0 64 0 -> minecraft:air");
	}

	@Test
	void aFullHandHarvestsNothing() {
		run("setblock 0 64 0 morefarming:garlicgrowstage_4", "hold minecraft:stick");
		out.clear();
		run("use 0 64 0");
		// Holding a stick makes the use print nothing at all: no drop, no sound and no block
		// change.
		assertTrue(out.isEmpty(), out::toString);
	}
}
