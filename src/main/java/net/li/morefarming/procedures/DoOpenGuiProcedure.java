/*
 * Opens the seeds shop menu for a server-side player when the ENABLECOMMANDSEEDSGUISHOP config
 * value is on, and otherwise tells a player that the feature is switched off. The block position
 * built from x, y, z is both handed to NetworkHooks.openScreen and written into a fresh buffer for
 * the SeedsShopMenu constructor.
 */
package net.li.morefarming.procedures;

import io.netty.buffer.Unpooled;

import net.li.morefarming.configuration.MoreFarmingConfigConfiguration;
import net.li.morefarming.world.inventory.SeedsShopMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;

public class DoOpenGuiProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (MoreFarmingConfigConfiguration.ENABLECOMMANDSEEDSGUISHOP.get()) {
			// With the config on, an entity that is not a ServerPlayer gets neither the menu nor a
			// message.
			if (entity instanceof ServerPlayer player) {
				BlockPos pos = BlockPos.m_274561_(x, y, z);
				NetworkHooks.openScreen(player, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("SeedsShop");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new SeedsShopMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
					}
				}, pos);
			}
		} else if (!MoreFarmingConfigConfiguration.ENABLECOMMANDSEEDSGUISHOP.get() && entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
			_player.m_5661_(Component.m_237113_("§c[×] 配置文件没有启用此功能!"), false);
		}
	}
}
