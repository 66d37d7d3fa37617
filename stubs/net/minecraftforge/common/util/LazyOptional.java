// Stand-in for Forge's LazyOptional, not Forge: a capability that may be absent.
package net.minecraftforge.common.util;

import java.util.function.Consumer;

public class LazyOptional<T> {
	private final T value;

	private LazyOptional(T value) {
		this.value = value;
	}

	/** Empty where the value is null. */
	public static <T> LazyOptional<T> of(T value) {
		return new LazyOptional<>(value);
	}

	public void ifPresent(Consumer<? super T> consumer) {
		if (value != null)
			consumer.accept(value);
	}
}
