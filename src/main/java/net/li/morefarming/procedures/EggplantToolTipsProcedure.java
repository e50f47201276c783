/*
 * Adds a planting-season line and a price line to the tooltips of the eggplant seeds and the three
 * eggplant grades. Forge calls onItemTooltip on the client for each tooltip being built, and it
 * hands the stack and line list to the private execute. The public execute runs the same logic
 * without an event. Settings are read on every call, so config edits show on the next tooltip.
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
public class EggplantToolTipsProcedure {
    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public static void onItemTooltip(ItemTooltipEvent event) {
        execute(event, event.getItemStack(), event.getToolTip());
    }

    public static void execute(ItemStack itemstack, List<Component> tooltip) {
        execute(null, itemstack, tooltip);
    }

    private static void execute(@Nullable Event event, ItemStack itemstack, List<Component> tooltip) {
        // With no list to append to there is nothing to do, so it returns before reading any
        // config.
        if (tooltip == null)
            return;
        // EGGPLANTSEASON values 1 to 4 pick spring, summer, autumn or winter, each with its own
        // colour code. Any other value leaves this empty, so the seed line ends right after the
        // colon.
        String Season = "";
        if (MoreFarmingConfigConfiguration.EGGPLANTSEASON.get() == 1) {
            Season = "§a春季";
        } else if (MoreFarmingConfigConfiguration.EGGPLANTSEASON.get() == 2) {
            Season = "§c夏季";
        } else if (MoreFarmingConfigConfiguration.EGGPLANTSEASON.get() == 3) {
            Season = "§6秋季";
        } else if (MoreFarmingConfigConfiguration.EGGPLANTSEASON.get() == 4) {
            Season = "§b冬季";
        }
        //提示：种子
        if (itemstack.m_41720_() == MorefarmingModItems.EGGPLANT_SEEDS.get()) {
            tooltip.add(Component.m_237113_("§2§l" + ("适宜种植的季节：" + Season)));
            // The seed price is the base value floored, with no grade or difficulty factor.
            // Math.floor yields a double, so a base of 12.7 prints as ¥12.0金.
            tooltip.add(Component.m_237113_("§e¥" + Math.floor(MoreFarmingCropsEconmyConfiguration.EGGPLANTECO.get()) + "金"));
        }
        //提示：普通茄子
        if (itemstack.m_41720_() == MorefarmingModItems.EGGPLANT.get()) {
            // Each grade price is the base value times the grade factor times MONEYDIFFICULTY,
            // floored once at the end rather than per factor.
            tooltip.add(Component.m_237113_(("§e¥" + Math.floor((MoreFarmingCropsEconmyConfiguration.EGGPLANTECO.get() * MoreFarmingCropsEconmyConfiguration.COMMONSTAR.get()) * MoreFarmingCropsEconmyConfiguration.MONEYDIFFICULTY.get())) + "金"));
        }
        //提示：银色茄子
        if (itemstack.m_41720_() == MorefarmingModItems.EGGPLANT_SILVER_STAR.get()) {
            // Example: base 10, IRONSTAR 1.5 and difficulty 1.2 give floor(18.0), shown as ¥18.0金.
            tooltip.add(Component.m_237113_(("§e¥" + Math.floor(((MoreFarmingCropsEconmyConfiguration.EGGPLANTECO.get()) * MoreFarmingCropsEconmyConfiguration.IRONSTAR.get()) * MoreFarmingCropsEconmyConfiguration.MONEYDIFFICULTY.get())) + "金"));
        }
        //提示：金色茄子
        if (itemstack.m_41720_() == MorefarmingModItems.EGGPLANT_GOLDEN_STAR.get()) {
            tooltip.add(Component.m_237113_(("§e¥" + Math.floor(((MoreFarmingCropsEconmyConfiguration.EGGPLANTECO.get() * MoreFarmingCropsEconmyConfiguration.GOLDSTAR.get()) * MoreFarmingCropsEconmyConfiguration.MONEYDIFFICULTY.get()))) + "金"));
        }
    }
}
