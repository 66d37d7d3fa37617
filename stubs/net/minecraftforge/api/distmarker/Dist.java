// Stand-in for Forge's Dist, not Forge: the side a member exists on.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
