// Stand-in for Minecraft's ContainerScreen, not the game: a container's screen, its size and place. Nothing is drawn.
package net.minecraft.client.gui.screen.inventory;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.util.text.ITextComponent;

public abstract class ContainerScreen<T extends Container> {
	public int field_146999_f = 176;
	public int field_147000_g = 166;
	protected int field_147003_i;
	protected int field_147009_r;

	public ContainerScreen(T container, PlayerInventory playerInventory, ITextComponent title) {
	}

	protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);

	/** Fills a rectangle with a colour; there is no renderer, so nothing is drawn. */
	public static void func_73734_a(int left, int top, int right, int bottom, int color) {
	}
}
