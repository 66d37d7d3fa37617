// Stand-in for Minecraft's ContainerType with Forge's additions, not the game: a registered way to build a container.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.IContainerFactory;

public class ContainerType<T extends Container> {
	private final IFactory<T> factory;
	private ResourceLocation registryName;

	public ContainerType(IFactory<T> factory) {
		this.factory = factory;
	}

	/** The name takes the namespace of the mod being loaded. */
	public ContainerType<T> setRegistryName(String name) {
		registryName = new ResourceLocation(FMLJavaModLoadingContext.get().namespace, name);
		return this;
	}

	public ResourceLocation getRegistryName() {
		return registryName;
	}

	public T create(int windowId, PlayerInventory inventory, PacketBuffer extraData) {
		return factory instanceof IContainerFactory<T> withData ? withData.create(windowId, inventory, extraData)
				: factory.create(windowId, inventory);
	}

	public interface IFactory<T extends Container> {
		T create(int windowId, PlayerInventory inventory);
	}
}
