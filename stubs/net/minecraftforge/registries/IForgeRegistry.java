// Stand-in for Forge's IForgeRegistry, not Forge: where a mod registers its objects, kept by registry name.
package net.minecraftforge.registries;

public interface IForgeRegistry<T> {
	void register(T value);
}
