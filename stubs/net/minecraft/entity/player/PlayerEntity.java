// Stand-in for Minecraft's PlayerEntity, not the game: a player with an inventory.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class PlayerEntity extends Entity {
	public final PlayerInventory field_71071_by = new PlayerInventory(this);

	public PlayerEntity(World world) {
		super(world);
	}

	public ItemStack func_184614_ca() {
		return field_71071_by.getStackInSlot(field_71071_by.currentItem);
	}

	public ItemStack func_184592_cb() {
		return field_71071_by.getStackInSlot(PlayerInventory.OFF_HAND);
	}

	/** Drops the stack into the world. */
	public void func_71019_a(ItemStack stack, boolean traceItem) {
		if (!stack.func_190926_b())
			field_70170_p.droppedItems.add(stack);
	}
}
