/*
 * Gives a player a random collection task from the morefarming:tasksitems tag, gated by the
 * vanilla-tasks config switch and by the same gettask flag as the mod-tasks procedure. Either
 * procedure therefore blocks the other while a task is held. The item text is resolved before any
 * capability write. The flag, item, zeroed progress and a random target are then stored in turn,
 * each followed by a sync, and a chat line reports the result.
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

public class RandomVanillaCropsTasksItemsProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String tasksitemsis = "";
		tasksitemsis = "";
		if (MoreFarmingConfigConfiguration.ENABLEVANILLATASKS.get()
				&& !entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MorefarmingModVariables.PlayerVariables()).gettask) {
			// The item is picked and turned into text once, ahead of the writes, and reused for
			// the stored value. If the tag is empty, orElseGet falls back to a fixed item, so the
			// string is never left unset by an empty tag.
			tasksitemsis = (new ItemStack(ForgeRegistries.ITEMS.tags()
					.getTag(ItemTags.create(new ResourceLocation("morefarming:tasksitems")))
					.getRandomElement(RandomSource.m_216327_()).orElseGet(() -> Items.f_41852_))).m_41611_()
					.getString();
			{
				// The flag is written before the other fields, so a later call fails the check
				// above even if a following write is skipped.
				boolean _setval = true;
				entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.gettask = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = tasksitemsis;
				entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.playertasksitems = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.playertasksitemscollectprogress = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Unlike the mod-tasks variant, the target uses bounds 1 and 28.
				double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 28);
				entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.playertasksitemscounts = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Each field is read back through orElse. A missing capability prints default values
			// rather than failing.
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
