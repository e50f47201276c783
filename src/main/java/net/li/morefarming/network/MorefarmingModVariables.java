/*
 * Holds two kinds of mod state and mirrors them to clients. MapVariables stores world-wide values
 * in one server level's data storage, sends them to players through SavedDataSyncMessage, and
 * keeps the last copy received on the client in a static field. PlayerVariables is a capability
 * attached to every player; it is saved through its provider, copied across player clones and sent
 * to its owner through PlayerVariablesSyncMessage on login and respawn. Apart from those login and
 * respawn sends, values reach clients only when code calls syncData or syncPlayerVariables.
 */
package net.li.morefarming.network;

import net.li.morefarming.MorefarmingMod;
import net.li.morefarming.configuration.MoreFarmingConfigConfiguration;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

import java.util.function.Supplier;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MorefarmingModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// These messages are registered in this order, so SavedDataSyncMessage takes the lower id
		// of the two; both sides run this setup, which keeps the ids aligned.
		MorefarmingMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
		MorefarmingMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		// Makes the PlayerVariables capability type known so that PLAYER_VARIABLES_CAPABILITY can
		// resolve.
		event.register(PlayerVariables.class);
	}

	/**
	 * Unlike the outer class, these handlers listen on the Forge event bus for player events.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// This runs behind the same level check that syncData uses before sending. If the
			// player lacks the capability, a fresh default PlayerVariables is sent instead.
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// The original is revived before its capability is read, and every field is then
			// copied to the new entity through an NBT round trip.
			event.getOriginal().revive();
			// When either player lacks the capability, orElse supplies a throwaway instance and
			// the copy is lost without any error.
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			clone.readNBT(original.writeNBT());
		}

		@SubscribeEvent
		public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
			if (!event.getEntity().m_9236_().m_5776_()) {
				// The whole world state is sent to the joining player only, with type 0.
				SavedData mapdata = MapVariables.get(event.getEntity().m_9236_());
				if (mapdata != null)
					MorefarmingMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer) event.getEntity()), new SavedDataSyncMessage(0, mapdata));
			}
		}
	}

	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "morefarming_mapvars";
		public double mapprestige = 0;
		// a new world starts in spring, with the whole time until the season changes
		public double MFSeason = 1;
		/**
		 * This value is read from config whenever an instance is built, so every new instance
		 * needs the common config loaded, including clientSide, which is created when this class
		 * loads. For example, config values of 3 and 24000 give 72000.
		 */
		public double SeasonChangeTime = MoreFarmingConfigConfiguration.MFSEASONCHANGETIME.get() * MoreFarmingConfigConfiguration.BASICSEASONCHANGETIME.get();

		/**
		 * get uses this as the loader when stored data exists. read overwrites all three fields,
		 * so the defaults above apply only to a freshly created instance.
		 */
		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		public void read(CompoundTag nbt) {
			mapprestige = nbt.m_128459_("mapprestige");
			MFSeason = nbt.m_128459_("MFSeason");
			SeasonChangeTime = nbt.m_128459_("SeasonChangeTime");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("mapprestige", mapprestige);
			nbt.m_128347_("MFSeason", MFSeason);
			nbt.m_128347_("SeasonChangeTime", SeasonChangeTime);
			return nbt;
		}

		public void syncData(LevelAccessor world) {
			// m_77762_ is called on every path. Only on a server-side Level is the whole object
			// then broadcast to every connected player.
			this.m_77762_();
			if (world instanceof Level && !world.m_5776_())
				MorefarmingMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(0, this));
		}

		/**
		 * This is the client copy; SavedDataSyncMessage.handler replaces it with each object
		 * received rather than updating its fields.
		 */
		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor serverLevelAcc) {
				// The lookup always goes through the level keyed by Level.f_46428_, whatever
				// dimension world is, so every dimension shares one instance, either loaded with
				// load or created with the no-argument constructor.
				return serverLevelAcc.m_6018_().m_7654_().m_129880_(Level.f_46428_).m_8895_().m_164861_(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			} else {
				// Any accessor that is not a ServerLevelAccessor gets the client copy, which may
				// still hold its defaults before the first sync arrives.
				return clientSide;
			}
		}
	}

	public static class SavedDataSyncMessage {
		private final int type;
		private SavedData data;

		/**
		 * Decoding rebuilds a fresh MapVariables from the compound. When the compound is null,
		 * data stays null and the handler ignores the message.
		 */
		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			this.type = buffer.readInt();
			CompoundTag nbt = buffer.m_130260_();
			if (nbt != null) {
				this.data = new MapVariables();
				((MapVariables) this.data).read(nbt);
			}
		}

		public SavedDataSyncMessage(int type, SavedData data) {
			this.type = type;
			this.data = data;
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeInt(message.type);
			if (message.data != null)
				buffer.m_130079_(message.data.m_7176_(new CompoundTag()));
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The update runs later on the game's main thread. Only the client side replaces
			// clientSide, so a message that reaches the server changes nothing.
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer() && message.data != null)
					MapVariables.clientSide = (MapVariables) message.data;
			});
			context.setPacketHandled(true);
		}
	}

	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("morefarming", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * These are per-player values, and each field must appear in both writeNBT and readNBT to
	 * survive saves, clones and syncs.
	 */
	public static class PlayerVariables {
		public String walktypes = "";
		public double money = 0;
		public double moneyjustsell = 0;
		public boolean gettask = false;
		public String playertasksitems = "";
		public double playertasksitemscollectprogress = 0;
		public double playertasksitemscounts = 0;
		public double playerhaseverdonetasks = 0;

		public void syncPlayerVariables(Entity entity) {
			// Only a ServerPlayer gets a packet, and only that player receives it; any other
			// entity is ignored.
			if (entity instanceof ServerPlayer serverPlayer)
				MorefarmingMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128359_("walktypes", walktypes);
			nbt.m_128347_("money", money);
			nbt.m_128347_("moneyjustsell", moneyjustsell);
			nbt.m_128379_("gettask", gettask);
			nbt.m_128359_("playertasksitems", playertasksitems);
			nbt.m_128347_("playertasksitemscollectprogress", playertasksitemscollectprogress);
			nbt.m_128347_("playertasksitemscounts", playertasksitemscounts);
			nbt.m_128347_("playerhaseverdonetasks", playerhaseverdonetasks);
			return nbt;
		}

		public void readNBT(Tag Tag) {
			// The tag must be a CompoundTag, as writeNBT produces; any other tag type fails the
			// cast with a ClassCastException.
			CompoundTag nbt = (CompoundTag) Tag;
			walktypes = nbt.m_128461_("walktypes");
			money = nbt.m_128459_("money");
			moneyjustsell = nbt.m_128459_("moneyjustsell");
			gettask = nbt.m_128471_("gettask");
			playertasksitems = nbt.m_128461_("playertasksitems");
			playertasksitemscollectprogress = nbt.m_128459_("playertasksitemscollectprogress");
			playertasksitemscounts = nbt.m_128459_("playertasksitemscounts");
			playerhaseverdonetasks = nbt.m_128459_("playerhaseverdonetasks");
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		/**
		 * Decodes into a fresh PlayerVariables, so a received message never shares an object with
		 * live player state.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// On the client, the values are copied into the local player, reached through
				// Minecraft.m_91087_().f_91074_, by a write and read round trip. If the capability
				// is missing, they land in a throwaway instance.
				if (!context.getDirection().getReceptionSide().isServer())
					Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).readNBT(message.data.writeNBT());
			});
			context.setPacketHandled(true);
		}
	}
}
