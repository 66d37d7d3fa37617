// Stand-in for Minecraft's TileEntity, not the game: a block's own data, which may expose capabilities.
package net.minecraft.tileentity;

import net.minecraftforge.common.capabilities.CapabilityProvider;

public class TileEntity extends CapabilityProvider {
}
