// Stand-in for Minecraft's ItemStack, not the game: a count of one item.
package net.minecraft.item;

import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

public class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack(null, 0);
	private final Item item;
	private int count;

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public Item getItem() {
		return item;
	}

	public ItemStack func_77946_l() {
		return new ItemStack(item, func_190916_E());
	}

	public int func_190916_E() {
		return func_190926_b() ? 0 : count;
	}

	public void func_190920_e(int count) {
		this.count = count;
	}

	public void func_190918_g(int amount) {
		count -= amount;
	}

	/** Takes up to amount off this stack into a new one. */
	public ItemStack func_77979_a(int amount) {
		int taken = Math.min(amount, func_190916_E());
		func_190918_g(taken);
		return new ItemStack(item, taken);
	}

	public boolean func_190926_b() {
		return item == null || count <= 0;
	}

	public boolean func_77985_e() {
		return func_77976_d() > 1;
	}

	public int func_77976_d() {
		return item == null ? 64 : item.maxStackSize;
	}

	/**
	 * Here capabilities come from the item, so all stacks of one item share one handler; in Forge
	 * each stack gets its own.
	 */
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
		return item == null ? LazyOptional.of(null) : item.getCapability(capability, side);
	}
}
