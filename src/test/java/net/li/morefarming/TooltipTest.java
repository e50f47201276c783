/*
 * Runs the tooltip command on crops, seeds, mushrooms, star variants and red packet items. Checks
 * the season, price and lore lines they gain, with config files changing a grow season, a lore
 * text and the difficulty.
 */
package net.li.morefarming;

import org.junit.jupiter.api.Test;

/** The six tooltip handlers add the season, price and lore lines. */
class TooltipTest extends HostTest {
	@Test
	void eachHandlerAddsItsLines() throws Exception {
		// The two config calls write different files, so neither overwrites the other. The lore
		// text appears exactly as written.
		config("morefarming_config.toml", "[\"Crop Setting\".\"Crop Grow Season\"]\nCornGrowSeason = 2.0\n");
		config("morefarming_items_lore.toml", "[CustomCoinsLore]\nRedPacketLore = \"lucky\"\n");
		run("tooltip morefarming:corn_seeds", "tooltip morefarming:eggplant", "tooltip morefarming:garlicseeds", "tooltip morefarming:morel",
				"tooltip morefarming:red_mushroom_golden_star", "tooltip morefarming:redpacket", "tooltip morefarming:redpackettreeseeds");
		printed("tooltip: §2§l适宜种植的季节：§c夏季");
		printed("tooltip: §e¥14.0金");
		printed("tooltip: §2§l适宜种植的季节：§a春季");
		printed("tooltip: §e¥65.0金");
		printed("tooltip: §9出现季节：§6秋季");
		printed("tooltip: §e¥32.0金");
		printed("tooltip: §e¥72.0金");
		printed("tooltip: lucky");
		printed("tooltip: §e¥135.0金");
	}

	@Test
	void thePriceIsBaseTimesStarGradeTimesDifficultyRoundedDown() throws Exception {
		// Difficulty 1.5 scales each star variant's price, and the expected values are whole
		// numbers after rounding down.
		config("morefarming_crops_economy.toml", "[\"Crop sales ratio\"]\nmoneydifficulty = 1.5\n");
		run("tooltip morefarming:corn_silver_star", "tooltip morefarming:garlic_golden_star", "tooltip morefarming:morel_silver_star");
		printed("tooltip: §e¥36.0金");
		printed("tooltip: §e¥39.0金");
		printed("tooltip: §e¥72.0金");
	}
}
