/*
 * Adds client-side tooltip lines for red packet items. The seeds show a season label mapped from a
 * config number and a raw price, while the red packet item shows a configurable lore line.
 */
package net.li.morefarming.procedures;

import java.util.List;

import javax.annotation.Nullable;

import net.li.morefarming.configuration.MoreFarmingConfigConfiguration;
import net.li.morefarming.configuration.MoreFarmingCropsEconmyConfiguration;
import net.li.morefarming.configuration.MoreFarmingItemsLoreConfigConfiguration;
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
public class RedPacketToolsTipsProcedure {
	/**
	 * This handler is registered on the Forge event bus through the class annotation and runs only
	 * on the client.
	 */
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public static void onItemTooltip(ItemTooltipEvent event) {
		execute(event, event.getItemStack(), event.getToolTip());
	}

	public static void execute(ItemStack itemstack, List<Component> tooltip) {
		execute(null, itemstack, tooltip);
	}

	private static void execute(@Nullable Event event, ItemStack itemstack, List<Component> tooltip) {
		if (tooltip == null)
			return;
		String Season = "";
		// Values outside 1 to 4 leave the season label empty.
		if (MoreFarmingConfigConfiguration.REDPACKETSEASON.get() == 1) {
			Season = "§a春季";
		} else if (MoreFarmingConfigConfiguration.REDPACKETSEASON.get() == 2) {
			Season = "§c夏季";
		} else if (MoreFarmingConfigConfiguration.REDPACKETSEASON.get() == 3) {
			Season = "§6秋季";
		} else if (MoreFarmingConfigConfiguration.REDPACKETSEASON.get() == 4) {
			Season = "§b冬季";
		}
		if (itemstack.m_41720_() == MorefarmingModItems.REDPACKETTREESEEDS.get()) {
			// The seeds show the season line and their price.
			tooltip.add(Component.m_237113_("§2§l适宜种植的季节：" + Season));
			// The price is the raw REDPACKETECO value, with no star or difficulty multiplier and
			// no flooring, unlike the mushroom prices.
			tooltip.add(
					Component.m_237113_("§e¥" + MoreFarmingCropsEconmyConfiguration.REDPACKETECO.get() + "金"));
		}
		if (itemstack.m_41720_() == MorefarmingModItems.REDPACKET.get()) {
			// Prefixing an empty string turns the config value into text for the lore line.
			tooltip.add(Component.m_237113_("" + MoreFarmingItemsLoreConfigConfiguration.REDPACKETLORE.get()));
		}
	}
}
