// Stand-in for Forge's Capability, not Forge: the key under which an object exposes a T.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
