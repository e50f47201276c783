// Stand-in for the host (Minecraft 1.20.1): a plain replacement, not the game; only what the mod and the console host call.
package net.minecraft.server.players;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import host.Console;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

/** The players on the server; each one's data is kept in playerdata/UUID.dat. */
public class PlayerList {
	private final MinecraftServer server;
	private final Path playerDataFolder;
	private final List<ServerPlayer> players = new ArrayList<>();

	public PlayerList(MinecraftServer server, Path playerDataFolder) {
		this.server = server;
		this.playerDataFolder = playerDataFolder;
	}

	public List<ServerPlayer> m_11314_() {
		return players;
	}

	public ServerPlayer m_11259_(UUID id) {
		return players.stream().filter(p -> p.m_20148_().equals(id)).findFirst().orElse(null);
	}

	public void m_11261_(ServerPlayer player) {
		Path file = playerDataFolder.resolve(player.m_20149_() + ".dat");
		if (Files.exists(file)) {
			try (DataInputStream in = new DataInputStream(Files.newInputStream(file))) {
				player.m_20258_(CompoundTag.read(in));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		players.add(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	/** A new player object takes the old one's place; Forge's Clone event carries data over. */
	public ServerPlayer m_11236_(ServerPlayer old, boolean keepEverything) {
		players.remove(old);
		old.invalidateCaps();
		ServerPlayer player = new ServerPlayer(server, server.m_129783_(), old.m_36316_());
		// The new player keeps the old one's position, where the game moves it to a respawn point;
		// only the Clone event carries data across.
		player.m_6034_(old.m_20185_(), old.m_20186_(), old.m_20189_());
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, !keepEverything));
		players.add(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, keepEverything));
		return player;
	}

	public void m_11302_() {
		try {
			Files.createDirectories(playerDataFolder);
			for (ServerPlayer player : players) {
				try (DataOutputStream out = new DataOutputStream(Files.newOutputStream(playerDataFolder.resolve(player.m_20149_() + ".dat")))) {
					player.m_20240_(new CompoundTag()).m_6434_(out);
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void m_240416_(Component message, boolean overlay) {
		// Printed once to the console, where the game sends the message to every player; overlay
		// is ignored.
		Console.print("broadcast: " + message.getString());
	}
}
