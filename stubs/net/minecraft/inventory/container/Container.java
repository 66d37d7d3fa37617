// Stand-in for Minecraft's Container, not the game: the slots of an open screen.
package net.minecraft.inventory.container;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

public abstract class Container {
	public final List<Slot> field_75151_b = new ArrayList<>();
	private final ContainerType<?> type;

	protected Container(ContainerType<?> type, int id) {
		this.type = type;
	}

	public ContainerType<?> getType() {
		return type;
	}

	protected Slot func_75146_a(Slot slot) {
		field_75151_b.add(slot);
		return slot;
	}

	public abstract boolean func_75145_c(PlayerEntity player);

	/** Shift-click; each container brings its own. */
	public abstract ItemStack func_82846_b(PlayerEntity player, int index);

	/** Merges into slots [startIndex, endIndex); each container brings its own. */
	protected abstract boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection);

	public static boolean func_195929_a(ItemStack a, ItemStack b) {
		return a.getItem() == b.getItem();
	}

	/** No stack is held on the mouse here, so closing has nothing of its own to give back. */
	public void func_75134_a(PlayerEntity player) {
	}
}
