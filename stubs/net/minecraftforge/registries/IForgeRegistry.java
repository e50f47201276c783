// Stand-in for the host (Forge 47): a plain replacement, not Forge; only what the mod and the console host call.
package net.minecraftforge.registries;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.tags.ITagManager;

public interface IForgeRegistry<V> {
	void register(ResourceLocation key, V value);

	/** null for an id nothing was registered under, as in the game. */
	@Nullable
	V getValue(ResourceLocation key);

	@Nullable
	ResourceLocation getKey(V value);

	ITagManager<V> tags();
}
