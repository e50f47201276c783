/*
 * Clears a block once the block directly below it is Blocks.f_50016_ and drops Items.f_42398_ in
 * its place. The block is swapped for the default state of Blocks.f_50016_, copying any same-named
 * properties. Drops spawn only in a ServerLevel, offset by 0.3 on each axis.
 */
package net.li.morefarming.procedures;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class DeadCropsTickProcedure {
   public static void execute(LevelAccessor world, double x, double y, double z) {
      // If the block below is anything else, nothing happens.
      if (world.m_8055_(BlockPos.m_274561_(x, y - 1.0D, z)).m_60734_() == Blocks.f_50016_) {
         {
            BlockPos _bp = BlockPos.m_274561_(x, y, z);
            BlockState _bs = Blocks.f_50016_.m_49966_();
            BlockState _bso = world.m_8055_(_bp);
            // copy matching properties from the old state
            for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
               // The old property's name is looked up on the new block; names it lacks give null
               // and are skipped, and values it rejects throw and are ignored.
               Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
               if (property != null && _bs.m_61143_(property) != null) {
                  try {
                     _bs = _bs.m_61124_(property, (Comparable)entry.getValue());
                  } catch (Exception e) {
                  }
               }
            }

            world.m_7731_(_bp, _bs, 3);
         }

         // One drop is guaranteed in a ServerLevel.
         if (world instanceof ServerLevel _level) {
            ItemEntity entityToSpawn = new ItemEntity(_level, x + 0.3D, y + 0.3D, z + 0.3D, new ItemStack(Items.f_42398_));
            entityToSpawn.m_32010_(10);
            _level.m_7967_(entityToSpawn);
         }

         // Math.random() + 1.0 < 1.05 holds only for rolls below 0.05, a 5% chance of a second
         // drop.
         if (Math.random() + 1.0D < 1.05D) {
            if (world instanceof ServerLevel _level) {
               ItemEntity entityToSpawn = new ItemEntity(_level, x + 0.3D, y + 0.3D, z + 0.3D, new ItemStack(Items.f_42398_));
               entityToSpawn.m_32010_(10);
               _level.m_7967_(entityToSpawn);
            }
         }

         if (Math.random() + 1.0D < 0.8D) {
            if (world instanceof ServerLevel _level) {
               ItemEntity entityToSpawn = new ItemEntity(_level, x + 0.3D, y + 0.3D, z + 0.3D, new ItemStack(Items.f_42398_));
               entityToSpawn.m_32010_(10);
               _level.m_7967_(entityToSpawn);
            }
         }
      }

   }
}
