// Stand-in for the host (Minecraft 1.20.1): a plain replacement, not the game; only what the mod and the console host call.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
	protected LivingEntity(Level level) {
		super(level);
	}

	public abstract ItemStack m_21120_(InteractionHand hand);

	public ItemStack m_21205_() {
		return m_21120_(InteractionHand.MAIN_HAND);
	}

	/** No item is being used here, so the used hand is the main hand, as the game answers then. */
	public InteractionHand m_7655_() {
		return InteractionHand.MAIN_HAND;
	}

	/** The arm swing is only drawn; nothing here shows it. */
	public void m_21011_(InteractionHand hand, boolean updateSelf) {
	}

	public boolean m_21255_() {
		return m_20291_(7);
	}
}
