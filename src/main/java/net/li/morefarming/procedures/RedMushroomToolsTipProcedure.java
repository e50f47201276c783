/*
 * Appends tooltip lines for the three red mushroom items on the client. The season label is built
 * from a config number, then every variant gets the season line. Only the matching variant gets a
 * price line, computed from the base economy value times its star multiplier and the money
 * difficulty.
 */
package net.li.morefarming.procedures;

import java.util.List;

import javax.annotation.Nullable;

import net.li.morefarming.configuration.MoreFarmingConfigConfiguration;
import net.li.morefarming.configuration.MoreFarmingCropsEconmyConfiguration;
import net.li.morefarming.init.MorefarmingModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class RedMushroomToolsTipProcedure {
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public static void onItemTooltip(ItemTooltipEvent event) {
		execute(event, event.getItemStack(), event.getToolTip());
	}

	/**
	 * This public overload lets other code add the same lines without an event by passing null.
	 */
	public static void execute(ItemStack itemstack, List<Component> tooltip) {
		execute(null, itemstack, tooltip);
	}

	private static void execute(@Nullable Event event, ItemStack itemstack, List<Component> tooltip) {
		if (tooltip == null)
			return;
		String Season = "";
		// Config values 1 to 4 map to colored season names; any other value leaves Season empty,
		// so the tooltip shows the prefix alone.
		if (MoreFarmingConfigConfiguration.REDMUSHROOMSEASON.get() == 1) {
			Season = "§a春季";
		} else if (MoreFarmingConfigConfiguration.REDMUSHROOMSEASON.get() == 2) {
			Season = "§c夏季";
		} else if (MoreFarmingConfigConfiguration.REDMUSHROOMSEASON.get() == 3) {
			Season = "§6秋季";
		} else if (MoreFarmingConfigConfiguration.REDMUSHROOMSEASON.get() == 4) {
			Season = "§b冬季";
		}
		// The season line is shared by all three variants.
		if (itemstack.m_41720_() == MorefarmingModItems.RED_MUSHROOM.get()
				|| itemstack.m_41720_() == MorefarmingModItems.RED_MUSHROOM_SILVER_STAR.get()
				|| itemstack.m_41720_() == MorefarmingModItems.RED_MUSHROOM_GOLDEN_STAR.get()) {
			tooltip.add(Component.m_237113_("§9出现季节：" + Season));
		}
		if (itemstack.m_41720_() == MorefarmingModItems.RED_MUSHROOM.get()) {
			// Math.floor returns a double, so an economy value of 10 with multipliers 1.5 and 2
			// renders as "¥30.0金".
			tooltip.add(Component.m_237113_("§e¥" + Math.floor(MoreFarmingCropsEconmyConfiguration.REDMUSHROOMECO.get()
					* MoreFarmingCropsEconmyConfiguration.COMMONSTAR.get() * MoreFarmingCropsEconmyConfiguration.MONEYDIFFICULTY.get()) + "金"));
		}
		// The silver-star price uses IRONSTAR in place of COMMONSTAR; the rest of the formula is
		// unchanged.
		if (itemstack.m_41720_() == MorefarmingModItems.RED_MUSHROOM_SILVER_STAR.get()) {
			tooltip.add(Component.m_237113_("§e¥" + Math.floor(MoreFarmingCropsEconmyConfiguration.REDMUSHROOMECO.get()
					* MoreFarmingCropsEconmyConfiguration.IRONSTAR.get() * MoreFarmingCropsEconmyConfiguration.MONEYDIFFICULTY.get()) + "金"));
		}
		// The golden-star price uses GOLDSTAR as its multiplier.
		if (itemstack.m_41720_() == MorefarmingModItems.RED_MUSHROOM_GOLDEN_STAR.get()) {
			tooltip.add(Component.m_237113_("§e¥" + Math.floor(MoreFarmingCropsEconmyConfiguration.REDMUSHROOMECO.get()
					* MoreFarmingCropsEconmyConfiguration.GOLDSTAR.get() * MoreFarmingCropsEconmyConfiguration.MONEYDIFFICULTY.get()) + "金"));
		}
	}
}
