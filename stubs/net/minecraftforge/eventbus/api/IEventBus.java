// Stand-in for Forge's IEventBus, not Forge.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	/** Takes the object's @SubscribeEvent methods. */
	void register(Object target);

	/** Calls each registered method whose parameter type takes the event. */
	void post(Object event);
}
