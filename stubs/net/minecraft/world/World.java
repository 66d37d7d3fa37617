// Stand-in for Minecraft's World, not the game: its entities, tile entities, loaded chunks and dropped items.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public class World {
	private final boolean isRemote;
	private final Map<Integer, Entity> entities = new HashMap<>();
	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
	/** Loaded chunks, each 16 x 16 columns, as the position of their column 0 0 at y 0. */
	private final Set<BlockPos> loadedChunks = new HashSet<>();
	/**
	 * The game spawns dropped stacks as item entities; this stub only collects them in this list.
	 */
	public final List<ItemStack> droppedItems = new ArrayList<>();

	public World(boolean isRemote) {
		this.isRemote = isRemote;
	}

	public void addEntity(int id, Entity entity) {
		entities.put(id, entity);
	}

	public void setTileEntity(BlockPos pos, TileEntity tileEntity) {
		tileEntities.put(pos, tileEntity);
	}

	public void loadChunk(BlockPos pos) {
		loadedChunks.add(chunkOf(pos));
	}

	public Entity func_73045_a(int id) {
		return entities.get(id);
	}

	public TileEntity func_175625_s(BlockPos pos) {
		return tileEntities.get(pos);
	}

	public boolean func_201670_d() {
		return isRemote;
	}

	public boolean func_175667_e(BlockPos pos) {
		return pos.y() >= 0 && pos.y() < 256 && loadedChunks.contains(chunkOf(pos));
	}

	private static BlockPos chunkOf(BlockPos pos) {
		return new BlockPos(pos.x() & ~15, 0, pos.z() & ~15);
	}
}
