/*
 * Adds tooltip lines to three morel items: a season line built from the MORELSEASON config, and a
 * price line. The price is the floor of the MORELECO value times a star multiplier for that item
 * times MONEYDIFFICULTY. The tooltip event is handled on the client and passes the hovered stack
 * and the mutable tooltip list to execute. Other items get no lines, although the season text is
 * still computed for them.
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

/**
 * 莫雷尔物品提示工具过程类
 * 在物品提示中添加季节和经济信息
 */
@Mod.EventBusSubscriber
public class MorelToolsTipProcedure {
    /**
     * Runs only on the client, where tooltips are built; it forwards the event's stack and the
     * tooltip list that execute appends to.
     */
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    /**
     * 物品提示事件处理方法
     * 在客户端物品提示中调用执行方法
     * 
     * @param event 包含物品栈和提示信息的事件
     */
    public static void onItemTooltip(ItemTooltipEvent event) {
        execute(event, event.getItemStack(), event.getToolTip());
    }

    /**
     * 执行方法
     * 
     * @param itemstack 物品栈
     * @param tooltip   工具提示信息列表
     */
    public static void execute(ItemStack itemstack, List<Component> tooltip) {
        // Public entry without an event; the private body never reads the event, so both entries
        // behave alike.
        execute(null, itemstack, tooltip);
    }

    /**
     * 主执行方法，处理物品提示信息添加
     * 
     * @param event     事件对象，可能为null
     * @param itemstack 物品栈
     * @param tooltip   工具提示信息列表
     */
    private static void execute(@Nullable Event event, ItemStack itemstack, List<Component> tooltip) {
        // A null list returns early, so nothing is appended and no config is read.
        if (tooltip == null)
            return;
        // If MORELSEASON is outside 1–4, Season stays empty and the tooltip still shows the label
        // with no season after it.
        String Season = "";
        // The § prefixes are Minecraft formatting codes that colour each season name: 1 spring, 2
        // summer, 3 autumn, 4 winter.
        if (MoreFarmingConfigConfiguration.MORELSEASON.get() == 1) {
            Season = "§a春季";
        } else if (MoreFarmingConfigConfiguration.MORELSEASON.get() == 2) {
            Season = "§c夏季";
        } else if (MoreFarmingConfigConfiguration.MORELSEASON.get() == 3) {
            Season = "§6秋季";
        } else if (MoreFarmingConfigConfiguration.MORELSEASON.get() == 4) {
            Season = "§b冬季";
        }
        // The season line is shared by all three morel grades, and it is added before the price
        // line.
        if ((itemstack).m_41720_() == MorefarmingModItems.MOREL.get() || (itemstack).m_41720_() == MorefarmingModItems.MOREL_SILVER_STAR.get()
                || (itemstack).m_41720_() == MorefarmingModItems.MOREL_GOLDEN_STAR.get()) {
            tooltip.add(Component.m_237113_("§9出现季节：" + Season));
        }
        // Price example: MORELECO 10, COMMONSTAR 1.5, MONEYDIFFICULTY 1 gives floor(15.0), which
        // is shown as "¥15.0金". Math.floor returns a double, so the ".0" always appears.
        if ((itemstack).m_41720_() == MorefarmingModItems.MOREL.get())
            tooltip.add(Component.m_237113_(
                    "§e¥" + Math.floor(MoreFarmingCropsEconmyConfiguration.MORELECO.get() * MoreFarmingCropsEconmyConfiguration.COMMONSTAR.get() * MoreFarmingCropsEconmyConfiguration.MONEYDIFFICULTY.get()) + "金"));
        // These are independent ifs rather than else-ifs, but a stack holds a single item, so at
        // most one price line is added.
        if ((itemstack).m_41720_() == MorefarmingModItems.MOREL_SILVER_STAR.get())
            tooltip.add(Component.m_237113_(
                    "§e¥" + Math.floor(MoreFarmingCropsEconmyConfiguration.MORELECO.get() * MoreFarmingCropsEconmyConfiguration.IRONSTAR.get() * MoreFarmingCropsEconmyConfiguration.MONEYDIFFICULTY.get()) + "金"));
        // The golden grade uses GOLDSTAR in place of the star multiplier; the rest of the formula
        // is the same.
        if ((itemstack).m_41720_() == MorefarmingModItems.MOREL_GOLDEN_STAR.get())
            tooltip.add(Component.m_237113_(
                    "§e¥" + Math.floor(MoreFarmingCropsEconmyConfiguration.MORELECO.get() * MoreFarmingCropsEconmyConfiguration.GOLDSTAR.get() * MoreFarmingCropsEconmyConfiguration.MONEYDIFFICULTY.get()) + "金"));
    }
}
