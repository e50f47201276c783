/*
 * Registers one sound event, xp_level_up, whose location is built from the literal morefarming
 * namespace rather than from MODID. The two must stay equal for the registry name and the sound id
 * to match.
 */
package net.li.morefarming.init;

import net.li.morefarming.MorefarmingMod;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MorefarmingModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, MorefarmingMod.MODID);
	public static final RegistryObject<SoundEvent> XP_LEVEL_UP = REGISTRY.register("xp_level_up", () -> SoundEvent.m_262824_(new ResourceLocation("morefarming", "xp_level_up")));
}
