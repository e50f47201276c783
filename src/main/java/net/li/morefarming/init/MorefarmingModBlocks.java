/*
 * Declares every block of the mod in one deferred register bound to the morefarming namespace.
 * MorefarmingMod attaches this register to the mod event bus, and each supplier builds its block
 * only when that registry fires. Most entries are plain Block instances with default properties
 * and no behaviour of their own. The task board, mycelium pot, dead crops, six red packet tree
 * stages and date block use classes whose callbacks call procedures. MorefarmingModItems derives
 * item names from several of these blocks' ids.
 */
package net.li.morefarming.init;

import net.li.morefarming.MorefarmingMod;
import net.li.morefarming.block.DateBlockBlock;
import net.li.morefarming.block.DeadCropsBlock;
import net.li.morefarming.block.MyceliumPotBlock;
import net.li.morefarming.block.RedPacketTreeBlock;
import net.li.morefarming.block.TaskBoardBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MorefarmingModBlocks {
	/**
	 * This must stay the first field, because the initializers below call REGISTRY.register and
	 * would see null if it were declared after them.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, MorefarmingMod.MODID);
	/**
	 * Only stages 1 and 4 of corn, eggplant and garlic are declared here, and none of these crop
	 * stage blocks gets an item in MorefarmingModItems.
	 */
	public static final RegistryObject<Block> CORNGROWSTAGE_1 = REGISTRY.register("corngrowstage_1", () -> new Block(BlockBehaviour.Properties.m_284310_()));
	public static final RegistryObject<Block> CORNGROWSTAGE_4 = REGISTRY.register("corngrowstage_4", () -> new Block(BlockBehaviour.Properties.m_284310_()));
	public static final RegistryObject<Block> EGGPLANT_STAGE_1 = REGISTRY.register("eggplant_stage_1", () -> new Block(BlockBehaviour.Properties.m_284310_()));
	public static final RegistryObject<Block> EGGPLANT_STAGE_4 = REGISTRY.register("eggplant_stage_4", () -> new Block(BlockBehaviour.Properties.m_284310_()));
	public static final RegistryObject<Block> GARLICGROWSTAGE_1 = REGISTRY.register("garlicgrowstage_1", () -> new Block(BlockBehaviour.Properties.m_284310_()));
	public static final RegistryObject<Block> GARLICGROWSTAGE_4 = REGISTRY.register("garlicgrowstage_4", () -> new Block(BlockBehaviour.Properties.m_284310_()));
	/**
	 * From here down to the greenhouse glass, every block except the well-grown mushrooms has a
	 * BlockItem of the same name in MorefarmingModItems.
	 */
	public static final RegistryObject<Block> QUALITY_POT_LEVEL_1 = REGISTRY.register("quality_pot_level_1", () -> new Block(BlockBehaviour.Properties.m_284310_()));
	public static final RegistryObject<Block> QUALITY_POT_LEVEL_2 = REGISTRY.register("quality_pot_level_2", () -> new Block(BlockBehaviour.Properties.m_284310_()));
	public static final RegistryObject<Block> POTWETPLANT = REGISTRY.register("potwetplant", () -> new Block(BlockBehaviour.Properties.m_284310_()));
	public static final RegistryObject<Block> WET_POT_AUTO_COLLET_LEVEL_1 = REGISTRY.register("wet_pot_auto_collet_level_1", () -> new Block(BlockBehaviour.Properties.m_284310_()));
	public static final RegistryObject<Block> WET_POT_AUTO_COLLET_LEVEL_2 = REGISTRY.register("wet_pot_auto_collet_level_2", () -> new Block(BlockBehaviour.Properties.m_284310_()));
	public static final RegistryObject<Block> WET_POT_AUTO_COLLET_LEVEL_3 = REGISTRY.register("wet_pot_auto_collet_level_3", () -> new Block(BlockBehaviour.Properties.m_284310_()));
	public static final RegistryObject<Block> SHIPPING_BIN = REGISTRY.register("shipping_bin", () -> new Block(BlockBehaviour.Properties.m_284310_()));
	public static final RegistryObject<Block> ORDERING_BOX = REGISTRY.register("ordering_box", () -> new Block(BlockBehaviour.Properties.m_284310_()));
	public static final RegistryObject<Block> TASK_BOARD = REGISTRY.register("task_board", () -> new TaskBoardBlock());
	/**
	 * MyceliumPotBlock runs MyceliumPotGrowTickProcedure whenever its server tick callback fires.
	 */
	public static final RegistryObject<Block> MYCELIUM_POT = REGISTRY.register("mycelium_pot", () -> new MyceliumPotBlock());
	/**
	 * The five well-grown mushroom blocks are plain blocks with no item registered in
	 * MorefarmingModItems.
	 */
	public static final RegistryObject<Block> WELL_GROWN_CHANTERELLE = REGISTRY.register("well_grown_chanterelle", () -> new Block(BlockBehaviour.Properties.m_284310_()));
	public static final RegistryObject<Block> WELL_GROWN_PURPLE_MUSHROOM = REGISTRY.register("well_grown_purple_mushroom", () -> new Block(BlockBehaviour.Properties.m_284310_()));
	public static final RegistryObject<Block> WELL_GROWN_MOREL = REGISTRY.register("well_grown_morel", () -> new Block(BlockBehaviour.Properties.m_284310_()));
	public static final RegistryObject<Block> WELL_GROWN_COMMON_MUSHROOM = REGISTRY.register("well_grown_common_mushroom", () -> new Block(BlockBehaviour.Properties.m_284310_()));
	public static final RegistryObject<Block> WELL_GROWN_RED_MUSHROOM = REGISTRY.register("well_grown_red_mushroom", () -> new Block(BlockBehaviour.Properties.m_284310_()));
	public static final RegistryObject<Block> GREENHOUSEGLASS = REGISTRY.register("greenhouseglass", () -> new Block(BlockBehaviour.Properties.m_284310_()));
	/**
	 * DeadCropsBlock has no item either; its tick callback hands its coordinates to
	 * DeadCropsTickProcedure.
	 */
	public static final RegistryObject<Block> DEAD_CROPS = REGISTRY.register("dead_crops", () -> new DeadCropsBlock());
	/**
	 * The six stages are separate blocks that share the RedPacketTreeBlock class and its tick
	 * procedure. Among the items, only redpackettreeseeds places one of them, and that is stage 1.
	 */
	public static final RegistryObject<Block> RED_PACKET_TREE_GROWSTAGE_1 = REGISTRY.register("red_packet_tree_growstage_1", () -> new RedPacketTreeBlock());
	public static final RegistryObject<Block> RED_PACKET_TREE_GROWSTAGE_2 = REGISTRY.register("red_packet_tree_growstage_2", () -> new RedPacketTreeBlock());
	public static final RegistryObject<Block> RED_PACKET_TREE_GROWSTAGE_3 = REGISTRY.register("red_packet_tree_growstage_3", () -> new RedPacketTreeBlock());
	public static final RegistryObject<Block> RED_PACKET_TREE_GROWSTAGE_4 = REGISTRY.register("red_packet_tree_growstage_4", () -> new RedPacketTreeBlock());
	public static final RegistryObject<Block> RED_PACKET_TREE_GROWSTAGE_5 = REGISTRY.register("red_packet_tree_growstage_5", () -> new RedPacketTreeBlock());
	public static final RegistryObject<Block> RED_PACKET_TREE_GROWSTAGE_6 = REGISTRY.register("red_packet_tree_growstage_6", () -> new RedPacketTreeBlock());
	/**
	 * DateBlockBlock passes the world and player to RightClickDateBlockProcedure on interaction,
	 * and it has an item of the same name.
	 */
	public static final RegistryObject<Block> DATE_BLOCK = REGISTRY.register("date_block", () -> new DateBlockBlock());
}
