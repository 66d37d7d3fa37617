// Stand-in for Minecraft's PlayerInventory, not the game: 36 main slots and the off hand.
package net.minecraft.entity.player;

import java.util.Arrays;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class PlayerInventory implements IInventory {
	/** 0-8 are the hotbar, 9-35 the main inventory; this one is the off hand. */
	public static final int OFF_HAND = 36;
	public final PlayerEntity field_70458_d;
	public final ItemStack[] stacks = new ItemStack[OFF_HAND + 1];
	/** The selected hotbar slot. */
	public int currentItem;

	public PlayerInventory(PlayerEntity player) {
		this.field_70458_d = player;
		Arrays.fill(stacks, ItemStack.field_190927_a);
	}

	@Override
	public ItemStack getStackInSlot(int index) {
		return stacks[index];
	}

	@Override
	public void setInventorySlotContents(int index, ItemStack stack) {
		stacks[index] = stack;
	}

	/** Tops up matching stacks, then fills empty slots, and drops what is left. */
	public void func_191975_a(World world, ItemStack stack) {
		for (int i = 0; i < OFF_HAND && !stack.func_190926_b(); i++) {
			ItemStack held = stacks[i];
			if (!held.func_190926_b() && Container.func_195929_a(held, stack)) {
				int moved = Math.max(0, Math.min(stack.func_190916_E(), held.func_77976_d() - held.func_190916_E()));
				held.func_190920_e(held.func_190916_E() + moved);
				stack.func_190918_g(moved);
			}
		}
		for (int i = 0; i < OFF_HAND && !stack.func_190926_b(); i++)
			if (stacks[i].func_190926_b())
				stacks[i] = stack.func_77979_a(stack.func_77976_d());
		field_70458_d.func_71019_a(stack, false);
	}
}
