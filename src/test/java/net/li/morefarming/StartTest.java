/*
 * Checks that starting the host registers the mod's block, item, sound and menu. It then shows a
 * config value replacing a default that a tooltip reads.
 */
package net.li.morefarming;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertNotNull;

/** The host starts the mod; a value in the config file replaces the default the procedures read. */
class StartTest extends HostTest {
	@Test
	void startRegistersTheModAndReadsItsConfigFile() throws Exception {
		// Each lookup is by id. A null result means that entry was never registered.
		assertNotNull(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("morefarming:task_board")));
		assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("morefarming:shipping_bin")));
		assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("morefarming:xp_level_up")));
		assertNotNull(ForgeRegistries.MENU_TYPES.getValue(new ResourceLocation("morefarming:seeds_shop")));
		run("tooltip morefarming:corn_seeds");
		printed("tooltip: §e¥80.0金");

		// After Corneco is set to 120, the same corn seeds tooltip shows 120 instead of 80. So the
		// value is read when the tooltip is built, not kept from startup.
		config("morefarming_crops_economy.toml", "[cropseconmy]\nCorneco = 120.0\n");
		out.clear();
		run("tooltip morefarming:corn_seeds");
		printed("tooltip: §e¥120.0金");
	}
}
