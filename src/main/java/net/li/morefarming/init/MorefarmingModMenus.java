/*
 * Registers the seeds_shop menu type in a deferred register. IForgeMenuType.create builds the menu
 * through SeedsShopMenu's constructor, which also receives the extra data buffer sent when the
 * menu opens.
 */
package net.li.morefarming.init;

import net.li.morefarming.MorefarmingMod;
import net.li.morefarming.world.inventory.SeedsShopMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MorefarmingModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, MorefarmingMod.MODID);
	public static final RegistryObject<MenuType<SeedsShopMenu>> SEEDS_SHOP = REGISTRY.register("seeds_shop", () -> IForgeMenuType.create(SeedsShopMenu::new));
}
