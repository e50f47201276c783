/*
 * Adds a random item-collection task to a player when mod tasks are enabled in config and the
 * player holds no task. It marks the task as taken and stores a text form of an item picked from
 * the morefarming:modtasksitems tag. It then resets progress to zero and draws a target count. The
 * player capability is synced after each of these four writes, and the new task is then reported
 * to the player in chat.
 */
package net.li.morefarming.procedures;

import net.li.morefarming.configuration.MoreFarmingConfigConfiguration;
import net.li.morefarming.network.MorefarmingModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.ForgeRegistries;

public class RadomModTasksCollectItemsProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Because gettask must be false here and is set true first, repeat calls do nothing until
		// other code clears it. If the capability is absent, orElse reads a fresh default
		// PlayerVariables and every ifPresent write below is skipped.
		if (MoreFarmingConfigConfiguration.ENABLEMODTASKS.get()
				&& !entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MorefarmingModVariables.PlayerVariables()).gettask) {
			{
				boolean _setval = true;
				entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.gettask = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// An empty tag gives an empty Optional, so orElseGet supplies a fixed fallback
				// item and a string is still stored.
				String _setval = "" + (new ItemStack(ForgeRegistries.ITEMS.tags()
						.getTag(ItemTags.create(new ResourceLocation("morefarming:modtasksitems")))
						.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_))).m_41611_()
						.getString();
				entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.playertasksitems = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Progress is stored as a double, so a zero reset is displayed as "0.0".
				double _setval = 0;
				entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.playertasksitemscollectprogress = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The target count is drawn with bounds 1 and 36 and kept as a double, matching
				// the progress field.
				double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 36);
				entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.playertasksitemscounts = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The message rereads the capability, so it shows the values just stored, for example
			// "item收集进度:0.0/12.0" with §-prefixed formatting codes coloring each part.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(
						Component.m_237113_("§c" + (entity
								.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MorefarmingModVariables.PlayerVariables())).playertasksitems + "§f收集进度:§f"
								+ (entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new MorefarmingModVariables.PlayerVariables()))
										.playertasksitemscollectprogress
								+ "/§e" + (entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new MorefarmingModVariables.PlayerVariables())).playertasksitemscounts),
						(false));
		}
	}
}
