// The console host: the stand-in's start. It does the host's part (Forge loading the mod, a server with one
// overworld and one player, that player's client copy) and reads the user's lines from standard input.
package host;

import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlFormat;
import com.google.common.reflect.ClassPath;
import com.mojang.authlib.GameProfile;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.li.morefarming.MorefarmingMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class Launcher {
	private static boolean modLoaded;
	public final MinecraftServer server;
	public final ServerLevel level;
	public ServerPlayer player;
	private final RandomSource random = RandomSource.m_216327_();

	/** Loads the mod as Forge does, once a run: construction, its subscribers, registration, configs, setup. */
	public static synchronized void loadMod() {
		if (modLoaded)
			return;
		modLoaded = true;
		// the vanilla content the mod uses, as the game's bootstrap registers it
		Blocks.f_50016_.m_49966_();
		Items.f_41852_.m_5456_();
		for (String sound : List.of("block.crop.break", "block.wool.place", "block.anvil.fall"))
			ForgeRegistries.SOUND_EVENTS.register(new ResourceLocation(sound), SoundEvent.m_262824_(new ResourceLocation(sound)));
		new MorefarmingMod();
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		try {
			for (ClassPath.ClassInfo info : ClassPath.from(Launcher.class.getClassLoader()).getAllClasses()) {
				if (!info.getPackageName().startsWith(MorefarmingMod.class.getPackageName()))
					continue;
				Class<?> type = info.load();
				Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
				if (subscriber != null)
					(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		// Only these four registries get a RegisterEvent, and in this order; Forge fires one for
		// every registry.
		modBus.post(new RegisterEvent(ForgeRegistries.BLOCKS));
		modBus.post(new RegisterEvent(ForgeRegistries.ITEMS));
		modBus.post(new RegisterEvent(ForgeRegistries.SOUND_EVENTS));
		modBus.post(new RegisterEvent(ForgeRegistries.MENU_TYPES));
		loadConfigs();
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new FMLClientSetupEvent());
	}

	/** Each config from config/FILE in the working folder when it is there, else its defaults. */
	public static void loadConfigs() {
		for (ModConfig config : ModLoadingContext.get().configs) {
			Path file = Paths.get("config").resolve(config.fileName());
			// A missing file gives the defaults only, and nothing is written; Forge instead writes
			// the file out with its defaults.
			config.spec().acceptConfig(Files.exists(file) ? TomlFormat.instance().createParser().parse(file, FileNotFoundAction.THROW_ERROR) : TomlFormat.newConfig());
		}
	}

	/** A server keeping its world under worldFolder, and one player on it, named as given, with the offline id. */
	public Launcher(String name, Path worldFolder) {
		this(new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name), worldFolder);
	}

	public Launcher(GameProfile profile, Path worldFolder) {
		loadMod();
		server = new MinecraftServer(worldFolder);
		level = server.m_129783_();
		player = new ServerPlayer(server, level, profile);
		player.m_6034_(0.5, 64, 0.5);
		Minecraft client = Minecraft.m_91087_();
		client.f_91073_ = new ClientLevel();
		client.f_91074_ = new LocalPlayer(client.f_91073_, player.m_36316_());
		client.f_91080_ = null;
		server.m_6846_().m_11261_(player);
	}

	public static void main(String[] args) throws IOException {
		Launcher host = new Launcher(args.length > 0 ? args[0] : "Player", Paths.get("world"));
		Console.print("started: " + host.player.m_36316_().getName() + " (" + host.player.m_20149_() + ")");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine())
			host.run(line.trim());
		host.server.m_7041_();
	}

	/** One line of input; what it does is printed by the stand-in, one line each. */
	public void run(String line) {
		String[] w = line.split("\\s+");
		try {
			switch (w[0]) {
				case "" -> {
				}
				case "setblock" -> {
					Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(w[4]));
					if (block == null)
						Console.print("unknown block: " + w[4]);
					else
						level.m_7731_(pos(w), block.m_49966_(), 3);
				}
				case "hold" -> {
					Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(w[1]));
					if (item == null) {
						Console.print("unknown item: " + w[1]);
						return;
					}
					ItemStack stack = new ItemStack(item, w.length > 2 ? Integer.parseInt(w[2]) : 1);
					if (w.length > 3)
						stack.m_41784_().m_128347_("morefarmingeco", Double.parseDouble(w[3]));
					player.m_21008_(InteractionHand.MAIN_HAND, stack);
					Console.print("hand: " + describe(stack));
				}
				case "use" -> use(pos(w));
				case "attack" -> MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(player, pos(w), Direction.UP));
				case "shift" -> player.m_20260_(w[1].equals("on"));
				case "tick" -> {
					for (int i = 0; i < (w.length > 4 ? Integer.parseInt(w[4]) : 1); i++) {
						BlockState state = level.m_8055_(pos(w));
						if (state.m_60734_().m_6724_(state))
							state.m_60734_().m_213898_(state, level, pos(w), random);
					}
				}
				case "ticks" -> {
					for (int i = 0; i < Integer.parseInt(w[1]); i++)
						server.m_5705_(() -> true);
				}
				case "tooltip" -> tooltip(w[1]);
				case "press" -> {
					Screen screen = Minecraft.m_91087_().f_91080_;
					if (screen == null)
						Console.print("no screen is open");
					else
						screen.m_6702_().get(Integer.parseInt(w[1])).m_5691_();
				}
				case "respawn" -> {
					boolean shift = player.m_6144_();
					player = server.m_6846_().m_11236_(player, false);
					player.m_20260_(shift);
				}
				case "status" -> status();
				default -> {
					if (line.startsWith("/"))
						server.m_129892_().m_230957_(player.m_20203_(), line);
					else
						Console.print("unknown: " + line + " (verbs: /command, setblock, hold, use, attack, shift, tick, ticks, tooltip, press, respawn, status)");
				}
			}
		} catch (IndexOutOfBoundsException | NumberFormatException e) {
			Console.print("bad arguments: " + line);
		}
	}

	private static BlockPos pos(String[] w) {
		return new BlockPos(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]));
	}

	/** A right-click on the block's top: Forge's event, then the block, then the held item if the block passed. */
	private void use(BlockPos pos) {
		BlockHitResult hit = new BlockHitResult(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5), Direction.UP, pos, false);
		// The event's cancellation is never read, so the block and the item still act; in Forge, a
		// cancelled RightClickBlock stops both.
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, InteractionHand.MAIN_HAND, pos, hit));
		BlockState state = level.m_8055_(pos);
		// Only PASS falls through to the item, and sneaking is not checked here. In the game, any
		// result that does not consume the action lets the item act, and a sneaking player holding
		// an item skips the block's use.
		if (state.m_60734_().m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND, hit) == InteractionResult.PASS)
			player.m_21205_().m_41720_().m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, hit));
	}

	private void tooltip(String id) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
		if (item == null) {
			Console.print("unknown item: " + id);
			return;
		}
		ItemStack stack = new ItemStack(item);
		List<Component> lines = new ArrayList<>(List.of(stack.m_41611_()));
		MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(stack, Minecraft.m_91087_().f_91074_, lines));
		lines.forEach(text -> Console.print("tooltip: " + text.getString()));
	}

	private void status() {
		Console.print("player: " + player.m_20240_(new CompoundTag()).m_128469_("ForgeCaps"));
		Console.print("client copy: " + Minecraft.m_91087_().f_91074_.m_20240_(new CompoundTag()).m_128469_("ForgeCaps"));
		level.m_8895_().loaded().forEach((name, data) -> Console.print("world " + name + ": " + data.m_7176_(new CompoundTag())));
		Console.print("hand: " + describe(player.m_21205_()));
		List<String> inventory = new ArrayList<>();
		for (ItemStack stack : player.m_150109_().f_35974_)
			if (!stack.m_41619_())
				inventory.add(describe(stack));
		Console.print("inventory: " + inventory);
	}

	private static String describe(ItemStack stack) {
		return stack.m_41619_() ? "empty" : stack.m_41613_() + " " + ForgeRegistries.ITEMS.getKey(stack.m_41720_()) + (stack.m_41783_() != null ? " " + stack.m_41783_() : "");
	}
}
