// Stand-in for Minecraft's ResourceLocation, not the game: a namespace:path name.
package net.minecraft.util;

public record ResourceLocation(String namespace, String path) {
	@Override
	public String toString() {
		return namespace + ":" + path;
	}
}
