/*
 * Harvests a garlic crop when a player right-clicks the GARLICGROWSTAGE_4 block while holding a
 * stack whose m_41720_() equals Blocks.f_50016_.m_5456_(). It plays a crop-break sound and spawns
 * garlic of three grades by fixed chances. If a quality pot sits below, it adds a guaranteed
 * higher grade plus a bonus roll and turns the pot into POTWETPLANT. Last, it resets the crop to
 * its first stage or replaces it, depending on ISGARLIC. onRightClickBlock passes the clicked
 * block coordinates to the private execute; the public execute runs the same steps without an
 * event.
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
public class GarlicGrowStage6WasRightClickByPlayerProcedure {
	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		// RightClickBlock is posted once per hand. Only the event whose hand equals m_7655_() goes
		// on, so one click harvests at most once.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Both checks must pass. A non-living entity counts as holding ItemStack.f_41583_, so the
		// held-item test is still made on a stack.
		if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.GARLICGROWSTAGE_4.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_()) {
			if (world instanceof Level _level) {
				// The server branch plays the sound with a null player. The other branch uses the
				// local call with a final false argument.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.crop.break")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.crop.break")), SoundSource.NEUTRAL, 1, 1,
							false);
				}
			}
			if (world instanceof ServerLevel _level) {
				// The guaranteed common drop is centred at +0.5 on x and z, while every later drop
				// spawns at the block corner. Each spawned entity gets m_32010_(10) before it is
				// added.
				ItemEntity entityToSpawn = new ItemEntity(_level, x + 0.5, y + 0.3, z + 0.5, new ItemStack(MorefarmingModItems.GARLIC.get()));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			// 1 + Math.random() < 1.15 holds only when the random value is below 0.15, so this
			// extra common garlic drops 15% of the time.
			if (1 + Math.random() < 1.15) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y + 0.3, z, new ItemStack(MorefarmingModItems.GARLIC.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			// The silver roll (25%) and the golden roll (15%) are independent, so one harvest can
			// give both, either or neither.
			if (Math.random() < 0.25) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y + 0.3, z, new ItemStack(MorefarmingModItems.GARLIC_SILVER_STAR.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (Math.random() < 0.15) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y + 0.3, z, new ItemStack(MorefarmingModItems.GARLIC_GOLDEN_STAR.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			// The block below is checked before anything replaces it. A level 1 pot adds one
			// silver garlic, a level 2 pot one golden, and any other block adds nothing here.
			if ((world.m_8055_(BlockPos.m_274561_(x, y-1, z))).m_60734_() == MorefarmingModBlocks.QUALITY_POT_LEVEL_1.get()) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y + 0.3, z, new ItemStack(MorefarmingModItems.GARLIC_SILVER_STAR.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
				{
					// Swaps the pot for the POTWETPLANT default state, copying each old property
					// whose name also exists on the new block. A value the new property rejects is
					// dropped by the empty catch, and that property keeps its default.
					BlockPos _bp = BlockPos.m_274561_(x, y-1, z);
					BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
				// A further 15% roll adds two more silver. On this pot the expected silver count
				// is 0.25 + 1 + 2 × 0.15 = 1.55.
				if (Math.random() < 0.15) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y + 0.3, z, new ItemStack(MorefarmingModItems.GARLIC_SILVER_STAR.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y + 0.3, z, new ItemStack(MorefarmingModItems.GARLIC_SILVER_STAR.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if ((world.m_8055_(BlockPos.m_274561_(x, y-1, z))).m_60734_() == MorefarmingModBlocks.QUALITY_POT_LEVEL_2.get()) {
				// These are the same steps as the level 1 pot but with golden garlic, so the
				// expected golden count is 0.15 + 1 + 0.3 = 1.45.
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y + 0.3, z, new ItemStack(MorefarmingModItems.GARLIC_GOLDEN_STAR.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
				{
					BlockPos _bp = BlockPos.m_274561_(x, y-1, z);
					BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
				if (Math.random() < 0.15) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y + 0.3, z, new ItemStack(MorefarmingModItems.GARLIC_GOLDEN_STAR.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y + 0.3, z, new ItemStack(MorefarmingModItems.GARLIC_GOLDEN_STAR.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			}
			// This runs after all drops and the pot step. With ISGARLIC on, the same position is
			// set back to GARLICGROWSTAGE_1.
			if (MoreFarmingConfigConfiguration.ISGARLIC.get()) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _bs = MorefarmingModBlocks.GARLICGROWSTAGE_1.get().m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					// With ISGARLIC off, the crop block becomes the Blocks.f_50016_ default state,
					// using the same name-matched property copy.
					BlockState _bs = Blocks.f_50016_.m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			}
		}
	}
}
