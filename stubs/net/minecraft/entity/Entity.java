// Stand-in for Minecraft's Entity, not the game: something in a world that may expose capabilities.
package net.minecraft.entity;

import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public class Entity extends CapabilityProvider {
	public World field_70170_p;
	public boolean removed;

	public Entity(World world) {
		this.field_70170_p = world;
	}

	public boolean func_70089_S() {
		return !removed;
	}
}
