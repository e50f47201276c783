/*
 * Advances a red packet tree block through its growth stages on random rolls, or kills or removes
 * it, based on what surrounds it. One entry point reads the block below, the shared season value
 * from the world's saved map variables and a column of blocks above, and turns them into three
 * local flags that the later steps use. Every block swap follows the same pattern: the new block's
 * default state takes over the old state's property values where the names match, then it is
 * written with flag 3. Only stages 1 to 5 advance, each to the next one, and stage 6 is final.
 */
package net.li.morefarming.procedures;

import java.util.Map;

import net.li.morefarming.configuration.MoreFarmingConfigConfiguration;
import net.li.morefarming.init.MorefarmingModBlocks;
import net.li.morefarming.network.MorefarmingModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public class RedPacketTreeGrowTickProcedure {

	/**
	 * Runs once per call on the tree block at (x, y, z). The steps run in order, so each later
	 * check reads whatever the earlier steps left in the world; a tree that breaks ends the call.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Offset above the tree for the glass scan; it takes the values 2, 3, … 14, so the highest
		// block checked is y + 14.
		double sy = 0;
		boolean 种植前提条件达成 = false;
		boolean CanGrowPot = false;
		boolean CorrectSeason = false;
		// Nothing underneath: the tree breaks
		if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == Blocks.f_50016_) {
			{
				// The block is replaced with air, and nothing below runs for it.
				BlockPos _pos = BlockPos.m_274561_(x, y, z);
				BlockState _bs = Blocks.f_50016_.m_49966_();
				BlockState _bso = world.m_8055_(_pos);
				// Each property of the current state is looked up by name in the new block's state
				// definition; a null result means the new block lacks that property, and its value
				// is dropped.
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							// A value the new property rejects throws, and the empty catch leaves
							// that property at the new block's default while the loop moves on to
							// the next one.
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// Flag 3 notifies neighbouring blocks and also sends the change to clients.
				world.m_7731_(_pos, _bs, 3);
			}
			// The sound is played on either side: on the server at the block position with no
			// player excluded, on the client directly at the coordinates.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.crop.break")),
							SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.crop.break")),
							SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Without this return, the dead-crop step below could put DEAD_CROPS in the now-empty
			// spot whenever neither the season check nor the glass check passes.
			return;
		}
		// These flags are cleared again so that each call starts from false.
		种植前提条件达成 = false;
		CorrectSeason = false;
		CanGrowPot = false;
		// Only these four pot blocks let the tree grow; on any other non-air block below, the tree
		// never advances but can still turn into dead crops.
		if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == MorefarmingModBlocks.POTWETPLANT.get()
				|| world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == MorefarmingModBlocks.WET_POT_AUTO_COLLET_LEVEL_3.get()
				|| world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == MorefarmingModBlocks.WET_POT_AUTO_COLLET_LEVEL_2.get()
				|| world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == MorefarmingModBlocks.WET_POT_AUTO_COLLET_LEVEL_1.get()) {
			CanGrowPot = true;
		}
		// The season in the world's map variables must equal the configured season, and both
		// values are read again on every call.
		if (MorefarmingModVariables.MapVariables.get(world).MFSeason == (MoreFarmingConfigConfiguration.REDPACKETSEASON.get())) {
			CorrectSeason = true;
		}
		// Look for greenhouse glass in the 13 blocks above, starting two blocks up
		sy = 2;
		{
			int _index = 0;
			while (_index < 13) {
				// The scan never stops early, so one glass block anywhere from y + 2 to y + 14
				// sets the flag, and later non-glass blocks cannot clear it.
				if (world.m_8055_(BlockPos.m_274561_(x, y + sy, z)).m_60734_() == MorefarmingModBlocks.GREENHOUSEGLASS.get()) {
					种植前提条件达成 = true;
				}
				sy = sy + 1;
				_index++;
			}
		}
		// With neither the right season nor glass overhead, the tree becomes DEAD_CROPS. The
		// method does not return here, but each growth branch below needs at least one of those
		// two flags, so nothing more happens after this swap.
		if (!CorrectSeason && !种植前提条件达成) {
			{
				BlockPos _pos = BlockPos.m_274561_(x, y, z);
				// The same name-based property copy applies, so DEAD_CROPS keeps any property it
				// shares by name with the current stage.
				BlockState _bs = MorefarmingModBlocks.DEAD_CROPS.get().m_49966_();
				BlockState _bso = world.m_8055_(_pos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_pos, _bs, 3);
			}
		}
		// Growth in season needs a pot below, the configured season and a roll under 0.15. The
		// chain below tests the current block against stages 1 to 5 in order and swaps only the
		// first match, so one call advances the tree by at most one stage.
		if (CanGrowPot && Math.random() < 0.15 && !(world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.RED_PACKET_TREE_GROWSTAGE_6.get()) && CorrectSeason) {
			if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.RED_PACKET_TREE_GROWSTAGE_1.get()) {
				{
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					// Each stage swap builds the next stage's default state and keeps the values
					// of any property the two stages share by name.
					BlockState _bs = MorefarmingModBlocks.RED_PACKET_TREE_GROWSTAGE_2.get().m_49966_();
					BlockState _bso = world.m_8055_(_pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_pos, _bs, 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.RED_PACKET_TREE_GROWSTAGE_2.get()) {
				{
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = MorefarmingModBlocks.RED_PACKET_TREE_GROWSTAGE_3.get().m_49966_();
					BlockState _bso = world.m_8055_(_pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_pos, _bs, 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.RED_PACKET_TREE_GROWSTAGE_3.get()) {
				{
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = MorefarmingModBlocks.RED_PACKET_TREE_GROWSTAGE_4.get().m_49966_();
					BlockState _bso = world.m_8055_(_pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_pos, _bs, 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.RED_PACKET_TREE_GROWSTAGE_4.get()) {
				{
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = MorefarmingModBlocks.RED_PACKET_TREE_GROWSTAGE_5.get().m_49966_();
					BlockState _bso = world.m_8055_(_pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_pos, _bs, 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.RED_PACKET_TREE_GROWSTAGE_5.get()) {
				{
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = MorefarmingModBlocks.RED_PACKET_TREE_GROWSTAGE_6.get().m_49966_();
					BlockState _bso = world.m_8055_(_pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_pos, _bs, 3);
				}
			}
		} else if (种植前提条件达成 && CanGrowPot && Math.random() < 0.008 && !(world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.RED_PACKET_TREE_GROWSTAGE_6.get())) {
			// Under greenhouse glass the tree still grows, but much slower
			if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.RED_PACKET_TREE_GROWSTAGE_1.get()) {
				{
					// This branch runs whenever the season branch's whole condition fails,
					// including a failed 0.15 roll in the right season. With glass and the right
					// season, the chance of growing per call is 0.15 + 0.85 × 0.008 = 0.1568; with
					// glass out of season it is 0.008, and a pot below is still needed.
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = MorefarmingModBlocks.RED_PACKET_TREE_GROWSTAGE_2.get().m_49966_();
					BlockState _bso = world.m_8055_(_pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_pos, _bs, 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.RED_PACKET_TREE_GROWSTAGE_2.get()) {
				{
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = MorefarmingModBlocks.RED_PACKET_TREE_GROWSTAGE_3.get().m_49966_();
					BlockState _bso = world.m_8055_(_pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_pos, _bs, 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.RED_PACKET_TREE_GROWSTAGE_3.get()) {
				{
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = MorefarmingModBlocks.RED_PACKET_TREE_GROWSTAGE_4.get().m_49966_();
					BlockState _bso = world.m_8055_(_pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_pos, _bs, 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.RED_PACKET_TREE_GROWSTAGE_4.get()) {
				{
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = MorefarmingModBlocks.RED_PACKET_TREE_GROWSTAGE_5.get().m_49966_();
					BlockState _bso = world.m_8055_(_pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_pos, _bs, 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.RED_PACKET_TREE_GROWSTAGE_5.get()) {
				{
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					// A stage-5 tree becomes stage 6 here, and after that both branches skip it
					// because each one excludes stage 6.
					BlockState _bs = MorefarmingModBlocks.RED_PACKET_TREE_GROWSTAGE_6.get().m_49966_();
					BlockState _bso = world.m_8055_(_pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_pos, _bs, 3);
				}
			}
		}
	}
}
