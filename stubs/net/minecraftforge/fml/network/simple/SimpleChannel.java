// Stand-in for Forge's SimpleChannel, not Forge: carries a mod's messages from the client to the server.
package net.minecraftforge.fml.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

public class SimpleChannel {
	private record Message<MSG>(Class<MSG> type, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder,
			BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
	}

	private final Map<Integer, Message<?>> messages = new HashMap<>();
	/** The server-side player at the other end of this client's connection. */
	public ServerPlayerEntity serverPlayer;

	public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, PacketBuffer> encoder,
			Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
		messages.put(index, new Message<>(messageType, encoder, decoder, messageConsumer));
	}

	/**
	 * Writes the message's index and its encoding, then reads them back as the server would and calls
	 * the handler there. Returns whether the handler marked the message handled.
	 */
	@SuppressWarnings("unchecked")
	public <MSG> boolean sendToServer(MSG message) {
		PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
		messages.forEach((index, registered) -> {
			if (registered.type() == message.getClass())
				((Message<MSG>) registered).encoder().accept(message, buffer.writeByte(index));
		});
		return receive((Message<Object>) messages.get((int) buffer.readByte()), buffer);
	}

	private <MSG> boolean receive(Message<MSG> message, PacketBuffer buffer) {
		NetworkEvent.Context context = new NetworkEvent.Context(serverPlayer);
		message.handler().accept(message.decoder().apply(buffer), () -> context);
		return context.getPacketHandled();
	}
}
