package net.mcreator.chest.gui;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The screen of the "lol" container: the 23 x 8 handler grid at x 10-422, y 11-153, and the player's
 * rows below it down to y 239, with a 10 px margin around them.
 */
@OnlyIn(Dist.CLIENT)
public class LolGuiWindow extends ContainerScreen<LolGui.GuiContainerMod> {
	public LolGuiWindow(LolGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.field_146999_f = 432;
		this.field_147000_g = 249;
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		func_73734_a(this.field_147003_i, this.field_147009_r, this.field_147003_i + this.field_146999_f,
				this.field_147009_r + this.field_147000_g, 0xFFC6C6C6);
	}
}
