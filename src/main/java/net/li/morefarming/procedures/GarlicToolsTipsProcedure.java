/*
 * Adds a planting-season line and a price line to the tooltips of the garlic seeds and the three
 * garlic grades. The client-only onItemTooltip handler forwards each tooltip's stack and line list
 * to the private execute, which a caller without an event can reach through the public execute.
 * Config values are read afresh each time, and lines are appended after whatever the list already
 * holds.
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
public class GarlicToolsTipsProcedure {
    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public static void onItemTooltip(ItemTooltipEvent event) {
        execute(event, event.getItemStack(), event.getToolTip());
    }

    public static void execute(ItemStack itemstack, List<Component> tooltip) {
        execute(null, itemstack, tooltip);
    }

    private static void execute(@Nullable Event event, ItemStack itemstack, List<Component> tooltip) {
        // A null list ends the call early, before any config or item lookup.
        if (tooltip == null)
            return;
        // This stays empty unless GARLICSEASON is 1 to 4, the values that map to spring, summer,
        // autumn and winter with their colour codes. With any other value the seed line ends at
        // the colon.
        String Season = "";
        //读取配置信息
        if (MoreFarmingConfigConfiguration.GARLICSEASON.get() == 1) {
            Season = "§a春季";
        } else if (MoreFarmingConfigConfiguration.GARLICSEASON.get() == 2) {
            Season = "§c夏季";
        } else if (MoreFarmingConfigConfiguration.GARLICSEASON.get() == 3) {
            Season = "§6秋季";
        } else if (MoreFarmingConfigConfiguration.GARLICSEASON.get() == 4) {
            Season = "§b冬季";
        }
        //提示：种子
        if (itemstack.m_41720_() == MorefarmingModItems.GARLICSEEDS.get()) {
            tooltip.add(Component.m_237113_("§2§l" + ("适宜种植的季节：" + Season)));
            // The seed line shows only the floored GARLICECO base, ignoring MONEYDIFFICULTY.
            // Because floor returns a double, a base of 8 prints as ¥8.0金.
            tooltip.add(Component.m_237113_("§e¥" + Math.floor(MoreFarmingCropsEconmyConfiguration.GARLICECO.get()) + "金"));
        }
        //提示：普通蒜
        if (itemstack.m_41720_() == MorefarmingModItems.GARLIC.get()) {
            // Each stack is tested against all four items with separate ifs. A grade price
            // multiplies base, grade factor and MONEYDIFFICULTY, then floors the product.
            tooltip.add(Component.m_237113_(("§e¥" + Math.floor((MoreFarmingCropsEconmyConfiguration.GARLICECO.get() * MoreFarmingCropsEconmyConfiguration.COMMONSTAR.get()) * MoreFarmingCropsEconmyConfiguration.MONEYDIFFICULTY.get())) + "金"));
        }
        //提示：银色蒜
        if (itemstack.m_41720_() == MorefarmingModItems.GARLIC_SILVER_STAR.get()) {
            tooltip.add(Component.m_237113_(("§e¥" + Math.floor(((MoreFarmingCropsEconmyConfiguration.GARLICECO.get()) * MoreFarmingCropsEconmyConfiguration.IRONSTAR.get()) * MoreFarmingCropsEconmyConfiguration.MONEYDIFFICULTY.get())) + "金"));
        }
        //提示：金色蒜
        if (itemstack.m_41720_() == MorefarmingModItems.GARLIC_GOLDEN_STAR.get()) {
            // Example: base 8, GOLDSTAR 2.5 and difficulty 0.9 give floor(18.0), shown as ¥18.0金.
            tooltip.add(Component.m_237113_(("§e¥" + Math.floor(((MoreFarmingCropsEconmyConfiguration.GARLICECO.get() * MoreFarmingCropsEconmyConfiguration.GOLDSTAR.get()) * MoreFarmingCropsEconmyConfiguration.MONEYDIFFICULTY.get()))) + "金"));
        }
    }
}
