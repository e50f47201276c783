// Stand-in for the host (Forge 47): a plain replacement, not Forge; only what the mod and the console host call.
package net.minecraftforge.registries.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraftforge.registries.IForgeRegistry;

/** Reads a tag from data/NAMESPACE/tags/FOLDER/PATH.json on the classpath; a tag with no file is empty. */
public class ITagManager<V> {
	private final IForgeRegistry<V> registry;
	private final String folder;
	private final Map<TagKey<V>, ITag<V>> tags = new HashMap<>();

	public ITagManager(IForgeRegistry<V> registry, String folder) {
		this.registry = registry;
		this.folder = folder;
	}

	public ITag<V> getTag(TagKey<V> name) {
		return tags.computeIfAbsent(name, key -> {
			List<V> values = new ArrayList<>();
			String file = "data/" + key.location().m_135827_() + "/tags/" + folder + "/" + key.location().m_135815_() + ".json";
			try (InputStream in = ITagManager.class.getClassLoader().getResourceAsStream(file)) {
				if (in != null) {
					// Each entry is read only as a plain id, so a #tag reference or an object
					// entry (both accepted by the game) fails here. Only one file is read, where
					// the game merges the file from every pack.
					for (JsonElement id : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("values")) {
						V value = registry.getValue(new ResourceLocation(id.getAsString()));
						if (value == null)
							throw new IllegalStateException("Tag " + key.location() + " names unknown entry " + id.getAsString());
						values.add(value);
					}
				}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			return new ITag<>(values);
		});
	}
}
