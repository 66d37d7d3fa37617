// Stand-in for Forge's OnlyIn, not Forge: a marker only; nothing is stripped here.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
	Dist value();
}
