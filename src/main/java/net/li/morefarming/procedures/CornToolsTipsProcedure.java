/*
 * Appends planting-season and price lines to the tooltips of corn items. The client-only event
 * handler passes the stack and tooltip list to the private execute. That method resolves a season
 * label from the CORNSEASON config, then adds lines for whichever of the four corn items matches.
 * Config values are read each time a tooltip is built, so changes show without any cached value.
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
public class CornToolsTipsProcedure {
   @OnlyIn(Dist.CLIENT)
   @SubscribeEvent
   public static void onItemTooltip(ItemTooltipEvent event) {
      if (event.getToolTip() != null) {
         execute(event, event.getItemStack(), event.getToolTip());
      }

   }

   /**
    * Lets callers append the same lines to any list without an event; a null list adds nothing.
    */
   public static void execute(ItemStack itemstack, List<Component> tooltip) {
      execute(null, itemstack, tooltip);
   }

   private static void execute(@Nullable Event event, ItemStack itemstack, List<Component> tooltip) {
      if (tooltip != null) {
         // Season labels are 1 spring (§a green), 2 summer (§c red), 3 autumn (§6 gold) and 4
         // winter (§b aqua), matched as exact doubles; any other config value leaves Season empty.
         String Season = "";
         if (MoreFarmingConfigConfiguration.CORNSEASON.get() == 1.0D) {
            Season = "§a春季";
         }
         else if (MoreFarmingConfigConfiguration.CORNSEASON.get() == 2.0D) {
            Season = "§c夏季";
         }
         else if (MoreFarmingConfigConfiguration.CORNSEASON.get() == 3.0D) {
            Season = "§6秋季";
         }
         else if (MoreFarmingConfigConfiguration.CORNSEASON.get() == 4.0D) {
            Season = "§b冬季";
         }

         if (itemstack.m_41720_() == MorefarmingModItems.CORN_SEEDS.get()) {
            // Seeds show the suitable planting season and the floored CORNECO base price.
            tooltip.add(Component.m_237113_("§2§l适宜种植的季节：" + Season));
            tooltip.add(Component.m_237113_("§e¥" + Math.floor(MoreFarmingCropsEconmyConfiguration.CORNECO.get()) + "金"));
         }

         if (itemstack.m_41720_() == MorefarmingModItems.CORN.get()) {
            // Math.floor returns a double, so the text keeps a trailing .0: with CORNECO 10,
            // COMMONSTAR 1.5 and MONEYDIFFICULTY 1.0, floor(15.0) gives the line §e¥15.0金.
            tooltip.add(Component.m_237113_("§e¥" + Math.floor(MoreFarmingCropsEconmyConfiguration.CORNECO.get() * MoreFarmingCropsEconmyConfiguration.COMMONSTAR.get() * MoreFarmingCropsEconmyConfiguration.MONEYDIFFICULTY.get()) + "金"));
         }

         if (itemstack.m_41720_() == MorefarmingModItems.CORN_SILVER_STAR.get()) {
            // Silver and golden stars use the same formula, with IRONSTAR or GOLDSTAR as the
            // quality multiplier.
            tooltip.add(Component.m_237113_("§e¥" + Math.floor(MoreFarmingCropsEconmyConfiguration.CORNECO.get() * MoreFarmingCropsEconmyConfiguration.IRONSTAR.get() * MoreFarmingCropsEconmyConfiguration.MONEYDIFFICULTY.get()) + "金"));
         }

         if (itemstack.m_41720_() == MorefarmingModItems.CORN_GOLDEN_STAR.get()) {
            tooltip.add(Component.m_237113_("§e¥" + Math.floor(MoreFarmingCropsEconmyConfiguration.CORNECO.get() * MoreFarmingCropsEconmyConfiguration.GOLDSTAR.get() * MoreFarmingCropsEconmyConfiguration.MONEYDIFFICULTY.get()) + "金"));
         }

      }
   }
}
