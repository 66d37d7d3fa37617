// Stand-in for Forge's ItemStackHandler, not Forge: stores stacks, 64 a slot at most.
package net.minecraftforge.items;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

public class ItemStackHandler implements IItemHandlerModifiable {
	private final ItemStack[] stacks;

	public ItemStackHandler(int size) {
		stacks = new ItemStack[size];
		Arrays.fill(stacks, ItemStack.field_190927_a);
	}

	@Override
	public int getSlots() {
		return stacks.length;
	}

	/** A slot past the end reads as empty, so a screen with more slots than the handler still shows. */
	@Override
	public ItemStack getStackInSlot(int slot) {
		return slot < stacks.length ? stacks[slot] : ItemStack.field_190927_a;
	}

	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		stacks[slot] = stack;
	}

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack taken = stacks[slot].func_77946_l();
		taken.func_190920_e(Math.min(amount, taken.func_190916_E()));
		if (!simulate)
			stacks[slot].func_190918_g(taken.func_190916_E());
		return taken;
	}

	@Override
	public int getSlotLimit(int slot) {
		return 64;
	}

	@Override
	public boolean isItemValid(int slot, ItemStack stack) {
		return true;
	}
}
