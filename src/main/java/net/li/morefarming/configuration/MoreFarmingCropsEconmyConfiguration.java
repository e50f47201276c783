/*
 * Declares a Forge config spec with a switch for the economy system, a default price per crop,
 * four quality sale ratios plus a difficulty value, and two currency settings. The static block
 * fills each final ConfigValue handle while walking the shared BUILDER through four sections in
 * turn, then builds SPEC from everything defined. Other code reads settings through these handles,
 * so their key paths and defaults are set here.
 */
package net.li.morefarming.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class MoreFarmingCropsEconmyConfiguration {
    /**
     * Java runs static initializers in textual order, so this builder must be declared and created
     * above the static block that uses it.
     */
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    /**
     * Assigned only as the last step of the static block, after every define, so the built spec
     * holds all entries.
     */
    public static final ForgeConfigSpec SPEC;
    //开关
    public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLEECONOMYSYSTEM;
    //每个作物价格
    public static final ForgeConfigSpec.ConfigValue<Double> BANANAECO;
    public static final ForgeConfigSpec.ConfigValue<Double> BLUEBERRYECO;
    public static final ForgeConfigSpec.ConfigValue<Double> CABBAGEECO;
    public static final ForgeConfigSpec.ConfigValue<Double> COCONUTECO;
    public static final ForgeConfigSpec.ConfigValue<Double> COFFEEECO;
    public static final ForgeConfigSpec.ConfigValue<Double> CORNECO;
    public static final ForgeConfigSpec.ConfigValue<Double> CHANTERELLEECO;
    public static final ForgeConfigSpec.ConfigValue<Double> COMMONMUSHROOMECO;
    public static final ForgeConfigSpec.ConfigValue<Double> EGGPLANTECO;
    public static final ForgeConfigSpec.ConfigValue<Double> GRAPEECO;
    public static final ForgeConfigSpec.ConfigValue<Double> GREENBEANECO;
    public static final ForgeConfigSpec.ConfigValue<Double> GARLICECO;
    public static final ForgeConfigSpec.ConfigValue<Double> HOPECO;
    public static final ForgeConfigSpec.ConfigValue<Double> MORELECO;
    public static final ForgeConfigSpec.ConfigValue<Double> PURPLRMUHROOMECO;
    public static final ForgeConfigSpec.ConfigValue<Double> MELONECO;
    public static final ForgeConfigSpec.ConfigValue<Double> PEPPERECO;
    public static final ForgeConfigSpec.ConfigValue<Double> PARSNIPECO;
    public static final ForgeConfigSpec.ConfigValue<Double> PINEAPPLEECO;
    public static final ForgeConfigSpec.ConfigValue<Double> POTATOECO;
    public static final ForgeConfigSpec.ConfigValue<Double> REDMUSHROOMECO;
    public static final ForgeConfigSpec.ConfigValue<Double> REDPACKETECO;
    public static final ForgeConfigSpec.ConfigValue<Double> STARFRUITECO;
    public static final ForgeConfigSpec.ConfigValue<Double> STRAWBERRYECO;
    public static final ForgeConfigSpec.ConfigValue<Double> TOMATOECO;
    //质量出售比率
    public static final ForgeConfigSpec.ConfigValue<Double> COMMONSTAR;
    public static final ForgeConfigSpec.ConfigValue<Double> IRONSTAR;
    public static final ForgeConfigSpec.ConfigValue<Double> GOLDSTAR;
    public static final ForgeConfigSpec.ConfigValue<Double> IRIDIUMSTAR;

    /**
     * Declared apart from the four ratios, but it is defined inside the same "Crop sales ratio"
     * section below.
     */
    public static final ForgeConfigSpec.ConfigValue<Double> MONEYDIFFICULTY;
    public static final ForgeConfigSpec.ConfigValue<Double> CURRENCYCOINSRATIO;
    public static final ForgeConfigSpec.ConfigValue<Double> BASICCOINSPRICE;

    static {
        BUILDER.push("Functions");
        // Stored under the path Functions.EnableEconomySystem, with default true.
        ENABLEECONOMYSYSTEM = BUILDER.comment("启用经济系统").define("EnableEconomySystem", true);
        // Each pop closes the section opened by the matching push. Without it the next push would
        // nest, so cropseconmy would become Functions.cropseconmy and the keys in the file would
        // move.
        BUILDER.pop();
        BUILDER.push("cropseconmy");
        // Crop prices carry no comment and no range check. The Double type comes from the double
        // default, so Bananaeco starts at 2000.0, and any number in the file is taken as is.
        BANANAECO = BUILDER.define("Bananaeco", 2000.00);
        BLUEBERRYECO = BUILDER.define("Blueberryeco", 1250.00);
        CABBAGEECO = BUILDER.define("Cabbageeco", 70.00);
        COCONUTECO = BUILDER.define("Coconuteco", 2000.00);
        COFFEEECO = BUILDER.define("Coffeeeco", 2000.00);
        CORNECO = BUILDER.define("Corneco", 80.00);
        CHANTERELLEECO = BUILDER.define("ChanterelleEco", 150.00);
        COMMONMUSHROOMECO = BUILDER.define("CommonMushroomEco", 90.00);
        EGGPLANTECO = BUILDER.define("Eggplanteco", 70.00);
        GRAPEECO = BUILDER.define("Grapeeco", 1250.00);
        GREENBEANECO = BUILDER.define("Greenbeaneco", 1250.00);
        GARLICECO = BUILDER.define("Garliceco", 65.00);
        HOPECO = BUILDER.define("Hopeco", 1250.00);
        MORELECO = BUILDER.define("MorelEco", 160.00);
        PURPLRMUHROOMECO = BUILDER.define("PurpleMushroomEco", 180.00);
        MELONECO = BUILDER.define("Meloneco", 125.00);
        PEPPERECO = BUILDER.define("Peppereco", 85.00);
        PARSNIPECO = BUILDER.define("Parsnipeco", 65.00);
        PINEAPPLEECO = BUILDER.define("Pineappleeco", 100.00);
        POTATOECO = BUILDER.define("Potatoeco", 115.00);
        REDMUSHROOMECO = BUILDER.define("RedMushroomEco", 180.00);
        REDPACKETECO = BUILDER.define("Redpacketeco", 135.00);
        STARFRUITECO = BUILDER.define("Starfruiteco", 150.00);
        STRAWBERRYECO = BUILDER.define("Strawberryeco", 165.00);
        TOMATOECO = BUILDER.define("Tomatoeco", 1250.00);
        BUILDER.pop();
        BUILDER.push("Crop sales ratio");
        // The four ratios rise in the order the tiers are declared: 0.2, 0.3, 0.4 and 0.65. No
        // range is given, so values above 1 or below 0 are accepted.
        COMMONSTAR = BUILDER.comment("普通品质").define("commonstar", 0.2);
        // The key is ironironstar, not the field name, so the file entry must use that exact key
        // to change IRONSTAR.
        IRONSTAR = BUILDER.comment("银星品质").define("ironironstar", 0.3);
        GOLDSTAR = BUILDER.comment("金星品质").define("goldstar", 0.4);
        IRIDIUMSTAR = BUILDER.comment("铱星品质").define("iridiumstar", 0.65);
        // Sits in the same section as the ratios, so its path is "Crop sales
        // ratio".moneydifficulty, with default 1.0.
        MONEYDIFFICULTY = BUILDER.comment("困难难度").define("moneydifficulty",1.0);
        BUILDER.pop();
        BUILDER.push("CurrencyRatio");
        CURRENCYCOINSRATIO = BUILDER.comment("线上货币与实际货币比,两个数据相乘即为兑换的数").define("CurrencyCoinsRatio",1.0);
        // Second entry of the CurrencyRatio section, with default 500.0 and no range limit.
        BASICCOINSPRICE = BUILDER.comment("基础金币价格").define("BasicCoinsPrice",500.0);
        BUILDER.pop();

        // build() takes the entries defined so far. A define placed after this line would not be
        // part of SPEC.
        SPEC = BUILDER.build();
    }
}
