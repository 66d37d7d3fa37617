/*
 * Builds the mod's elements and numbers its network messages. The constructor scans this package
 * for classes tagged with ModElement.Tag, builds each one with this object as its argument, and
 * sorts them by sortid. ChestMod later calls initElements on them in that order. Elements register
 * messages through addNetworkMessage, which hands out ids 0, 1, 2 and so on in call order, so each
 * message's id depends on the order of registration.
 */
package net.mcreator.chest;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.github.classgraph.ClassGraph;
import io.github.classgraph.ClassInfo;
import io.github.classgraph.ScanResult;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

public class ChestModElements {
	private final List<ModElement> elements = new ArrayList<>();
	private int messageID = 0;
	/**
	 * Constructs every class of this package and below that carries @ModElement.Tag, in sortid order.
	 */
	public ChestModElements() {
		try (ScanResult scan = new ClassGraph().enableAnnotationInfo().acceptPackages("net.mcreator.chest").scan()) {
			// A tagged class needs a public constructor that takes just ChestModElements; if it
			// has none, is abstract, or its constructor throws, the reflective error is rethrown
			// below as IllegalStateException.
			for (ClassInfo element : scan.getClassesWithAnnotation(ModElement.Tag.class.getName()))
				elements.add((ModElement) element.loadClass().getConstructor(ChestModElements.class).newInstance(this));
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		// List.sort is stable, so elements with equal sortid keep the order in which the scan
		// found them.
		elements.sort(Comparator.comparingInt(element -> element.sortid));
	}

	/** Registers the message on ChestMod.PACKET_HANDLER under the next message id. */
	public <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, PacketBuffer> encoder, Function<PacketBuffer, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		ChestMod.PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public abstract static class ModElement {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}
		protected final ChestModElements elements;
		protected final int sortid;
		public ModElement(ChestModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}
	}
}
