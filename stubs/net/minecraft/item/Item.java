// Stand-in for Minecraft's Item, not the game: a name, a max stack size and the capabilities it exposes.
package net.minecraft.item;

import net.minecraftforge.common.capabilities.CapabilityProvider;

public class Item extends CapabilityProvider {
	public final String name;
	public final int maxStackSize;

	public Item(String name, int maxStackSize) {
		this.name = name;
		this.maxStackSize = maxStackSize;
	}
}
