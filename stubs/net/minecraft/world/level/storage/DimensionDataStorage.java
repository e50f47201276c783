// Stand-in for the host (Minecraft 1.20.1): a plain replacement, not the game; only what the mod and the console host call.
package net.minecraft.world.level.storage;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

/** The world's saved data: one file a name under the world's data folder, as the game keeps it. */
public class DimensionDataStorage {
	private final Map<String, SavedData> cache = new LinkedHashMap<>();
	private final Path dataFolder;

	public DimensionDataStorage(Path dataFolder) {
		this.dataFolder = dataFolder;
	}

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
		return (T) cache.computeIfAbsent(name, n -> {
			Path file = dataFolder.resolve(n + ".dat");
			if (!Files.exists(file))
				return create.get();
			try (DataInputStream in = new DataInputStream(Files.newInputStream(file))) {
				return load.apply(CompoundTag.read(in).m_128469_("data"));
			} catch (IOException e) {
				// An unreadable file throws; the game logs it and creates fresh data.
				throw new UncheckedIOException(e);
			}
		});
	}

	public Map<String, SavedData> loaded() {
		return cache;
	}

	public void m_78151_() {
		cache.forEach((name, data) -> {
			if (!data.m_77764_())
				return;
			CompoundTag file = new CompoundTag();
			file.m_128365_("data", data.m_7176_(new CompoundTag()));
			try {
				Files.createDirectories(dataFolder);
				try (DataOutputStream out = new DataOutputStream(Files.newOutputStream(dataFolder.resolve(name + ".dat")))) {
					file.m_6434_(out);
				}
			} catch (IOException e) {
				// Failed writes throw; the game only logs them.
				throw new UncheckedIOException(e);
			}
			data.m_77760_(false);
		});
	}
}
