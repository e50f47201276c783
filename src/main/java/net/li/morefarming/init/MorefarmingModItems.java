/*
 * Declares the mod's items in one deferred register under the morefarming namespace. Produce comes
 * as plain items in up to four forms: base, seeds, silver star and golden star. The pepper,
 * pineapple, potato, starfruit, strawberry and tomato seeds are plain items, not block items;
 * redpackettreeseeds is the exception and places the first red packet tree stage. The trailing
 * fields wrap blocks from MorefarmingModBlocks in BlockItems through the block helper. Every block
 * lookup happens inside a supplier, so nothing calls get on a block before the registries fire.
 */
package net.li.morefarming.init;

import net.li.morefarming.MorefarmingMod;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MorefarmingModItems {
	/**
	 * This is declared before every other field because block() and the initializers below use it
	 * during static initialization.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, MorefarmingMod.MODID);
	public static final RegistryObject<Item> CORN = REGISTRY.register("corn", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> CORN_SEEDS = REGISTRY.register("corn_seeds", () -> new Item(new Item.Properties()));
	/**
	 * Silver and golden star variants exist for corn, eggplant, garlic, morel and red mushroom,
	 * and each variant is a separate plain item.
	 */
	public static final RegistryObject<Item> CORN_SILVER_STAR = REGISTRY.register("corn_silver_star", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> CORN_GOLDEN_STAR = REGISTRY.register("corn_golden_star", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> EGGPLANT = REGISTRY.register("eggplant", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> EGGPLANT_SEEDS = REGISTRY.register("eggplant_seeds", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> EGGPLANT_SILVER_STAR = REGISTRY.register("eggplant_silver_star", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> EGGPLANT_GOLDEN_STAR = REGISTRY.register("eggplant_golden_star", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> GARLIC = REGISTRY.register("garlic", () -> new Item(new Item.Properties()));
	/**
	 * Registry ids are exactly these strings, so garlicseeds and tomatoseeds lack the underscore
	 * that the other seed ids have, and resources must refer to them as written.
	 */
	public static final RegistryObject<Item> GARLICSEEDS = REGISTRY.register("garlicseeds", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> GARLIC_SILVER_STAR = REGISTRY.register("garlic_silver_star", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> GARLIC_GOLDEN_STAR = REGISTRY.register("garlic_golden_star", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> MOREL = REGISTRY.register("morel", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> MOREL_SILVER_STAR = REGISTRY.register("morel_silver_star", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> MOREL_GOLDEN_STAR = REGISTRY.register("morel_golden_star", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> RED_MUSHROOM = REGISTRY.register("red_mushroom", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> RED_MUSHROOM_SILVER_STAR = REGISTRY.register("red_mushroom_silver_star", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> RED_MUSHROOM_GOLDEN_STAR = REGISTRY.register("red_mushroom_golden_star", () -> new Item(new Item.Properties()));
	/**
	 * redpacket is a plain item, distinct from redpackettreeseeds, which places the tree.
	 */
	public static final RegistryObject<Item> REDPACKET = REGISTRY.register("redpacket", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> MOSS = REGISTRY.register("moss", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> PEPPER_SEEDS = REGISTRY.register("pepper_seeds", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> PINEAPPLE_SEEDS = REGISTRY.register("pineapple_seeds", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> POTATO_SEEDS = REGISTRY.register("potato_seeds", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> STARFRUIT_SEEDS = REGISTRY.register("starfruit_seeds", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> STRAWBERRY_SEEDS = REGISTRY.register("strawberry_seeds", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> TOMATOSEEDS = REGISTRY.register("tomatoseeds", () -> new Item(new Item.Properties()));
	/**
	 * ItemNameBlockItem places RED_PACKET_TREE_GROWSTAGE_1 but keeps its own item name. The block
	 * is looked up only when this supplier runs, after blocks have registered.
	 */
	public static final RegistryObject<Item> REDPACKETTREESEEDS = REGISTRY.register("redpackettreeseeds", () -> new ItemNameBlockItem(MorefarmingModBlocks.RED_PACKET_TREE_GROWSTAGE_1.get(), new Item.Properties()));
	/**
	 * From here on, each block item shares its registry name with its block, for example
	 * task_board, so renaming the block also renames the item.
	 */
	public static final RegistryObject<Item> QUALITY_POT_LEVEL_1 = block(MorefarmingModBlocks.QUALITY_POT_LEVEL_1);
	public static final RegistryObject<Item> QUALITY_POT_LEVEL_2 = block(MorefarmingModBlocks.QUALITY_POT_LEVEL_2);
	public static final RegistryObject<Item> POTWETPLANT = block(MorefarmingModBlocks.POTWETPLANT);
	public static final RegistryObject<Item> WET_POT_AUTO_COLLET_LEVEL_1 = block(MorefarmingModBlocks.WET_POT_AUTO_COLLET_LEVEL_1);
	public static final RegistryObject<Item> WET_POT_AUTO_COLLET_LEVEL_2 = block(MorefarmingModBlocks.WET_POT_AUTO_COLLET_LEVEL_2);
	public static final RegistryObject<Item> WET_POT_AUTO_COLLET_LEVEL_3 = block(MorefarmingModBlocks.WET_POT_AUTO_COLLET_LEVEL_3);
	public static final RegistryObject<Item> SHIPPING_BIN = block(MorefarmingModBlocks.SHIPPING_BIN);
	public static final RegistryObject<Item> ORDERING_BOX = block(MorefarmingModBlocks.ORDERING_BOX);
	public static final RegistryObject<Item> TASK_BOARD = block(MorefarmingModBlocks.TASK_BOARD);
	public static final RegistryObject<Item> MYCELIUM_POT = block(MorefarmingModBlocks.MYCELIUM_POT);
	public static final RegistryObject<Item> GREENHOUSEGLASS = block(MorefarmingModBlocks.GREENHOUSEGLASS);
	public static final RegistryObject<Item> DATE_BLOCK = block(MorefarmingModBlocks.DATE_BLOCK);

	/**
	 * Registers a BlockItem under the name taken from the block's id via m_135815_. getId is
	 * usable while fields initialize, whereas block.get waits inside the supplier until the block
	 * exists.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
