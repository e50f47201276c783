/*
 * Client screen for the seeds shop menu that draws no background and lays out one button per entry
 * of BUTTONS. Each press sends the button's index and the menu's position to the server as a
 * SeedsShopButtonMessage.
 */
package net.li.morefarming.client.gui;

import net.li.morefarming.MorefarmingMod;
import net.li.morefarming.network.SeedsShopButtonMessage;
import net.li.morefarming.world.inventory.SeedsShopMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class SeedsShopScreen extends AbstractContainerScreen<SeedsShopMenu> {
	/**
	 * A name's position in this array is the id the server receives, so reordering the array
	 * changes the id each label sends.
	 */
	private static final String[] BUTTONS = {"pepper", "pineapple", "potato", "redpacket", "starfruit", "strawberry", "tomato"};
	/**
	 * These fields are copied from the menu so that every button message carries the menu's
	 * coordinates.
	 */
	private final int x, y, z;

	public SeedsShopScreen(SeedsShopMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	// no texture: the background stays blank
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		for (int i = 0; i < BUTTONS.length; i++) {
			final int buttonID = i;
			// Buttons fill two columns 84 apart and rows 22 apart. For example, i = 5 lands in
			// column 1, row 2, at f_97735_ + 91 and f_97736_ + 51, with a size of 78 by 20; the
			// seven entries leave one button alone on the fourth row.
			this.m_142416_(Button.m_253074_(Component.m_237115_("gui.morefarming.seeds_shop.button_" + BUTTONS[i]), e -> {
				MorefarmingMod.PACKET_HANDLER.sendToServer(new SeedsShopButtonMessage(buttonID, x, y, z));
			}).m_252987_(this.f_97735_ + 7 + (i % 2) * 84, this.f_97736_ + 7 + (i / 2) * 22, 78, 20).m_253136_());
		}
	}
}
