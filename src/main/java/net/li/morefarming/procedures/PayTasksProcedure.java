/*
 * Handles a right-click on a TASK_BOARD block by an entity whose player capability has gettask
 * set: it turns in held items for the current task or, when the held item is MOSS, gives the task
 * up. The capability fields playertasksitems, playertasksitemscounts and
 * playertasksitemscollectprogress describe the task. A partial turn-in adds the held stack's count
 * to the progress and takes the stack. A full turn-in clears all three fields, counts the task,
 * raises the world's mapprestige and pays money in tiers set by that prestige. Every capability
 * write goes through ifPresent followed by syncPlayerVariables, the map write is followed by
 * syncData, and both public entry points funnel into the private execute.
 */
package net.li.morefarming.procedures;

import javax.annotation.Nullable;

import net.li.morefarming.init.MorefarmingModBlocks;
import net.li.morefarming.init.MorefarmingModItems;
import net.li.morefarming.network.MorefarmingModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class PayTasksProcedure {
	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		// Only the event whose hand equals the entity's m_7655_ value goes on; any other hand
		// returns before any work is done.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		// The clicked BlockPos is split into its three integer coordinates, passed on as doubles
		// and rebuilt with BlockPos.m_274561_ wherever a block or sound position is needed.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Entry for callers without an event; it passes null, and the private execute never reads
		// the event.
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Reads go through orElse with a fresh PlayerVariables, so an entity without the capability
	 * reads default values, while each write uses ifPresent and is dropped for such an entity.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// These are set only on the completion path: itemshave holds the items still missing, and
		// the four moneyjustget values hold each tier's payout, staying 0 for tiers not reached.
		double itemshave = 0;
		double moneyjustget = 0;
		double moneyjustget2 = 0;
		double moneyjustget3 = 0;
		double moneyjustget4 = 0;
		double moneyjustgettotal = 0;
		double prestigesjustget = 0;
		// All work up to the moss check needs an active task (gettask) and the clicked block to be
		// TASK_BOARD.
		if ((entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MorefarmingModVariables.PlayerVariables())).gettask
				&& (world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.TASK_BOARD.get()) {
			// Completion needs the m_21205_ stack to hold at least the items still missing and its
			// name string to equal playertasksitems; for example, counts 64 and progress 40 need
			// 24 or more.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_() >= (entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY,
					null).orElse(new MorefarmingModVariables.PlayerVariables())).playertasksitemscounts - (entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MorefarmingModVariables.PlayerVariables())).playertasksitemscollectprogress
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41611_().getString().equals((entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MorefarmingModVariables.PlayerVariables())).playertasksitems)) {
				{
					// The counter is read, incremented and written back before the message below,
					// so that message shows the new total.
					double _setval = (entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MorefarmingModVariables.PlayerVariables())).playerhaseverdonetasks + 1;
					entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.playerhaseverdonetasks = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Sent only when the player's level reports m_5776_ as false.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7a\u4F60\u5DF2\u7ECF\u5B8C\u6210\u4E86" + (entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MorefarmingModVariables.PlayerVariables())).playerhaseverdonetasks + "\u4E2A\u4EFB\u52A1"), (true));
				if (entity instanceof ServerPlayer _player) {
					// Grants the advancement by awarding each criterion that m_8219_ still lists,
					// skipping the step once m_8193_ reports it complete.
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("morefarming:is_easyful"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				// Taken before counts and progress are reset below; computed after the reset it
				// would be 0 and nothing would leave the stack. With counts 64 and progress 40 it
				// is 24, so only 24 items are taken even if the stack holds more.
				itemshave = (entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MorefarmingModVariables.PlayerVariables())).playertasksitemscounts
						- (entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MorefarmingModVariables.PlayerVariables())).playertasksitemscollectprogress;
				// When m_5776_ is false the sound plays at the board through m_5594_ with a null
				// player; otherwise it plays locally through m_7785_.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("morefarming:xp_level_up")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("morefarming:xp_level_up")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				// Shown before playertasksitems is cleared below, with the task's full count as
				// the progress.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7c" + (entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MorefarmingModVariables.PlayerVariables())).playertasksitems + "\u00A7f\u6536\u96C6\u8FDB\u5EA6:\u00A7f"
							+ (entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MorefarmingModVariables.PlayerVariables())).playertasksitemscounts
							+ "/\u00A7e" + (entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MorefarmingModVariables.PlayerVariables())).playertasksitemscounts),
							(false));
				{
					// The task definition is wiped field by field, each write with its own sync.
					String _setval = "";
					entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.playertasksitems = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Clearing gettask also makes the moss check at the end of this method fail,
					// so a task completed in this click cannot also be given up in it.
					boolean _setval = false;
					entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.gettask = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The double is cast to int, and m_41774_ takes exactly the missing amount,
					// leaving the rest of the stack.
					final int _value = (int) itemshave;
					(entity instanceof LivingEntity _entity ? _entity.m_21205_() : ItemStack.f_41583_).m_41774_(_value);
				}
				{
					double _setval = 0;
					entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.playertasksitemscounts = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.playertasksitemscollectprogress = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Particles are centred on the top face of the block: x+0.5 and z+0.5 reach the
				// middle of the column, and y+1 reaches its top.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123796_, x + 0.5, y + 1, z + 0.5, 25, 1, 1, 1, 0.1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_276452_, x + 0.5, y + 1, z + 0.5, 25, 1, 1, 1, 0.1);
				// Prestige gained is drawn with m_216271_ between 1 and 16, then added to the
				// world-wide mapprestige and synced before the tier checks read it.
				prestigesjustget = Mth.m_216271_(RandomSource.m_216327_(), 1, 16);
				{
					MorefarmingModVariables.MapVariables _vars = MorefarmingModVariables.MapVariables.get(world);
					_vars.mapprestige = MorefarmingModVariables.MapVariables.get(world).mapprestige + prestigesjustget;
					_vars.syncData(world);
				}
				// Both announcements go through the server returned by m_7654_ and are skipped
				// when m_5776_ is true or the server is null; the second reports the total after
				// this task's prestige is added.
				if (!world.m_5776_() && (world.m_7654_() != null))
					world.m_7654_().m_6846_().m_240416_(Component.m_237113_((entity.m_5446_().getString() + "\u00A7e\u901A\u8FC7\u5B8C\u6210\u4EFB\u52A1\u83B7\u5F97\u4E86:" + prestigesjustget + "\u58F0\u671B")),
							false);
				if (!world.m_5776_() && (world.m_7654_() != null))
					world.m_7654_().m_6846_().m_240416_(Component.m_237113_(("\u00A7e\u5F53\u524D\u4E16\u754C\u603B\u58F0\u671B:" + MorefarmingModVariables.MapVariables.get(world).mapprestige)), false);
				// Tiers are separate ifs, not else-ifs, so every threshold passed pays: at
				// prestige 3500 the draws of 1-15, 15-45 and 20-100 all add money. Prestige is
				// read after this task's increase, so 75 before plus 10 gained gives 85 and
				// unlocks this first tier.
				if (MorefarmingModVariables.MapVariables.get(world).mapprestige > 80) {
					moneyjustget = Mth.m_216271_(RandomSource.m_216327_(), 1, 15);
					{
						// Money is reread from the capability in each tier, so the payouts add
						// onto each other instead of overwriting one another.
						double _setval = (entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MorefarmingModVariables.PlayerVariables())).money + moneyjustget;
						entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.money = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (MorefarmingModVariables.MapVariables.get(world).mapprestige > 1600) {
					moneyjustget2 = Mth.m_216271_(RandomSource.m_216327_(), 15, 45);
					{
						double _setval = (entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MorefarmingModVariables.PlayerVariables())).money + moneyjustget2;
						entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.money = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (MorefarmingModVariables.MapVariables.get(world).mapprestige > 3200) {
					moneyjustget3 = Mth.m_216271_(RandomSource.m_216327_(), 20, 100);
					{
						double _setval = (entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MorefarmingModVariables.PlayerVariables())).money + moneyjustget3;
						entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.money = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (MorefarmingModVariables.MapVariables.get(world).mapprestige > 4800) {
					moneyjustget4 = Mth.m_216271_(RandomSource.m_216327_(), 30, 150);
					{
						double _setval = (entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MorefarmingModVariables.PlayerVariables())).money + moneyjustget4;
						entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.money = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Unreached tiers still hold 0, so the total covers only the tiers that paid; at
				// 80 prestige or less it reports 0.
				moneyjustgettotal = moneyjustget + moneyjustget2 + moneyjustget3 + moneyjustget4;
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7e\u4F60\u5B8C\u6210\u4E86\u4EFB\u52A1\u5171\u83B7\u5F97\u4E86:\u00A5" + moneyjustgettotal + "\u91D1"), (false));
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41611_().getString()
					.equals((entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MorefarmingModVariables.PlayerVariables())).playertasksitems)) {
				// Reached when the name matches but the stack is smaller than what is missing: the
				// whole stack is added to the progress and then removed. For example, progress 40
				// with a stack of 10 becomes 50 of 64.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wool.place")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wool.place")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				{
					// Reads m_41613_ before the stack is shrunk at the end of this branch;
					// reversing that order would add 0.
					double _setval = (entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MorefarmingModVariables.PlayerVariables())).playertasksitemscollectprogress
							+ (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_();
					entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.playertasksitemscollectprogress = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(
							Component.m_237113_("\u00A7c" + (entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MorefarmingModVariables.PlayerVariables())).playertasksitems
									+ "\u00A7f\u6536\u96C6\u8FDB\u5EA6:\u00A7f" + (entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new MorefarmingModVariables.PlayerVariables())).playertasksitemscollectprogress
									+ "/\u00A7e"
									+ (entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MorefarmingModVariables.PlayerVariables())).playertasksitemscounts),
							(false));
				{
					// The count is captured first and then passed to m_41774_, so the entire stack
					// is taken.
					final int _value = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_();
					(entity instanceof LivingEntity _entity ? _entity.m_21205_() : ItemStack.f_41583_).m_41774_(_value);
				}
			}
			// Runs after either branch above, and also when neither matched, as long as the task
			// and board checks passed; after a completion in this same call it reports the cleared
			// name and 0/0.
			if (entity.m_6144_()) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7c" + (entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MorefarmingModVariables.PlayerVariables())).playertasksitems + "\u00A7f\u6536\u96C6\u8FDB\u5EA6:\u00A7f"
							+ (entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MorefarmingModVariables.PlayerVariables())).playertasksitemscollectprogress + "/\u00A7e"
							+ (entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MorefarmingModVariables.PlayerVariables())).playertasksitemscounts), (false));
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A7a\u4F60\u5DF2\u7ECF\u5B8C\u6210\u4E86" + (entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MorefarmingModVariables.PlayerVariables())).playerhaseverdonetasks + "\u4E2A\u4EFB\u52A1")),
							(true));
				// Same criterion-by-criterion award as above, for a different advancement id.
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("morefarming:what_my_mind_is"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
		}
		// Checked after the block above, so it sees gettask as that block left it; holding MOSS on
		// the board gives up the active task.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MorefarmingModItems.MOSS.get() && (entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MorefarmingModVariables.PlayerVariables())).gettask && (world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.TASK_BOARD.get()) {
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("morefarming:what_way_i_have_do"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
			{
				// gettask is cleared before NoClickTaskBoardGetTasksProcedure.execute runs below.
				boolean _setval = false;
				entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.gettask = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// creative players keep their moss
			if (!new Object() {
				// A ServerPlayer's mode is read from f_8941_. On the client the player's profile
				// id is looked up through the Minecraft connection, and a missing entry counts as
				// not creative.
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer)
						return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
					else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
					// Any entity matching neither case counts as not creative, so the moss is
					// taken from it.
					return false;
				}
			}.checkGamemode(entity)) {
				{
					final int _value = 1;
					(entity instanceof LivingEntity _entity ? _entity.m_21205_() : ItemStack.f_41583_).m_41774_(_value);
				}
			}
			// Called with only the entity; the world and position are not passed on.
			NoClickTaskBoardGetTasksProcedure.execute(entity);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.fall")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.fall")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// The loop bound calls m_216271_ again on each check, so the particle count is not a
			// single 1-to-3 draw: bounds of 3 and then 1 stop after one pass.
			for (int index0 = 0; index0 < Mth.m_216271_(RandomSource.m_216327_(), 1, 3); index0++) {
				// Spawned at the block's corner coordinates, unlike the centred particles on
				// completion, with 0, 1, 0 as the last three arguments.
				world.m_7106_(ParticleTypes.f_123792_, x, y, z, 0, 1, 0);
			}
		}
	}
}
