// Plays Minecraft with Forge for the example, and is neither: it loads the mod as Forge does, then lets a
// player open, fill and close the mod's container by commands read from standard input, one a line.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import io.netty.buffer.Unpooled;
import net.mcreator.chest.ChestMod;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class HostExample {
	public static final BlockPos SPAWN = new BlockPos(0, 64, 0);

	/** Loads the mod as Forge does and returns the container types that it registered, by name. */
	public static Map<ResourceLocation, ContainerType<?>> loadMod() {
		Map<ResourceLocation, ContainerType<?>> containerTypes = new HashMap<>();
		// Forge sets the loading mod's namespace itself; here it is set by hand before
		// construction, because setRegistryName reads it.
		FMLJavaModLoadingContext.get().namespace = ChestMod.class.getAnnotation(Mod.class).value();
		new ChestMod();
		FMLJavaModLoadingContext.get().getModEventBus()
				.post(new RegistryEvent.Register<ContainerType<?>>(type -> containerTypes.put(type.getRegistryName(), type)));
		FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
		// Forge's loader runs this queue itself; here it is run by hand, once, after both events.
		DeferredWorkQueue.runQueue();
		return containerTypes;
	}

	/**
	 * A server-side world with its player; a tile entity at SPAWN and an entity with id 1, each with a
	 * 27-slot item handler; and in the player's off hand an item that carries a 9-slot one.
	 */
	public static ServerPlayerEntity newPlayer() {
		World world = new World(false);
		world.loadChunk(SPAWN);
		TileEntity chest = new TileEntity();
		chest.setCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, new ItemStackHandler(27));
		world.setTileEntity(SPAWN, chest);
		Entity minecart = new Entity(world);
		minecart.setCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, new ItemStackHandler(27));
		world.addEntity(1, minecart);
		Item backpack = new Item("backpack", 1);
		backpack.setCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, new ItemStackHandler(9));
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		player.field_71071_by.stacks[PlayerInventory.OFF_HAND] = new ItemStack(backpack, 1);
		return player;
	}

	/** The extra data that an opener writes for `open` and the words after it; null for none at all. */
	public static PacketBuffer extraData(String... words) {
		if (words.length == 0)
			return null;
		PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
		switch (words[0]) {
			case "block" -> buffer.func_179255_a(new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3])));
			case "hand" -> buffer.func_179255_a(SPAWN).writeByte(words[1].equals("main") ? 0 : 1);
			case "entity" -> buffer.func_179255_a(SPAWN).writeByte(0).func_150787_b(Integer.parseInt(words[1]));
			default -> throw new IllegalArgumentException("open takes block X Y Z, hand main|off or entity ID");
		}
		return buffer;
	}

	public static void main(String[] args) {
		ContainerType<?> type = loadMod().get(new ResourceLocation("chest", "lol"));
		System.out.println("registered container type " + type.getRegistryName());
		ServerPlayerEntity player = newPlayer();
		PlayerEntity clientPlayer = new PlayerEntity(new World(true));
		Map<String, Item> items = new HashMap<>();
		Container open = null;
		Scanner input = new Scanner(System.in);
		while (input.hasNextLine()) {
			String[] words = input.nextLine().trim().split("\\s+");
			String[] rest = Arrays.copyOfRange(words, 1, words.length);
			try {
				switch (words[0]) {
					case "open" -> {
						open = type.create(1, player.field_71071_by, extraData(rest));
						// In the game the client builds its container from the server's packet;
						// here a second container is made locally from the same extra data.
						ContainerScreen<?> screen = ScreenManager.openScreen(type.create(1, clientPlayer.field_71071_by, extraData(rest)),
								clientPlayer.field_71071_by, () -> "lol");
						System.out.println("screen " + screen.getClass().getSimpleName() + " " + screen.field_146999_f + "x"
								+ screen.field_147000_g + ", container of " + open.field_75151_b.size() + " slots");
					}
					case "give" -> {
						int maxStack = words.length > 3 ? Integer.parseInt(words[3]) : 64;
						Item item = items.computeIfAbsent(words[1] + " " + maxStack, key -> new Item(words[1], maxStack));
						player.field_71071_by.func_191975_a(player.field_70170_p, new ItemStack(item, Integer.parseInt(words[2])));
					}
					case "shift" -> open.func_82846_b(player, Integer.parseInt(words[1]));
					case "close" -> {
						if (rest.length > 0 && rest[0].equals("disconnected"))
							player.disconnected = true;
						open.func_75134_a(player);
						open = null;
					}
					default -> throw new IllegalArgumentException("commands: open, give, shift, close");
				}
			} catch (RuntimeException e) {
				System.out.println("error: " + e);
				continue;
			}
			List<ItemStack> slots = new ArrayList<>();
			if (open != null)
				open.field_75151_b.forEach(slot -> slots.add(slot.func_75211_c()));
			System.out.println("container: " + describe(slots));
			System.out.println("inventory: " + describe(List.of(player.field_71071_by.stacks)));
			System.out.println("dropped: " + describe(player.field_70170_p.droppedItems));
		}
	}

	private static String describe(List<ItemStack> stacks) {
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < stacks.size(); i++)
			if (!stacks.get(i).func_190926_b())
				text.append(i).append(": ").append(stacks.get(i).getItem().name).append(" x ").append(stacks.get(i).func_190916_E()).append("  ");
		return text.toString().trim();
	}
}
