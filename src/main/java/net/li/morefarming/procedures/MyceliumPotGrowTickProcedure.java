/*
 * On each call, may grow a mushroom block on top of a MYCELIUM_POT at (x, y, z), depending on
 * marker blocks above it and the world-wide MFSeason value. It scans five consecutive 8-block
 * columns above the pot, from y+3 to y+42, and sets one flag per band when that band holds its
 * marker block. The first true flag picks one mushroom, which grows only if MFSeason equals that
 * mushroom's configured season, with chance 0.018. With no flag set, the season alone picks the
 * mushroom, with the lower chance 0.005. Growth needs the pot block at y and Blocks.f_50016_ at
 * y+1.
 */
package net.li.morefarming.procedures;

import net.li.morefarming.configuration.MoreFarmingConfigConfiguration;
import net.li.morefarming.init.MorefarmingModBlocks;
import net.li.morefarming.network.MorefarmingModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

/**
 * 蘑菇罐子生长流程
 */
public class MyceliumPotGrowTickProcedure {

    /**
     * 执行蘑菇生长逻辑
     *
     * @param world 世界访问对象
     * @param x X坐标
     * @param y Y坐标
     * @param z Z坐标
     */
    public static void execute(LevelAccessor world, double x, double y, double z) {
        // sy is never reset between loops, so the five bands are contiguous: y+3..10, y+11..18,
        // y+19..26, y+27..34 and y+35..42. That is 40 block reads per call.
        double sy = 0;
        boolean lanternfound = false;
        boolean gostlampfound = false;
        boolean IsBaiHuaLeaves = false;
        boolean IsNet = false;//网袋
        boolean IsTorch = false;
        lanternfound = false;
        IsBaiHuaLeaves = false;
        gostlampfound = false;
        IsNet = false;
        sy = 3;
        // 检查上方是否有特定类型的方块
        for (int index0 = 0; index0 < 8; index0++) {
            // A match anywhere in the band sets the flag; the loop does not stop early, so sy
            // always advances by exactly 8.
            if ((world.m_8055_(BlockPos.m_274561_(x, y + sy, z))).m_60734_() == Blocks.f_50681_) {
                lanternfound = true;
            }
            sy = sy + 1;
        }
        for (int index1 = 0; index1 < 8; index1++) {
            if ((world.m_8055_(BlockPos.m_274561_(x, y + sy, z))).m_60734_() == Blocks.f_50682_) {
                gostlampfound = true;
            }
            sy = sy + 1;
        }
        // Third band, y+19 to y+26.
        for (int index2 = 0; index2 < 8; index2++) {
            if ((world.m_8055_(BlockPos.m_274561_(x, y + sy, z))).m_60734_() == Blocks.f_50052_) {
                IsBaiHuaLeaves = true;
            }
            sy = sy + 1;
        }
        for (int index3 = 0; index3 < 8; index3++) {
            if ((world.m_8055_(BlockPos.m_274561_(x, y + sy, z))).m_60734_() == Blocks.f_50033_) {
                IsNet = true;
            }
            sy = sy + 1;
        }
        for (int index4 = 0; index4 < 8; index4++) {
            // The fifth band accepts either of two blocks, Blocks.f_50081_ or Blocks.f_50082_.
            if ((world.m_8055_(BlockPos.m_274561_(x, y + sy, z))).m_60734_() == Blocks.f_50081_ || (world.m_8055_(BlockPos.m_274561_(x, y + sy, z))).m_60734_() == Blocks.f_50082_) {
                IsTorch = true;
            }
            sy = sy + 1;
        }

        // 根据季节变量和方块类型生成相应的蘑菇
        if (lanternfound) {
            // The flags are tested in a fixed order: lanternfound, gostlampfound, IsNet,
            // IsBaiHuaLeaves, IsTorch. Only the first true flag decides the mushroom, even if
            // several bands matched.
            if (MorefarmingModVariables.MapVariables.get(world).MFSeason == MoreFarmingConfigConfiguration.CHANTERELLESEASON.get()) {
                // Block at y must be MYCELIUM_POT, so a stale call at a replaced position does
                // nothing.
                if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.MYCELIUM_POT.get()) {
                    // Growth needs Blocks.f_50016_ directly above the pot; once a mushroom
                    // occupies y+1, later calls cannot grow another.
                    if ((world.m_8055_(BlockPos.m_274561_(x, y + 1, z))).m_60734_() == Blocks.f_50016_) {
                        // 0.018 per call with a marker band, against 0.005 in the unmarked
                        // fallback, is 3.6 times as likely.
                        if (Math.random() < 0.018) {
                            // Flag 3 on the block-set call makes the change both update neighbours
                            // and reach clients.
                            world.m_7731_(BlockPos.m_274561_(x, y + 1, z), ((MorefarmingModBlocks.WELL_GROWN_CHANTERELLE.get()).m_49966_()), 3);
                        }
                    }
                }
            }
        } else if (gostlampfound) {
            // If a marker flag is set but the season differs, nothing grows: the else-if chain
            // never falls through to the seasonal fallback. For example, with the first-band
            // marker present outside CHANTERELLESEASON, no mushroom grows at all.
            if (MorefarmingModVariables.MapVariables.get(world).MFSeason == MoreFarmingConfigConfiguration.PURPLEMUHROOMSEASON.get()) {
                if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.MYCELIUM_POT.get()) {
                    if ((world.m_8055_(BlockPos.m_274561_(x, y + 1, z))).m_60734_() == Blocks.f_50016_) {
                        if (Math.random() < 0.018) {
                            world.m_7731_(BlockPos.m_274561_(x, y + 1, z), ((MorefarmingModBlocks.WELL_GROWN_PURPLE_MUSHROOM.get()).m_49966_()), 3);
                        }
                    }
                }
            }
        } else if (IsNet) {
            // The net band (fourth, y+27..34) is tested before the third band, so with both
            // present the morel rule wins.
            if (MorefarmingModVariables.MapVariables.get(world).MFSeason == MoreFarmingConfigConfiguration.MORELSEASON.get()) {
                if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.MYCELIUM_POT.get()) {
                    if ((world.m_8055_(BlockPos.m_274561_(x, y + 1, z))).m_60734_() == Blocks.f_50016_) {
                        if (Math.random() < 0.018) {
                            world.m_7731_(BlockPos.m_274561_(x, y + 1, z), ((MorefarmingModBlocks.WELL_GROWN_MOREL.get()).m_49966_()), 3);
                        }
                    }
                }
            }
        } else if (IsBaiHuaLeaves) {
            if (MorefarmingModVariables.MapVariables.get(world).MFSeason == MoreFarmingConfigConfiguration.COMMONMUSHROOMSEASON.get()) {
                if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.MYCELIUM_POT.get()) {
                    if ((world.m_8055_(BlockPos.m_274561_(x, y + 1, z))).m_60734_() == Blocks.f_50016_) {
                        if (Math.random() < 0.018) {
                            world.m_7731_(BlockPos.m_274561_(x, y + 1, z), ((MorefarmingModBlocks.WELL_GROWN_COMMON_MUSHROOM.get()).m_49966_()), 3);
                        }
                    }
                }
            }
        } else if (IsTorch) {
            if (MorefarmingModVariables.MapVariables.get(world).MFSeason == MoreFarmingConfigConfiguration.REDMUSHROOMSEASON.get()) {
                if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.MYCELIUM_POT.get()) {
                    if ((world.m_8055_(BlockPos.m_274561_(x, y + 1, z))).m_60734_() == Blocks.f_50016_) {
                        if (Math.random() < 0.018) {
                            world.m_7731_(BlockPos.m_274561_(x, y + 1, z), ((MorefarmingModBlocks.WELL_GROWN_RED_MUSHROOM.get()).m_49966_()), 3);
                        }
                    }
                }
            }
        } else {
            // 默认季节检查和生成
            if (MorefarmingModVariables.MapVariables.get(world).MFSeason == MoreFarmingConfigConfiguration.CHANTERELLESEASON.get()) {
                if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.MYCELIUM_POT.get()) {
                    if ((world.m_8055_(BlockPos.m_274561_(x, y + 1, z))).m_60734_() == Blocks.f_50016_) {
                        if (Math.random() < 0.005) {
                            world.m_7731_(BlockPos.m_274561_(x, y + 1, z), ((MorefarmingModBlocks.WELL_GROWN_CHANTERELLE.get()).m_49966_()), 3);
                        }
                    }
                }
            } else if (MorefarmingModVariables.MapVariables.get(world).MFSeason == MoreFarmingConfigConfiguration.COMMONMUSHROOMSEASON.get()) {
                if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.MYCELIUM_POT.get()) {
                    if ((world.m_8055_(BlockPos.m_274561_(x, y + 1, z))).m_60734_() == Blocks.f_50016_) {
                        if (Math.random() < 0.005) {
                            world.m_7731_(BlockPos.m_274561_(x, y + 1, z), ((MorefarmingModBlocks.WELL_GROWN_COMMON_MUSHROOM.get()).m_49966_()), 3);
                        }
                    }
                }
            } else if (MorefarmingModVariables.MapVariables.get(world).MFSeason == MoreFarmingConfigConfiguration.MORELSEASON.get()) {
                if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.MYCELIUM_POT.get()) {
                    if ((world.m_8055_(BlockPos.m_274561_(x, y + 1, z))).m_60734_() == Blocks.f_50016_) {
                        if (Math.random() < 0.005) {
                            world.m_7731_(BlockPos.m_274561_(x, y + 1, z), ((MorefarmingModBlocks.WELL_GROWN_MOREL.get()).m_49966_()), 3);
                        }
                    }
                }
            } else if (MorefarmingModVariables.MapVariables.get(world).MFSeason == MoreFarmingConfigConfiguration.PURPLEMUHROOMSEASON.get()) {
                if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.MYCELIUM_POT.get()) {
                    if ((world.m_8055_(BlockPos.m_274561_(x, y + 1, z))).m_60734_() == Blocks.f_50016_) {
                        if (Math.random() < 0.005) {
                            world.m_7731_(BlockPos.m_274561_(x, y + 1, z), ((MorefarmingModBlocks.WELL_GROWN_PURPLE_MUSHROOM.get()).m_49966_()), 3);
                        }
                    }
                }
            } else if (MorefarmingModVariables.MapVariables.get(world).MFSeason == MoreFarmingConfigConfiguration.REDMUSHROOMSEASON.get()) {
                if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.MYCELIUM_POT.get()) {
                    if ((world.m_8055_(BlockPos.m_274561_(x, y + 1, z))).m_60734_() == Blocks.f_50016_) {
                        if (Math.random() < 0.005) {
                            world.m_7731_(BlockPos.m_274561_(x, y + 1, z), ((MorefarmingModBlocks.WELL_GROWN_RED_MUSHROOM.get()).m_49966_()), 3);
                        }
                    }
                }
            }
        }
    }
}
