// Stand-in for Minecraft's ITextComponent, not the game: a text such as a screen's title.
package net.minecraft.util.text;

public interface ITextComponent {
	String getString();
}
