// Stand-in for Forge's CapabilityProvider, not Forge: what an item, entity or tile entity exposes by capability.
package net.minecraftforge.common.capabilities;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.Direction;
import net.minecraftforge.common.util.LazyOptional;

public class CapabilityProvider {
	private final Map<Capability<?>, Object> capabilities = new HashMap<>();

	public <T> void setCapability(Capability<T> capability, T instance) {
		capabilities.put(capability, instance);
	}

	@SuppressWarnings("unchecked")
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
		return LazyOptional.of((T) capabilities.get(capability));
	}
}
