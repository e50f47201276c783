/*
 * Harvests a corn plant at its fourth growth stage when an entity right-clicks it while holding
 * the item equal to Blocks.f_50016_.m_5456_(). The Forge right-click-block event enters through
 * onRightClickBlock, which passes the clicked block's coordinates to the private execute. The
 * public execute lets other code run the same logic without an event. A harvest plays a sound,
 * swings the main hand and spawns one guaranteed corn plus chance-based extra corn and
 * star-quality corn. A quality pot directly below adds more and is turned into POTWETPLANT, and
 * finally the crop is replanted at stage 1 or cleared, depending on the ISCORN config option.
 */
package net.li.morefarming.procedures;

import java.util.Map;

import javax.annotation.Nullable;

import net.li.morefarming.configuration.MoreFarmingConfigConfiguration;
import net.li.morefarming.init.MorefarmingModBlocks;
import net.li.morefarming.init.MorefarmingModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class CornStage4RightClickProcedure {
   @SubscribeEvent
   public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
      // Proceeds only when the event's hand equals the entity's m_7655_() hand, so a second hand's
      // event for the same click does not repeat the harvest.
      if (event.getHand() == event.getEntity().m_7655_()) {
         // Block coordinates travel as doubles; BlockPos.m_274561_ and the spawn offsets below
         // rebuild positions from them.
         execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getEntity());
      }
   }

   /**
    * Entry point for callers without an event: it delegates with a null event, which the private
    * overload never reads.
    */
   public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
      execute(null, world, x, y, z, entity);
   }

   /**
    * Nothing happens for a null entity or unless both checks below pass. The steps run in a fixed
    * order: sound, swing, random drops, pot bonus, and then crop replacement. The pot at y - 1 is
    * read before the crop at y is replaced.
    */
   private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
      if (entity != null) {
         // A non-living entity counts as holding ItemStack.f_41583_. The held item must equal
         // Blocks.f_50016_'s item, and the clicked block must be CORNGROWSTAGE_4.
         if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_())
                 && world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.CORNGROWSTAGE_4.get()) {
            if (world instanceof Level _level) {
               // The sound is played on both branches: when m_5776_() is false, m_5594_ is called
               // with a null player; otherwise m_7785_ plays it at the exact coordinates.
               if (!_level.m_5776_()) {
                  _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.crop.break")), SoundSource.NEUTRAL, 1.0F, 1.0F);
               }
               else {
                  _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.crop.break")), SoundSource.NEUTRAL, 1.0F, 1.0F, false);
               }
            }
            // Drops spawn only in a ServerLevel; in any other world the sound, swing and block
            // changes still happen, but no items appear. This guaranteed corn is centred on the
            // block (x + 0.5, z + 0.5), while later drops use the block's corner.
            if (world instanceof ServerLevel _level) {
               ItemEntity entityToSpawn = new ItemEntity(_level, x + 0.5D, y + 0.3D, z + 0.5D, new ItemStack(MorefarmingModItems.CORN.get()));
               entityToSpawn.m_32010_(10);
               _level.m_7967_(entityToSpawn);
            }

            if (entity instanceof LivingEntity _entity) {
               // Always swings MAIN_HAND, whichever hand the event reported.
               _entity.m_21011_(InteractionHand.MAIN_HAND, true);
            }

            // Math.random() lies in [0, 1), so this is a 15% chance of a second corn: a roll of
            // 0.10 gives 1.10 < 1.15 and drops it, while 0.20 gives 1.20 and does not.
            if (Math.random() + 1.0D < 1.15D) {
               if (world instanceof ServerLevel _level) {
                  ItemEntity entityToSpawn = new ItemEntity(_level, x, y + 0.3D, z, new ItemStack(MorefarmingModItems.CORN.get()));
                  entityToSpawn.m_32010_(10);
                  _level.m_7967_(entityToSpawn);
               }
            }

            // Independent rolls: 25% for a silver-star corn here and 15% for a golden-star corn
            // below, so one harvest can yield both.
            if (Math.random() < 0.25D && world instanceof ServerLevel _level) {
               ItemEntity entityToSpawn = new ItemEntity(_level, x, y + 0.3D, z, new ItemStack(MorefarmingModItems.CORN_SILVER_STAR.get()));
               entityToSpawn.m_32010_(10);
               _level.m_7967_(entityToSpawn);
            }

            if (Math.random() < 0.15D && world instanceof ServerLevel _level) {
               ItemEntity entityToSpawn = new ItemEntity(_level, x, y + 0.3D, z, new ItemStack(MorefarmingModItems.CORN_GOLDEN_STAR.get()));
               entityToSpawn.m_32010_(10);
               _level.m_7967_(entityToSpawn);
            }

            // The pot bonus depends on the block at y - 1. Level 1 and level 2 are exclusive
            // branches, and any other block adds nothing.
            if (world.m_8055_(BlockPos.m_274561_(x, y - 1.0D, z)).m_60734_() == MorefarmingModBlocks.QUALITY_POT_LEVEL_1.get()) {
               if (world instanceof ServerLevel _level) {
                  // A level 1 pot always adds one silver-star corn.
                  ItemEntity entityToSpawn = new ItemEntity(_level, x, y + 0.3D, z, new ItemStack(MorefarmingModItems.CORN_SILVER_STAR.get()));
                  entityToSpawn.m_32010_(10);
                  _level.m_7967_(entityToSpawn);
               }

               {
                  // Replaces the pot with POTWETPLANT's default state and carries over each
                  // property whose name also exists on the new block.
                  BlockPos _bp = BlockPos.m_274561_(x, y - 1.0D, z);
                  BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
                  BlockState _bso = world.m_8055_(_bp);
                  // copy matching properties from the old state
                  for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                     // Looks up the old property's name (m_61708_) in the new block's state
                     // definition; a name that is not found yields null and is skipped.
                     Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                     if (property != null && _bs.m_61143_(property) != null) {
                        try {
                           // A value the new property does not accept throws, and the empty catch
                           // swallows it, leaving that property at its default so the harvest
                           // never aborts here.
                           _bs = _bs.m_61124_(property, (Comparable)entry.getValue());
                        } catch (Exception e) {
                        }
                     }
                  }

                  world.m_7731_(_bp, _bs, 3);
               }

               // A 15% chance of two more silver-star corn. A level 1 pot therefore gives 1
               // guaranteed plus 0 or 2 bonus silver stars, on top of the 25% base roll.
               if (Math.random() < 0.15D) {
                  if (world instanceof ServerLevel _level) {
                     ItemEntity entityToSpawn = new ItemEntity(_level, x, y + 0.3D, z, new ItemStack(MorefarmingModItems.CORN_SILVER_STAR.get()));
                     entityToSpawn.m_32010_(10);
                     _level.m_7967_(entityToSpawn);
                  }

                  if (world instanceof ServerLevel _level) {
                     ItemEntity entityToSpawn = new ItemEntity(_level, x, y + 0.3D, z, new ItemStack(MorefarmingModItems.CORN_SILVER_STAR.get()));
                     entityToSpawn.m_32010_(10);
                     _level.m_7967_(entityToSpawn);
                  }
               }
            }
            else if (world.m_8055_(BlockPos.m_274561_(x, y - 1.0D, z)).m_60734_() == MorefarmingModBlocks.QUALITY_POT_LEVEL_2.get()) {
               if (world instanceof ServerLevel _level) {
                  ItemEntity entityToSpawn = new ItemEntity(_level, x, y + 0.3D, z, new ItemStack(MorefarmingModItems.CORN_GOLDEN_STAR.get()));
                  entityToSpawn.m_32010_(10);
                  _level.m_7967_(entityToSpawn);
               }

               {
                  BlockPos _bp = BlockPos.m_274561_(x, y - 1.0D, z);
                  BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
                  BlockState _bso = world.m_8055_(_bp);
                  // copy matching properties from the old state
                  for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                     // Same name-based property lookup as the level 1 branch.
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

               if (Math.random() < 0.15D) {
                  if (world instanceof ServerLevel _level) {
                     ItemEntity entityToSpawn = new ItemEntity(_level, x, y + 0.3D, z, new ItemStack(MorefarmingModItems.CORN_GOLDEN_STAR.get()));
                     entityToSpawn.m_32010_(10);
                     _level.m_7967_(entityToSpawn);
                  }

                  if (world instanceof ServerLevel _level) {
                     ItemEntity entityToSpawn = new ItemEntity(_level, x, y + 0.3D, z, new ItemStack(MorefarmingModItems.CORN_GOLDEN_STAR.get()));
                     entityToSpawn.m_32010_(10);
                     _level.m_7967_(entityToSpawn);
                  }
               }
            }

            // With ISCORN on, the crop restarts as CORNGROWSTAGE_1 at the same position; otherwise
            // it becomes Blocks.f_50016_'s default state. Both paths use the same name-based
            // property copy.
            if (MoreFarmingConfigConfiguration.ISCORN.get()) {
               BlockPos _bp = BlockPos.m_274561_(x, y, z);
               BlockState _bs = MorefarmingModBlocks.CORNGROWSTAGE_1.get().m_49966_();
               BlockState _bso = world.m_8055_(_bp);
               // copy matching properties from the old state
               for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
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
            else {
               BlockPos _bp = BlockPos.m_274561_(x, y, z);
               BlockState _bs = Blocks.f_50016_.m_49966_();
               BlockState _bso = world.m_8055_(_bp);
               // copy matching properties from the old state
               for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                  // Properties of the old crop state carry over only where the replacement block
                  // defines one with the same name.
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
         }
      }
   }
}
