// Stand-in for the host (Forge 47): a plain replacement, not Forge; only what the mod and the console host call.
package net.minecraftforge.registries;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.tags.ITagManager;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
	private final BiMap<ResourceLocation, V> entries = HashBiMap.create();
	private final ITagManager<V> tags;

	ForgeRegistry(String tagFolder) {
		this.tags = new ITagManager<>(this, tagFolder);
	}

	@Override
	public void register(ResourceLocation key, V value) {
		if (entries.containsKey(key))
			throw new IllegalStateException("Duplicate registration " + key);
		entries.put(key, value);
	}

	@Nullable
	@Override
	public V getValue(ResourceLocation key) {
		// An unknown id gives null here, but in Forge a registry with a default value, such as
		// items with air, returns that default instead.
		return entries.get(key);
	}

	@Nullable
	@Override
	public ResourceLocation getKey(V value) {
		return entries.inverse().get(value);
	}

	@Override
	public ITagManager<V> tags() {
		return tags;
	}
}
