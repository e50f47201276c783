/*
 * Builds the mod's Forge configuration spec by walking one shared ForgeConfigSpec.Builder through
 * named sections: game functions, crop settings, season timing and watering-can capacity. Each
 * entry is registered with a key, a default and an explanatory comment. The handle for each entry
 * is stored in a public static field. The static block has to push and pop sections in matching
 * pairs and define every entry before calling build. The resulting SPEC holds all these entries,
 * and each handle reads its entry's current value through it.
 */
package net.li.morefarming.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class MoreFarmingConfigConfiguration {
    /**
     * This field is initialized before the static block runs because static initializers execute
     * in textual order. If the declaration were moved below the block, BUILDER would still be null
     * when the block first calls push.
     */
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    /**
     * Assigned only as the last step of the static block, once every define call has run. An entry
     * defined after build would not be part of this spec.
     */
    public static final ForgeConfigSpec SPEC;
    //游戏功能

    public static final ForgeConfigSpec.ConfigValue<String> USEPACKETCOMMAND1;
    /**
     * The five command strings are separate entries rather than one list entry. Each one therefore
     * gets its own key, UsePacketCommand1 to UsePacketCommand5, under the Game functions section.
     */
    public static final ForgeConfigSpec.ConfigValue<String> USEPACKETCOMMAND2;
    public static final ForgeConfigSpec.ConfigValue<String> USEPACKETCOMMAND3;
    public static final ForgeConfigSpec.ConfigValue<String> USEPACKETCOMMAND4;
    public static final ForgeConfigSpec.ConfigValue<String> USEPACKETCOMMAND5;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLEUPWATERCANS;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLECOMMANDSEEDSGUISHOP;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLESHOWCUSTOMITEMSPRICE;
    /**
     * Stored as a percentage. Per its entry comment, the default of 10.0 means a 10 percent drop
     * chance.
     */
    public static final ForgeConfigSpec.ConfigValue<Double> DROPMIXSEEDSPROSE;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLEMIXSEEDS;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLEGRASSDROPMIXSEEDS;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLEMODTASKS;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLEVANILLATASKS;
    /**
     * Holds a settlement mode name as plain text. The accepted names appear in the key string used
     * for this entry.
     */
    public static final ForgeConfigSpec.ConfigValue<String> REMONEYWAYS;
    public static final ForgeConfigSpec.ConfigValue<Double> FIXEDTIME;
    //作物设置
    //作物生长时间模块
    public static final ForgeConfigSpec.ConfigValue<String> TIPS;
    /**
     * Season numbers are held as doubles even though the TIPS comment asks for 1 to 4 (1 spring, 2
     * summer, 3 autumn, 4 winter). So a default of 3.0, as here, stands for autumn.
     */
    public static final ForgeConfigSpec.ConfigValue<Double> BLUEBERRYSEASON;
    public static final ForgeConfigSpec.ConfigValue<Double> BANANASEASON;
    public static final ForgeConfigSpec.ConfigValue<Double> COFFEESEASON;
    public static final ForgeConfigSpec.ConfigValue<Double> CORNSEASON;
    public static final ForgeConfigSpec.ConfigValue<Double> CABBAGESEASON;
    public static final ForgeConfigSpec.ConfigValue<Double> COCONUTSEASON;
    public static final ForgeConfigSpec.ConfigValue<Double> CHANTERELLESEASON;
    public static final ForgeConfigSpec.ConfigValue<Double> COMMONMUSHROOMSEASON;
    public static final ForgeConfigSpec.ConfigValue<Double> EGGPLANTSEASON;
    public static final ForgeConfigSpec.ConfigValue<Double> GRAPESEASON;
    public static final ForgeConfigSpec.ConfigValue<Double> GREENBEANSEASON;
    public static final ForgeConfigSpec.ConfigValue<Double> GARLICSEASON;
    public static final ForgeConfigSpec.ConfigValue<Double> HOPSEASON;
    public static final ForgeConfigSpec.ConfigValue<Double> MELONSEASON;
    public static final ForgeConfigSpec.ConfigValue<Double> MORELSEASON;
    public static final ForgeConfigSpec.ConfigValue<Double> PARSNIPSEASON;
    public static final ForgeConfigSpec.ConfigValue<Double> POTATOSEASON;
    public static final ForgeConfigSpec.ConfigValue<Double> PEPPERSEASON;
    public static final ForgeConfigSpec.ConfigValue<Double> PINEAPPLESEASON;
    public static final ForgeConfigSpec.ConfigValue<Double> PURPLEMUHROOMSEASON;
    public static final ForgeConfigSpec.ConfigValue<Double> REDMUSHROOMSEASON;
    public static final ForgeConfigSpec.ConfigValue<Double> REDPACKETSEASON;
    public static final ForgeConfigSpec.ConfigValue<Double> STRAWBERRYSEASON;
    public static final ForgeConfigSpec.ConfigValue<Double> STARFRUITSEASON;
    public static final ForgeConfigSpec.ConfigValue<Double> TOMATOSEASON;
    //作物是否可继续收割模块
    public static final ForgeConfigSpec.ConfigValue<String> TIPS2;
    /**
     * There is one flag per crop, twenty in all. The five mushroom-type crops that have a season
     * entry (chanterelle, common, morel, purple and red mushroom) have no flag in this group.
     */
    public static final ForgeConfigSpec.ConfigValue<Boolean> ISBLUEBERRY;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ISBANANA;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ISCOFFEE;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ISCORN;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ISCABBAGE;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ISCOCONUT;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ISEGGPLANT;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ISGRAPE;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ISGREENBEAN;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ISGARLIC;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ISHOP;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ISMELON;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ISPARSNIP;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ISPOTATO;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ISPEPPER;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ISPINEAPPLE;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ISREDPACKET;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ISSTRAWBERRY;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ISSTARFRUIT;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ISTOMATO;
    //MFSEASON模块
    public static final ForgeConfigSpec.ConfigValue<Double> MFSEASONCHANGETIME;
    /**
     * Its entry comment calls this value a multiplier for the season switching time and advises
     * leaving it at the default.
     */
    public static final ForgeConfigSpec.ConfigValue<Double> BASICSEASONCHANGETIME;
    //喷水器水量上限模块
    public static final ForgeConfigSpec.ConfigValue<Double> COPPERWATERLIMIT;
    /**
     * Water capacities rise with the can tier: copper defaults to 3, iron to 5, gold to 6 and
     * iridium to 8. All are stored as doubles.
     */
    public static final ForgeConfigSpec.ConfigValue<Double> IRONWATERLIMIT;
    public static final ForgeConfigSpec.ConfigValue<Double> GOLDWATERLIMIT;
    public static final ForgeConfigSpec.ConfigValue<Double> IRIDIUMWATERLIMIT;


    static {
        // Sections nest, so each key ends up under a dotted path such as Game
        // functions.UsePacketCommand1. Every push must be matched by a pop before build, or later
        // entries land in the wrong section.
        BUILDER.push("Game functions");
        // Commands are written without the leading slash. The first one defaults to giving the
        // nearest player 6 gold coins.
        USEPACKETCOMMAND1 = BUILDER.comment("使用红包后执行的指令,不需要添加/,如给玩家一个物品：(minecraft:)give @p xxx:xxxx")
                .define("UsePacketCommand1", "give @p morefarming:gold_coin 6");
        // The second through fifth commands all default to the string "#".
        USEPACKETCOMMAND2 = BUILDER.comment("使用红包后执行的指令,不需要添加/,如给玩家一个物品：(minecraft:)give @p xxx:xxxx")
                .define("UsePacketCommand2", "#");
        USEPACKETCOMMAND3 = BUILDER.comment("使用红包后执行的指令,不需要添加/,如给玩家一个物品：(minecraft:)give @p xxx:xxxx")
                .define("UsePacketCommand3", "#");
        USEPACKETCOMMAND4 = BUILDER.comment("使用红包后执行的指令,不需要添加/,如给玩家一个物品：(minecraft:)give @p xxx:xxxx")
                .define("UsePacketCommand4", "#");
        USEPACKETCOMMAND5 = BUILDER.comment("使用红包后执行的指令,不需要添加/,如给玩家一个物品：(minecraft:)give @p xxx:xxxx")
                .define("UsePacketCommand5", "#");
        ENABLEUPWATERCANS = BUILDER.comment("启用通过砂轮升级喷水壶和洒水器的功能").define("EnableUpWaterCans", true);
        ENABLECOMMANDSEEDSGUISHOP = BUILDER.comment("是否启用通过命令打开种子商店").define("EnableSeedsCommandGuiShop", false);
        ENABLESHOWCUSTOMITEMSPRICE = BUILDER.comment("是否启用显示自定义的物品的价格").define("EnableShowCustomItemsPrice", true);
        DROPMIXSEEDSPROSE = BUILDER.comment("混合种子掉落概率,输入数字,数字即为百分位").define("DropsMixSeedsProse", 10.0);
        ENABLEMIXSEEDS = BUILDER.comment("是否启用混合种子功能").define("EnableMixSeeds", true);
        ENABLEGRASSDROPMIXSEEDS = BUILDER.comment("启用打草掉混合种子").define("EnableGrassDropMixSeeds", true);
        ENABLEMODTASKS = BUILDER.comment("是否启用任务随机模组内容").define("EnableModTasks", true);
        ENABLEVANILLATASKS = BUILDER.comment("是否启用任务随机原版内容").define("EnableVanillaTasks", true);
        // The allowed modes orderingbox, sleeping and fixedtime appear only inside the key name.
        // This define call passes no validator, so any string is accepted and stored, with
        // orderingbox as the default.
        REMONEYWAYS = BUILDER.comment("结算经济模式").define("ReMoneyWays<orderingbox/sleeping/fixedtime>", "orderingbox");
        // According to its entry comment, this value only matters when REMONEYWAYS is set to
        // fixedtime.
        FIXEDTIME = BUILDER.comment("结算经济固定时间,要使用fixedtime模式").define("FixedTimes", 16000.0);
        BUILDER.pop();
        // Opens the outer crop section. The grow-season and recycle subsections are both nested
        // inside it, and both are closed by the two consecutive pops after the recycle flags.
        BUILDER.push("Crop Setting");
        //作物生长时间模块
        BUILDER.push("Crop Grow Season");
        // This entry exists only to carry the instructions comment into the file. The comment
        // warns that a wrong season number can crash the game and that the None value must not be
        // edited. The same key None is reused in the next subsection without collision, because
        // the full paths differ.
        TIPS = BUILDER.comment("输入数字;1为春季，2为夏季，3为秋季，4为冬季。若输入错误会导致游戏崩溃和无法启动，本行无作用，请勿进行值为(None)的修改！").define("None", "None");
        BLUEBERRYSEASON = BUILDER.comment("蓝莓").define("BlueBerryGrowSeason", 3.0);
        BANANASEASON = BUILDER.comment("香蕉").define("BananaGrowSeason", 3.0);
        COFFEESEASON = BUILDER.comment("咖啡豆").define("CoffeeGrowSeason", 3.0);
        CORNSEASON = BUILDER.comment("玉米").define("CornGrowSeason", 3.0);
        CABBAGESEASON = BUILDER.comment("白菜").define("ChineseCabbageGrowSeason", 1.0);
        COCONUTSEASON = BUILDER.comment("椰子").define("CoconutGrowSeason", 2.0);
        CHANTERELLESEASON = BUILDER.comment("鸡油菌").define("Chanterelle", 3.0);
        COMMONMUSHROOMSEASON = BUILDER.comment("普通蘑菇").define("Common Mushroom", 3.0);
        EGGPLANTSEASON = BUILDER.comment("茄子").define("EggplantGrowSeason", 3.0);
        GRAPESEASON = BUILDER.comment("葡萄").define("GrapeGrowSeason", 2.0);
        GREENBEANSEASON = BUILDER.comment("四季豆").define("GreenBeanGrowSeason", 1.0);
        GARLICSEASON = BUILDER.comment("大蒜").define("GarlicGrowSeason", 1.0);
        HOPSEASON = BUILDER.comment("啤酒花").define("HopGrowSeason", 2.0);
        MELONSEASON = BUILDER.comment("甜瓜").define("MelonGrowSeason", 2.0);
        MORELSEASON = BUILDER.comment("羊肚菌").define("Morel", 3.0);
        PARSNIPSEASON = BUILDER.comment("防风草").define("ParsnipGrowSeason", 1.0);
        POTATOSEASON = BUILDER.comment("土豆").define("PotatoGrowSeason", 1.0);
        PEPPERSEASON = BUILDER.comment("辣椒").define("PepperGrowSeason", 2.0);
        PINEAPPLESEASON = BUILDER.comment("菠萝").define("PineappleGrowSeason", 3.0);
        PURPLEMUHROOMSEASON = BUILDER.comment("紫蘑菇").define("Purple Mushroom", 3.0);
        REDMUSHROOMSEASON = BUILDER.comment("红蘑菇").define("Red Mushroom", 3.0);
        REDPACKETSEASON = BUILDER.comment("招财树").define("RedPacketTree", 1.0);
        STRAWBERRYSEASON = BUILDER.comment("草莓").define("StrawberryGrowSeason", 1.0);
        STARFRUITSEASON = BUILDER.comment("杨桃").define("StarfruityGrowSeason", 2.0);
        TOMATOSEASON = BUILDER.comment("西红柿").define("TomatoGrowSeason", 2.0);
        BUILDER.pop();
        //作物是否可继续收割模块
        BUILDER.push("Crop Can Recyle");
        // Uses the same key None as TIPS, but under Crop Setting.Crop Can Recyle, so the two
        // entries stay distinct.
        TIPS2 = BUILDER.comment("作物是否支持持续收割").define("None", "None");
        ISBLUEBERRY = BUILDER.comment("蓝莓").define("BlueberryRecyle", true);
        ISBANANA = BUILDER.comment("香蕉").define("BananaRecyle", true);
        ISCOFFEE = BUILDER.comment("咖啡豆").define("CoffeeRecyle", true);
        ISCORN = BUILDER.comment("玉米").define("CornRecyle", true);
        ISCABBAGE = BUILDER.comment("白菜").define("CabbageRecyle", true);
        ISCOCONUT = BUILDER.comment("椰子").define("CoconutRecyle", true);
        ISEGGPLANT = BUILDER.comment("茄子").define("EggplantRecyle", true);
        ISGRAPE = BUILDER.comment("葡萄").define("GrapeRecyle", true);
        ISGREENBEAN = BUILDER.comment("四季豆").define("GreenbeanRecyle", true);
        ISGARLIC = BUILDER.comment("大蒜").define("GarlicRecyle", true);
        ISHOP = BUILDER.comment("啤酒花").define("HopRecyle", true);
        ISMELON = BUILDER.comment("甜瓜").define("MelonRecyle", true);
        ISPARSNIP = BUILDER.comment("防风草").define("ParsnipRecyle", true);
        ISPOTATO = BUILDER.comment("土豆").define("PotatoRecyle", true);
        ISPEPPER = BUILDER.comment("辣椒").define("PepperRecyle", true);
        ISPINEAPPLE = BUILDER.comment("菠萝").define("PineappleRecyle", true);
        ISREDPACKET = BUILDER.comment("招财树").define("RedpacketRecyle", true);
        ISSTRAWBERRY = BUILDER.comment("草莓").define("StrawberryRecyle", true);
        ISSTARFRUIT = BUILDER.comment("杨桃").define("StarfruitRecyle", true);
        ISTOMATO = BUILDER.comment("西红柿").define("TomatoRecyle", true);
        // Closes the Crop Can Recyle subsection. The next pop closes Crop Setting itself.
        BUILDER.pop();
        // Returns the builder to the top level, so MFSeasonConfig becomes a sibling of Crop
        // Setting rather than a child of it.
        BUILDER.pop();
        //MFSEASON配置
        BUILDER.push("MFSeasonConfig");
        // Measured in hours according to its entry comment, so the default of 6.0 means six hours.
        // The comment advises against very large values.
        MFSEASONCHANGETIME = BUILDER.comment("输入相应的数字,1为1小时。默认值为6小时,别乱动倍率值(警告：虽然100小时是没有问题,但是不推荐调到这里,Minecraft是有限制的)").define("MFSeasonChangeTime", 6.0);
        BASICSEASONCHANGETIME = BUILDER.comment("季节切换时间倍率(默认情况下别调)").define("BasicSeasonChangeTime", 3600.0);
        BUILDER.pop();
        //喷水器的水量上限设置
        BUILDER.push("Upper limit of water volume");
        // Each can tier has its own key under Upper limit of water volume. The default written in
        // each entry comment matches the value passed to define.
        COPPERWATERLIMIT = BUILDER.comment("铜制喷壶的水量上限(默认为：3)").define("CopperCanWaterLimit", 3.0);
        IRONWATERLIMIT = BUILDER.comment("铁制喷壶的水量上限(默认为：5)").define("IronCanWaterLimit", 5.0);
        GOLDWATERLIMIT = BUILDER.comment("金制喷壶的水量上限(默认为：6)").define("GoldenCanWaterLimit", 6.0);
        IRIDIUMWATERLIMIT = BUILDER.comment("铱制喷壶的水量上限(默认为：8)").define("IridiumCanWaterLimit", 8.0);
        BUILDER.pop();
        // Must stay after the final pop and after every define. Any define placed below this line
        // would belong to no built spec.
        SPEC = BUILDER.build();
    }
}
