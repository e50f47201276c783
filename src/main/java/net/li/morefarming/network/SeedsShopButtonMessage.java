/*
 * Carries one seeds-shop button press as four ints and runs the matching purchase procedure for
 * the player who sent it. During common setup, registerMessage gives
 * MorefarmingMod.addNetworkMessage three things: buffer as the encoder, the buffer constructor as
 * the decoder, and handler. On receipt, handler queues handleButtonAction, which picks one
 * procedure by button id. The x, y and z values travel with the message, but every procedure call
 * shown takes only the player.
 */
package net.li.morefarming.network;

import net.li.morefarming.MorefarmingMod;
import net.li.morefarming.procedures.UsePepperButtonProcedure;
import net.li.morefarming.procedures.UsePineappleButtonProcedure;
import net.li.morefarming.procedures.UsePotatoButtonProcedure;
import net.li.morefarming.procedures.UseRedpacketButtonProcedure;
import net.li.morefarming.procedures.UseStarfruitButtonProcedure;
import net.li.morefarming.procedures.UseStrawberryButtonProcedure;
import net.li.morefarming.procedures.UseTomatoButtonProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

import java.util.function.Supplier;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SeedsShopButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Decoding constructor. It must read buttonID, x, y, z in the same order that buffer writes
	 * them, or every field after a change shifts into the wrong slot.
	 */
	public SeedsShopButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public SeedsShopButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(SeedsShopButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(SeedsShopButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The action runs as queued work on the game's main thread, not inside this call.
		// getSender gives the server player who sent the packet.
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			handleButtonAction(entity, message.buttonID, message.x, message.y, message.z);
		});
		// The packet is marked handled at once, before the queued action has run.
		context.setPacketHandled(true);
	}

	/**
	 * The checks are independent ifs on distinct ids, so at most one procedure runs. An id outside
	 * 0 to 6 runs nothing. For example, id 2 reaches the potato procedure, which matches "press 2"
	 * giving potato seeds in CommandsTest.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0) {
			UsePepperButtonProcedure.execute(entity);
		}
		if (buttonID == 1) {
			UsePineappleButtonProcedure.execute(entity);
		}
		if (buttonID == 2) {
			UsePotatoButtonProcedure.execute(entity);
		}
		if (buttonID == 3) {
			UseRedpacketButtonProcedure.execute(entity);
		}
		if (buttonID == 4) {
			UseStarfruitButtonProcedure.execute(entity);
		}
		if (buttonID == 5) {
			UseStrawberryButtonProcedure.execute(entity);
		}
		if (buttonID == 6) {
			UseTomatoButtonProcedure.execute(entity);
		}
	}

	/**
	 * The class is annotated as a mod-bus subscriber, so this registration runs at common setup
	 * rather than on any later game event.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		MorefarmingMod.addNetworkMessage(SeedsShopButtonMessage.class, SeedsShopButtonMessage::buffer, SeedsShopButtonMessage::new, SeedsShopButtonMessage::handler);
	}
}
