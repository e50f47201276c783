/*
 * Chooses one of two task generators for an entity: a random draw of 1 or 2 sets which kind is
 * preferred. The draw 1 prefers vanilla crop tasks and 2 prefers mod collection tasks, each
 * falling back to the other when its config switch is off.
 */
package net.li.morefarming.procedures;

import net.li.morefarming.configuration.MoreFarmingConfigConfiguration;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

/**
 * 无点击任务板获取任务过程类
 * 根据配置随机分配不同类型的任务
 */
public class NoClickTaskBoardGetTasksProcedure {
    /**
     * 执行方法
     * 
     * @param entity 实体对象
     */
    public static void execute(Entity entity) {
        // A null entity returns before any random draw or config read.
        if (entity == null)
            return;
        double chance = 0;
        chance = 0;
        // The branches below handle only the results 1 and 2; any other value produces no task.
        chance = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
        if (chance == 1) {
            // When both ENABLEVANILLATASKS and ENABLEMODTASKS are false, neither generator runs
            // and the entity gets no task.
            if (MoreFarmingConfigConfiguration.ENABLEVANILLATASKS.get()) {
                RandomVanillaCropsTasksItemsProcedure.execute(entity);
            } else if (MoreFarmingConfigConfiguration.ENABLEMODTASKS.get()) {
                RadomModTasksCollectItemsProcedure.execute(entity);
            }
        } else if (chance == 2) {
            // Mirrors the branch above with the preference swapped, so when only one kind is
            // enabled, it is chosen whatever the draw.
            if (MoreFarmingConfigConfiguration.ENABLEMODTASKS.get()) {
                RadomModTasksCollectItemsProcedure.execute(entity);
            } else if (MoreFarmingConfigConfiguration.ENABLEVANILLATASKS.get()) {
                RandomVanillaCropsTasksItemsProcedure.execute(entity);
            }
        }
    }
}
