// Stand-in for Forge's FMLCommonSetupEvent, not Forge: posted on the mod event bus after registration.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent {
}
