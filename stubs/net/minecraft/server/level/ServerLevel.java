// Stand-in for the host (Minecraft 1.20.1): a plain replacement, not the game; only what the mod and the console host call.
package net.minecraft.server.level;

import java.nio.file.Path;

import javax.annotation.Nullable;

import host.Console;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraftforge.registries.ForgeRegistries;

/** The server's level: what changes in it is printed, one line each. */
public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage;

	public ServerLevel(MinecraftServer server, Path worldFolder) {
		super(false);
		this.server = server;
		this.dataStorage = new DimensionDataStorage(worldFolder.resolve("data"));
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}

	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}

	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		boolean changed = super.m_7731_(pos, state, flags);
		if (changed)
			Console.print("block " + pos + " -> " + ForgeRegistries.BLOCKS.getKey(state.m_60734_()));
		return changed;
	}

	@Override
	public boolean m_7967_(Entity entity) {
		if (entity instanceof ItemEntity item)
			Console.print("dropped " + item.m_32055_().m_41613_() + " " + ForgeRegistries.ITEMS.getKey(item.m_32055_().m_41720_()) + " at " + BlockPos.m_274561_(item.m_20185_(), item.m_20186_(), item.m_20189_()));
		return super.m_7967_(entity);
	}

	@Override
	public void m_5594_(@Nullable Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		// Only printed, where the game sends the sound to players near the position; the excepted
		// player, source, volume and pitch are ignored here.
		Console.print("sound " + sound.m_11660_() + " at " + pos);
	}

	public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		Console.print("particles " + particle + " x" + count + " at " + BlockPos.m_274561_(x, y, z));
		// Returns the count asked for, where the game returns how many players it sent the
		// particles to; the spreads and speed are ignored.
		return count;
	}
}
