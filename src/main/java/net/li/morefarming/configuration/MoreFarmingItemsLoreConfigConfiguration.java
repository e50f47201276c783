/*
 * Declares a second Forge config spec holding lore strings for coins, an ingot, seeds, quality
 * items, growth and auto-collect tiers, and a red packet. All of them sit in the one
 * CustomCoinsLore section. It uses its own BUILDER, so it builds a SPEC independent of the economy
 * config, following the same order: builder field first, then the static block.
 */
package net.li.morefarming.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class MoreFarmingItemsLoreConfigConfiguration {
    /**
     * A separate builder instance, so sections pushed here never mix with those of the economy
     * spec.
     */
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.ConfigValue<String> SILVERCONISLORE;
    public static final ForgeConfigSpec.ConfigValue<String> GOLDENCOINSLORE;
    public static final ForgeConfigSpec.ConfigValue<String> EMERALDCOINSLORE;
    public static final ForgeConfigSpec.ConfigValue<String> DIAMONDCOINSLORE;
    public static final ForgeConfigSpec.ConfigValue<String> IRIDIUMCOINSLORE;
    public static final ForgeConfigSpec.ConfigValue<String> IRIDIUMINGOTLORE;

    public static final ForgeConfigSpec.ConfigValue<String> MIXSEEDSLORE;

    public static final ForgeConfigSpec.ConfigValue<String> QUALITUGOLDEN;

    public static final ForgeConfigSpec.ConfigValue<String> QUALITUSILVER;

    public static final ForgeConfigSpec.ConfigValue<String> GROWSPEED1;
    public static final ForgeConfigSpec.ConfigValue<String> GROWSPEED2;
    public static final ForgeConfigSpec.ConfigValue<String> GROWSPEED3;
    public static final ForgeConfigSpec.ConfigValue<String> AUTOCOLLECT1;
    public static final ForgeConfigSpec.ConfigValue<String> AUTOCOLLECT2;
    public static final ForgeConfigSpec.ConfigValue<String> AUTOCOLLECT3;

    public static final ForgeConfigSpec.ConfigValue<String> REDPACKETLORE;


    static {
        BUILDER.push("CustomCoinsLore");
        //自定义字段
        SILVERCONISLORE=BUILDER.comment("银币Lore描述").define("SilverCoinsLore","§7灰灰的硬币");
        GOLDENCOINSLORE=BUILDER.comment("金币Lore描述").define("GoldenCoinsLore","§6闪闪发光的硬币");
        EMERALDCOINSLORE=BUILDER.comment("绿宝书币Lore描述").define("EmeraldCoinsLore","§a廉价吗?");
        DIAMONDCOINSLORE=BUILDER.comment("钻币Lore描述").define("DiamondCoinsLore","§9钻石制作!");
        IRIDIUMCOINSLORE=BUILDER.comment("铱币Lore描述").define("IridiumCoinsLore","§d有点奇怪...");
        // Although not a coin, this entry also lives under the CustomCoinsLore section, as
        // CustomCoinsLore.IridiumIngotLore.
        IRIDIUMINGOTLORE=BUILDER.comment("铱锭").define("IridiumIngotLore","§5暗紫色的,好奇怪");
        MIXSEEDSLORE=BUILDER.comment("随机种子").define("MixSeedsLore","§a盲盒种子...");

        QUALITUGOLDEN=BUILDER.comment("金品质提升").define("QualityGolden","§e使用后可提升作物掉落金星品质数量");

        QUALITUSILVER=BUILDER.comment("银品质提升").define("QualitySilver","§e使用后可提升作物掉落银星品质数量");

        // The three growth tiers share one default string, but each has its own key, so they can
        // be changed separately.
        GROWSPEED1=BUILDER.comment("生长加速 I").define("GrowSpeed1","§a8分钟科技");
        GROWSPEED2=BUILDER.comment("生长加速 II").define("GrowSpeed2","§a8分钟科技");
        GROWSPEED3=BUILDER.comment("生长加速 III").define("GrowSpeed3","§a8分钟科技");

        // The three auto-collect defaults differ only in the number shown: 15, 30 and 60.
        AUTOCOLLECT1=BUILDER.comment("自动采集 I").define("AutoCollect1","§a持续时间：15分钟");
        AUTOCOLLECT2=BUILDER.comment("自动采集 II").define("AutoCollect2","§a持续时间：30分钟");
        AUTOCOLLECT3=BUILDER.comment("自动采集 III").define("AutoCollect3","§a持续时间：60分钟");

        REDPACKETLORE=BUILDER.comment("红包").define("RedPacketLore","§c新年快乐!!");

        BUILDER.pop();

        // All entries sit in the one section, so the spec is built right after its single pop.
        SPEC = BUILDER.build();
    }

}
