/*
 * Tests the "lol" container through the example host. Each test opens containers with extra data
 * that names a block, an entity or a hand, then checks several things: which item handler gets
 * bound, the slot layout and screen bounds, shift-click and merge moves, and what closing does
 * with a fresh or a bound handler. A last test checks that both network messages reach their
 * server handlers intact. The helpers read and write handler slots through get(), whose 184
 * entries are the container's first slots.
 */
package net.mcreator.chest.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.chest.ChestMod;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.CapabilityProvider;
import net.minecraftforge.fml.HostExample;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

class LolGuiTest {
	/**
	 * Loaded once for the class; each test builds its own player and world through newPlayer.
	 */
	private static final ContainerType<?> LOL = HostExample.loadMod().get(new ResourceLocation("chest", "lol"));
	private static final Item STONE = new Item("stone", 64);

	/**
	 * With no words extraData gives null, which opens the container on a fresh, empty handler.
	 */
	private static LolGui.GuiContainerMod open(PlayerEntity player, String... opener) {
		return (LolGui.GuiContainerMod) LOL.create(1, player.field_71071_by, HostExample.extraData(opener));
	}

	private static int count(LolGui.GuiContainerMod container, int handlerIndex) {
		return container.get().get(handlerIndex).func_75211_c().func_190916_E();
	}

	private static void put(LolGui.GuiContainerMod container, int handlerIndex, ItemStack stack) {
		container.get().get(handlerIndex).func_75215_d(stack);
	}

	@Test
	void loadRegistersTheContainerTypeAndBindsAScreenThatEnclosesEverySlot() {
		PlayerEntity player = HostExample.newPlayer();
		LolGui.GuiContainerMod container = open(player);
		assertSame(LOL, container.getType());
		ContainerScreen<?> screen = ScreenManager.openScreen(container, player.field_71071_by, () -> "lol");
		assertInstanceOf(LolGuiWindow.class, screen);
		// Each slot is a 16 px square, so it must fit inside the 432 x 249 screen that the window
		// sets.
		for (Slot slot : container.field_75151_b)
			assertTrue(slot.field_75223_e >= 0 && slot.field_75223_e + 16 <= screen.field_146999_f && slot.field_75221_f >= 0
					&& slot.field_75221_f + 16 <= screen.field_147000_g);
	}

	@Test
	void openTakesTheHandlerOfWhatTheExtraDataNames() {
		ServerPlayerEntity player = HostExample.newPlayer();
		World world = player.field_70170_p;
		// These are the three owners that newPlayer gives handlers: the tile entity at SPAWN,
		// entity 1 and the off-hand item. Their slot 0 gets 1, 2 and 3 stones, so a count shows
		// which owner was opened.
		CapabilityProvider[] owners = {world.func_175625_s(HostExample.SPAWN), world.func_73045_a(1), player.func_184592_cb().getItem()};
		for (int i = 0; i < owners.length; i++) {
			ItemStack stack = new ItemStack(STONE, i + 1);
			owners[i].getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(handler -> ((IItemHandlerModifiable) handler).setStackInSlot(0, stack));
		}
		player.field_71071_by.stacks[0] = new ItemStack(STONE, 1);
		world.addEntity(2, new Entity(world));
		assertEquals(1, count(open(player, "block", "0", "64", "0"), 0));
		assertEquals(2, count(open(player, "entity", "1"), 0));
		assertEquals(3, count(open(player, "hand", "off"), 0));
		// Each of these names something without a handler: nothing at 5 64 5, the plain stone in
		// the selected hotbar slot, the handler-less entity 2, and the absent entity 9.
		for (String[] fresh : new String[][] {{}, {"block", "5", "64", "5"}, {"hand", "main"}, {"entity", "2"}, {"entity", "9"}})
			assertEquals(0, count(open(player, fresh), 0));
		LolGui.GuiContainerMod container = open(player);
		// There are 184 handler slots (23 x 8) and 36 player slots; the checks below show that
		// slot 210 reads inventory 35 and slot 219 reads inventory 8.
		assertEquals(220, container.field_75151_b.size());
		assertEquals(184, container.get().size());
		for (int i = 0; i < 184; i++)
			assertSame(container.field_75151_b.get(i), container.get().get(i));
	}

	@Test
	void shiftClickMovesBetweenHandlerAndPlayer() {
		ServerPlayerEntity player = HostExample.newPlayer();
		ItemStack[] inventory = player.field_71071_by.stacks;
		LolGui.GuiContainerMod container = open(player);
		put(container, 183, new ItemStack(STONE, 10));
		// Out of the handler, the stones go to the player's last slot, 219, which is inventory 8;
		// shift-clicking 219 then sends them back to handler slot 0.
		assertEquals(10, container.func_82846_b(player, 183).func_190916_E());
		assertEquals(10, inventory[8].func_190916_E());
		container.func_82846_b(player, 219);
		assertEquals(10, count(container, 0));
		// With the handler full, main and hotbar stacks move between each other.
		for (int i = 0; i < 184; i++)
			put(container, i, new ItemStack(STONE, 64));
		Item dirt = new Item("dirt", 64);
		inventory[35] = new ItemStack(dirt, 3);
		// Dirt from inventory 35 (slot 210) goes to the hotbar, again to its last slot, inventory
		// 8; from there it moves back to inventory 9, the first main slot.
		container.func_82846_b(player, 210);
		assertEquals(3, inventory[8].func_190916_E());
		container.func_82846_b(player, 219);
		assertEquals(3, inventory[9].func_190916_E());
		// With the player full too, nothing moves.
		for (int i = 0; i < 36; i++)
			inventory[i] = new ItemStack(dirt, 64);
		assertTrue(container.func_82846_b(player, 0).func_190926_b());
		assertEquals(64, count(container, 0));
	}

	@Test
	void mergeCapsTopUpsAndTakesOneEmptySlot() {
		LolGui.GuiContainerMod container = open(HostExample.newPlayer());
		Item pebble = new Item("pebble", 16);
		put(container, 0, new ItemStack(pebble, 10));
		ItemStack incoming = new ItemStack(pebble, 10);
		// Pebbles stack to 16: slot 0 is topped up from 10 to 16, and the 4 left over go into
		// empty slot 1.
		assertTrue(container.func_75135_a(incoming, 0, 2, false));
		assertEquals(16, count(container, 0));
		assertEquals(4, count(container, 1));
		ItemStack overLimit = new ItemStack(STONE, 70);
		// Of 70 stones, empty slot 2 takes the 64 that the limit allows, slot 3 stays empty, and 6
		// remain in the incoming stack.
		assertTrue(container.func_75135_a(overLimit, 2, 4, false));
		assertEquals(64, count(container, 2));
		assertEquals(0, count(container, 3));
		assertEquals(6, overLimit.func_190916_E());
	}

	@Test
	void closeGivesBackOrDropsAFreshHandlersItemsAndLeavesABoundOne() {
		ServerPlayerEntity player = HostExample.newPlayer();
		LolGui.GuiContainerMod container = open(player);
		put(container, 0, new ItemStack(STONE, 5));
		// Closing a fresh handler gives its 5 stones to the player, into inventory 0.
		container.func_75134_a(player);
		assertEquals(5, player.field_71071_by.stacks[0].func_190916_E());
		for (String[] bound : new String[][] {{"block", "0", "64", "0"}, {"entity", "1"}, {"hand", "off"}}) {
			container = open(player, bound);
			put(container, 0, new ItemStack(STONE, 7));
			container.func_75134_a(player);
			// Reopening the same owner shows that the 7 stones stayed in its handler.
			assertEquals(7, count(open(player, bound), 0));
		}
		// Still 5, so closing the bound handlers gave the player nothing.
		assertEquals(5, player.field_71071_by.stacks[0].func_190916_E());
		// A dead or disconnected player gets nothing back: the items are dropped.
		player.removed = true;
		container = open(player);
		put(container, 0, new ItemStack(STONE, 8));
		container.func_75134_a(player);
		player.removed = false;
		player.disconnected = true;
		container = open(player);
		put(container, 0, new ItemStack(STONE, 9));
		container.func_75134_a(player);
		// The removed player's 8 stones and the disconnected player's 9 were both dropped, in that
		// order.
		assertEquals(8, player.field_70170_p.droppedItems.get(0).func_190916_E());
		assertEquals(9, player.field_70170_p.droppedItems.get(1).func_190916_E());
		assertEquals(5, player.field_71071_by.stacks[0].func_190916_E());
	}

	@Test
	void messagesArriveIntactAndAreHandledOnTheServerForTheSender() {
		List<BlockPos> checked = new ArrayList<>();
		// This world loads no chunk, so every check answers false; the override only records which
		// positions the message handlers ask about.
		ChestMod.PACKET_HANDLER.serverPlayer = new ServerPlayerEntity(new World(false) {
			@Override
			public boolean func_175667_e(BlockPos pos) {
				checked.add(pos);
				return super.func_175667_e(pos);
			}
		});
		assertTrue(ChestMod.PACKET_HANDLER.sendToServer(new LolGui.ButtonPressedMessage(7, 1, 2, 3)));
		assertTrue(ChestMod.PACKET_HANDLER.sendToServer(new LolGui.GUISlotChangedMessage(4, 5, 6, 7, 8, 9)));
		// Positions 1 2 3 and 5 6 7 reached the server handlers intact and in send order.
		assertEquals(List.of(new BlockPos(1, 2, 3), new BlockPos(5, 6, 7)), checked);
	}
}
