/*
 * Defines a container screen named "lol" whose 184 custom slots sit over the player's 36 inventory
 * slots, plus the two network messages that carry button presses and slot changes with a block
 * position. The LolGui constructor fills the static containerType before the registry handler, the
 * factory, initElements and every GuiContainerMod use it, so a LolGui instance must exist before
 * registration or screen binding. When a container is built, the PacketBuffer's position and
 * trailing bytes decide whether the slots read from a held item, an entity, a tile entity or a
 * fresh 184-slot ItemStackHandler. Each message decodes on the receiver and queues a static
 * handler that first checks the position with func_175667_e.
 */
package net.mcreator.chest.gui;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.chest.ChestMod;
import net.mcreator.chest.ChestModElements;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

@ChestModElements.ModElement.Tag
public class LolGui extends ChestModElements.ModElement {
	/**
	 * Stays null until the LolGui constructor runs. The register handler, the factory-built
	 * containers (through their super call) and the screen binding in initElements all read this
	 * one shared instance.
	 */
	private static ContainerType<GuiContainerMod> containerType = null;
	public LolGui(ChestModElements instance) {
		super(instance, 1);
		// Each call pairs the static encoder, the PacketBuffer constructor as decoder and the
		// static handler. The decoding constructor must read fields in the same order that buffer
		// writes them.
		elements.addNetworkMessage(ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new,
				ButtonPressedMessage::handler);
		elements.addNetworkMessage(GUISlotChangedMessage.class, GUISlotChangedMessage::buffer, GUISlotChangedMessage::new,
				GUISlotChangedMessage::handler);
		// The factory receives the extra PacketBuffer data, so the client-side container can read
		// the same position and binding bytes that were sent with the open request.
		containerType = new ContainerType<>(new GuiContainerModFactory());
		// Registers an instance, so the non-static @SubscribeEvent method on
		// ContainerRegisterHandler receives the container-type registry event.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ContainerRegisterHandler());
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void initElements() {
		// Binding the type to LolGuiWindow::new is handed to DeferredWorkQueue.runLater rather
		// than run inline. It uses the same containerType object that the registry handler names.
		DeferredWorkQueue.runLater(() -> ScreenManager.func_216911_a(containerType, LolGuiWindow::new));
	}

	private static class ContainerRegisterHandler {
		@SubscribeEvent
		public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
			// Sets the name "lol" on the shared containerType object and registers that same
			// object, so every holder of the field refers to the registered type.
			event.getRegistry().register(containerType.setRegistryName("lol"));
		}
	}
	public static class GuiContainerModFactory implements IContainerFactory<GuiContainerMod> {
		@Override
		public GuiContainerMod create(int id, PlayerInventory inv, PacketBuffer extraData) {
			// Passes extraData through unchanged. The container constructor tolerates null and
			// then stays unbound at position 0,0,0.
			return new GuiContainerMod(id, inv, extraData);
		}
	}
	public static HashMap guistate = new HashMap<>();
	public static class GuiContainerMod extends Container implements Supplier<Map<Integer, Slot>> {
		World world;
		PlayerEntity entity;
		int x, y, z;
		/**
		 * Starts as a fresh 184-slot handler and is replaced only when an item, entity or tile
		 * entity offers the item-handler capability.
		 */
		private IItemHandler internal;
		private Map<Integer, Slot> customSlots = new HashMap<>();
		/**
		 * True once internal comes from a capability. func_75134_a extracts and hands out the
		 * contents on close only when this is false, so items in a fresh handler are returned to
		 * the player while capability-backed contents stay with their owner.
		 */
		private boolean bound = false;
		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id);
			this.entity = inv.field_70458_d;
			this.world = inv.field_70458_d.field_70170_p;
			// The size 184 matches the handler indices 0 to 183 used below and the 184 boundary
			// that func_82846_b uses to tell custom slots from player slots.
			this.internal = new ItemStackHandler(184);
			BlockPos pos = null;
			// The position is read only when extraData exists. The branch below tests pos, so a
			// null buffer skips every binding path and x, y, z stay 0.
			if (extraData != null) {
				pos = extraData.func_179259_c();
				this.x = pos.func_177958_n();
				this.y = pos.func_177956_o();
				this.z = pos.func_177952_p();
			}
			if (pos != null) {
				// After the position, the number of bytes left picks the source. Exactly 1 means a
				// hand byte; more than 1 means a padding byte and then an entity id; 0 means the
				// tile entity at pos.
				if (extraData.readableBytes() == 1) { // bound to item
					byte hand = extraData.readByte();
					ItemStack itemstack;
					// A hand byte of 0 takes func_184614_ca's stack; any other value takes
					// func_184592_cb's.
					if (hand == 0)
						itemstack = this.entity.func_184614_ca();
					else
						itemstack = this.entity.func_184592_cb();
					// If the stack lacks the capability, ifPresent does nothing, so internal stays
					// the fresh handler and bound stays false.
					itemstack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						this.internal = capability;
						this.bound = true;
					});
				} else if (extraData.readableBytes() > 1) {
					// This byte must be consumed so that func_150792_a starts reading at the id
					// that follows it.
					extraData.readByte(); // drop padding
					Entity entity = world.func_73045_a(extraData.func_150792_a());
					// An id that world.func_73045_a cannot resolve yields null, which leaves the
					// container on its unbound default handler.
					if (entity != null)
						entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							this.internal = capability;
							this.bound = true;
						});
				} else { // might be bound to block
					// Looks up the tile entity at the decoded position. When none is there or it
					// has no capability, the default handler is kept.
					TileEntity tileEntity = inv.field_70458_d != null ? inv.field_70458_d.field_70170_p.func_175625_s(pos) : null;
					if (tileEntity != null) {
						tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							this.internal = capability;
							this.bound = true;
						});
					}
				}
			}
			// Slots are added in handler-index order, so handler index n is also container index n
			// for 0 to 183, which func_82846_b relies on. Each map key equals the handler index.
			// This first run, 0 to 16, sits at y=11 with x = 64 + 18*n, for example index 16 at 64
			// + 288 = 352.
			customSlots.put(0, this.func_75146_a(new SlotItemHandler(internal, 0, 64, 11) {
			}));
			customSlots.put(1, this.func_75146_a(new SlotItemHandler(internal, 1, 82, 11) {
			}));
			customSlots.put(2, this.func_75146_a(new SlotItemHandler(internal, 2, 100, 11) {
			}));
			customSlots.put(3, this.func_75146_a(new SlotItemHandler(internal, 3, 118, 11) {
			}));
			customSlots.put(4, this.func_75146_a(new SlotItemHandler(internal, 4, 136, 11) {
			}));
			customSlots.put(5, this.func_75146_a(new SlotItemHandler(internal, 5, 154, 11) {
			}));
			customSlots.put(6, this.func_75146_a(new SlotItemHandler(internal, 6, 172, 11) {
			}));
			customSlots.put(7, this.func_75146_a(new SlotItemHandler(internal, 7, 190, 11) {
			}));
			customSlots.put(8, this.func_75146_a(new SlotItemHandler(internal, 8, 208, 11) {
			}));
			customSlots.put(9, this.func_75146_a(new SlotItemHandler(internal, 9, 226, 11) {
			}));
			customSlots.put(10, this.func_75146_a(new SlotItemHandler(internal, 10, 244, 11) {
			}));
			customSlots.put(11, this.func_75146_a(new SlotItemHandler(internal, 11, 262, 11) {
			}));
			customSlots.put(12, this.func_75146_a(new SlotItemHandler(internal, 12, 280, 11) {
			}));
			customSlots.put(13, this.func_75146_a(new SlotItemHandler(internal, 13, 298, 11) {
			}));
			customSlots.put(14, this.func_75146_a(new SlotItemHandler(internal, 14, 316, 11) {
			}));
			customSlots.put(15, this.func_75146_a(new SlotItemHandler(internal, 15, 334, 11) {
			}));
			customSlots.put(16, this.func_75146_a(new SlotItemHandler(internal, 16, 352, 11) {
			}));
			// Second row, indices 17 to 33, at y=29 from x=64 to 352 in 18-pixel steps.
			customSlots.put(17, this.func_75146_a(new SlotItemHandler(internal, 17, 64, 29) {
			}));
			customSlots.put(18, this.func_75146_a(new SlotItemHandler(internal, 18, 82, 29) {
			}));
			customSlots.put(19, this.func_75146_a(new SlotItemHandler(internal, 19, 100, 29) {
			}));
			customSlots.put(20, this.func_75146_a(new SlotItemHandler(internal, 20, 118, 29) {
			}));
			customSlots.put(21, this.func_75146_a(new SlotItemHandler(internal, 21, 136, 29) {
			}));
			customSlots.put(22, this.func_75146_a(new SlotItemHandler(internal, 22, 154, 29) {
			}));
			customSlots.put(23, this.func_75146_a(new SlotItemHandler(internal, 23, 172, 29) {
			}));
			customSlots.put(24, this.func_75146_a(new SlotItemHandler(internal, 24, 190, 29) {
			}));
			customSlots.put(25, this.func_75146_a(new SlotItemHandler(internal, 25, 208, 29) {
			}));
			customSlots.put(26, this.func_75146_a(new SlotItemHandler(internal, 26, 226, 29) {
			}));
			customSlots.put(27, this.func_75146_a(new SlotItemHandler(internal, 27, 244, 29) {
			}));
			customSlots.put(28, this.func_75146_a(new SlotItemHandler(internal, 28, 262, 29) {
			}));
			customSlots.put(29, this.func_75146_a(new SlotItemHandler(internal, 29, 280, 29) {
			}));
			customSlots.put(30, this.func_75146_a(new SlotItemHandler(internal, 30, 298, 29) {
			}));
			customSlots.put(31, this.func_75146_a(new SlotItemHandler(internal, 31, 316, 29) {
			}));
			customSlots.put(32, this.func_75146_a(new SlotItemHandler(internal, 32, 334, 29) {
			}));
			customSlots.put(33, this.func_75146_a(new SlotItemHandler(internal, 33, 352, 29) {
			}));
			// Third row, indices 34 to 50, at y=47 with the same x range.
			customSlots.put(34, this.func_75146_a(new SlotItemHandler(internal, 34, 64, 47) {
			}));
			customSlots.put(35, this.func_75146_a(new SlotItemHandler(internal, 35, 82, 47) {
			}));
			customSlots.put(36, this.func_75146_a(new SlotItemHandler(internal, 36, 100, 47) {
			}));
			customSlots.put(37, this.func_75146_a(new SlotItemHandler(internal, 37, 118, 47) {
			}));
			customSlots.put(38, this.func_75146_a(new SlotItemHandler(internal, 38, 136, 47) {
			}));
			customSlots.put(39, this.func_75146_a(new SlotItemHandler(internal, 39, 154, 47) {
			}));
			customSlots.put(40, this.func_75146_a(new SlotItemHandler(internal, 40, 172, 47) {
			}));
			customSlots.put(41, this.func_75146_a(new SlotItemHandler(internal, 41, 190, 47) {
			}));
			customSlots.put(42, this.func_75146_a(new SlotItemHandler(internal, 42, 208, 47) {
			}));
			customSlots.put(43, this.func_75146_a(new SlotItemHandler(internal, 43, 226, 47) {
			}));
			customSlots.put(44, this.func_75146_a(new SlotItemHandler(internal, 44, 244, 47) {
			}));
			customSlots.put(45, this.func_75146_a(new SlotItemHandler(internal, 45, 262, 47) {
			}));
			customSlots.put(46, this.func_75146_a(new SlotItemHandler(internal, 46, 280, 47) {
			}));
			customSlots.put(47, this.func_75146_a(new SlotItemHandler(internal, 47, 298, 47) {
			}));
			customSlots.put(48, this.func_75146_a(new SlotItemHandler(internal, 48, 316, 47) {
			}));
			customSlots.put(49, this.func_75146_a(new SlotItemHandler(internal, 49, 334, 47) {
			}));
			customSlots.put(50, this.func_75146_a(new SlotItemHandler(internal, 50, 352, 47) {
			}));
			// Indices 51 to 62 cover only x=64 to 262 at y=65; the rest of that row is filled by
			// later indices.
			customSlots.put(51, this.func_75146_a(new SlotItemHandler(internal, 51, 64, 65) {
			}));
			customSlots.put(52, this.func_75146_a(new SlotItemHandler(internal, 52, 82, 65) {
			}));
			customSlots.put(53, this.func_75146_a(new SlotItemHandler(internal, 53, 100, 65) {
			}));
			customSlots.put(54, this.func_75146_a(new SlotItemHandler(internal, 54, 118, 65) {
			}));
			customSlots.put(55, this.func_75146_a(new SlotItemHandler(internal, 55, 136, 65) {
			}));
			customSlots.put(56, this.func_75146_a(new SlotItemHandler(internal, 56, 154, 65) {
			}));
			customSlots.put(57, this.func_75146_a(new SlotItemHandler(internal, 57, 172, 65) {
			}));
			customSlots.put(58, this.func_75146_a(new SlotItemHandler(internal, 58, 190, 65) {
			}));
			customSlots.put(59, this.func_75146_a(new SlotItemHandler(internal, 59, 208, 65) {
			}));
			customSlots.put(60, this.func_75146_a(new SlotItemHandler(internal, 60, 226, 65) {
			}));
			customSlots.put(61, this.func_75146_a(new SlotItemHandler(internal, 61, 244, 65) {
			}));
			customSlots.put(62, this.func_75146_a(new SlotItemHandler(internal, 62, 262, 65) {
			}));
			// Indices 63 to 83 fill the edge columns x=28, 46, 370 and 388 for y=11 to 65 and the
			// y=65 gaps at x=280 to 352. They are not in left-to-right order: for example, 81 is
			// at 370 and 82 at 352.
			customSlots.put(63, this.func_75146_a(new SlotItemHandler(internal, 63, 28, 11) {
			}));
			customSlots.put(64, this.func_75146_a(new SlotItemHandler(internal, 64, 46, 11) {
			}));
			customSlots.put(65, this.func_75146_a(new SlotItemHandler(internal, 65, 370, 11) {
			}));
			customSlots.put(66, this.func_75146_a(new SlotItemHandler(internal, 66, 388, 11) {
			}));
			customSlots.put(67, this.func_75146_a(new SlotItemHandler(internal, 67, 28, 29) {
			}));
			customSlots.put(68, this.func_75146_a(new SlotItemHandler(internal, 68, 46, 29) {
			}));
			customSlots.put(69, this.func_75146_a(new SlotItemHandler(internal, 69, 370, 29) {
			}));
			customSlots.put(70, this.func_75146_a(new SlotItemHandler(internal, 70, 388, 29) {
			}));
			customSlots.put(71, this.func_75146_a(new SlotItemHandler(internal, 71, 28, 47) {
			}));
			customSlots.put(72, this.func_75146_a(new SlotItemHandler(internal, 72, 46, 47) {
			}));
			customSlots.put(73, this.func_75146_a(new SlotItemHandler(internal, 73, 370, 47) {
			}));
			customSlots.put(74, this.func_75146_a(new SlotItemHandler(internal, 74, 388, 47) {
			}));
			customSlots.put(75, this.func_75146_a(new SlotItemHandler(internal, 75, 28, 65) {
			}));
			customSlots.put(76, this.func_75146_a(new SlotItemHandler(internal, 76, 46, 65) {
			}));
			customSlots.put(77, this.func_75146_a(new SlotItemHandler(internal, 77, 280, 65) {
			}));
			customSlots.put(78, this.func_75146_a(new SlotItemHandler(internal, 78, 298, 65) {
			}));
			customSlots.put(79, this.func_75146_a(new SlotItemHandler(internal, 79, 316, 65) {
			}));
			customSlots.put(80, this.func_75146_a(new SlotItemHandler(internal, 80, 334, 65) {
			}));
			customSlots.put(81, this.func_75146_a(new SlotItemHandler(internal, 81, 370, 65) {
			}));
			customSlots.put(82, this.func_75146_a(new SlotItemHandler(internal, 82, 352, 65) {
			}));
			customSlots.put(83, this.func_75146_a(new SlotItemHandler(internal, 83, 388, 65) {
			}));
			// Indices 84 to 104 form a full row of 21 at y=83, x=28 to 388, because 28 + 20*18 =
			// 388.
			customSlots.put(84, this.func_75146_a(new SlotItemHandler(internal, 84, 28, 83) {
			}));
			customSlots.put(85, this.func_75146_a(new SlotItemHandler(internal, 85, 46, 83) {
			}));
			customSlots.put(86, this.func_75146_a(new SlotItemHandler(internal, 86, 64, 83) {
			}));
			customSlots.put(87, this.func_75146_a(new SlotItemHandler(internal, 87, 82, 83) {
			}));
			customSlots.put(88, this.func_75146_a(new SlotItemHandler(internal, 88, 100, 83) {
			}));
			customSlots.put(89, this.func_75146_a(new SlotItemHandler(internal, 89, 118, 83) {
			}));
			customSlots.put(90, this.func_75146_a(new SlotItemHandler(internal, 90, 136, 83) {
			}));
			customSlots.put(91, this.func_75146_a(new SlotItemHandler(internal, 91, 154, 83) {
			}));
			customSlots.put(92, this.func_75146_a(new SlotItemHandler(internal, 92, 172, 83) {
			}));
			customSlots.put(93, this.func_75146_a(new SlotItemHandler(internal, 93, 190, 83) {
			}));
			customSlots.put(94, this.func_75146_a(new SlotItemHandler(internal, 94, 208, 83) {
			}));
			customSlots.put(95, this.func_75146_a(new SlotItemHandler(internal, 95, 226, 83) {
			}));
			customSlots.put(96, this.func_75146_a(new SlotItemHandler(internal, 96, 244, 83) {
			}));
			customSlots.put(97, this.func_75146_a(new SlotItemHandler(internal, 97, 262, 83) {
			}));
			customSlots.put(98, this.func_75146_a(new SlotItemHandler(internal, 98, 280, 83) {
			}));
			customSlots.put(99, this.func_75146_a(new SlotItemHandler(internal, 99, 298, 83) {
			}));
			customSlots.put(100, this.func_75146_a(new SlotItemHandler(internal, 100, 316, 83) {
			}));
			customSlots.put(101, this.func_75146_a(new SlotItemHandler(internal, 101, 334, 83) {
			}));
			customSlots.put(102, this.func_75146_a(new SlotItemHandler(internal, 102, 352, 83) {
			}));
			customSlots.put(103, this.func_75146_a(new SlotItemHandler(internal, 103, 370, 83) {
			}));
			customSlots.put(104, this.func_75146_a(new SlotItemHandler(internal, 104, 388, 83) {
			}));
			// Indices 105 to 125 form the full row at y=101.
			customSlots.put(105, this.func_75146_a(new SlotItemHandler(internal, 105, 28, 101) {
			}));
			customSlots.put(106, this.func_75146_a(new SlotItemHandler(internal, 106, 46, 101) {
			}));
			customSlots.put(107, this.func_75146_a(new SlotItemHandler(internal, 107, 64, 101) {
			}));
			customSlots.put(108, this.func_75146_a(new SlotItemHandler(internal, 108, 82, 101) {
			}));
			customSlots.put(109, this.func_75146_a(new SlotItemHandler(internal, 109, 100, 101) {
			}));
			customSlots.put(110, this.func_75146_a(new SlotItemHandler(internal, 110, 118, 101) {
			}));
			customSlots.put(111, this.func_75146_a(new SlotItemHandler(internal, 111, 136, 101) {
			}));
			customSlots.put(112, this.func_75146_a(new SlotItemHandler(internal, 112, 154, 101) {
			}));
			customSlots.put(113, this.func_75146_a(new SlotItemHandler(internal, 113, 172, 101) {
			}));
			customSlots.put(114, this.func_75146_a(new SlotItemHandler(internal, 114, 190, 101) {
			}));
			customSlots.put(115, this.func_75146_a(new SlotItemHandler(internal, 115, 208, 101) {
			}));
			customSlots.put(116, this.func_75146_a(new SlotItemHandler(internal, 116, 226, 101) {
			}));
			customSlots.put(117, this.func_75146_a(new SlotItemHandler(internal, 117, 244, 101) {
			}));
			customSlots.put(118, this.func_75146_a(new SlotItemHandler(internal, 118, 262, 101) {
			}));
			customSlots.put(119, this.func_75146_a(new SlotItemHandler(internal, 119, 280, 101) {
			}));
			customSlots.put(120, this.func_75146_a(new SlotItemHandler(internal, 120, 298, 101) {
			}));
			customSlots.put(121, this.func_75146_a(new SlotItemHandler(internal, 121, 316, 101) {
			}));
			customSlots.put(122, this.func_75146_a(new SlotItemHandler(internal, 122, 334, 101) {
			}));
			customSlots.put(123, this.func_75146_a(new SlotItemHandler(internal, 123, 352, 101) {
			}));
			customSlots.put(124, this.func_75146_a(new SlotItemHandler(internal, 124, 370, 101) {
			}));
			customSlots.put(125, this.func_75146_a(new SlotItemHandler(internal, 125, 388, 101) {
			}));
			// Indices 126 to 146 form the full row at y=119.
			customSlots.put(126, this.func_75146_a(new SlotItemHandler(internal, 126, 28, 119) {
			}));
			customSlots.put(127, this.func_75146_a(new SlotItemHandler(internal, 127, 46, 119) {
			}));
			customSlots.put(128, this.func_75146_a(new SlotItemHandler(internal, 128, 64, 119) {
			}));
			customSlots.put(129, this.func_75146_a(new SlotItemHandler(internal, 129, 82, 119) {
			}));
			customSlots.put(130, this.func_75146_a(new SlotItemHandler(internal, 130, 100, 119) {
			}));
			customSlots.put(131, this.func_75146_a(new SlotItemHandler(internal, 131, 118, 119) {
			}));
			customSlots.put(132, this.func_75146_a(new SlotItemHandler(internal, 132, 136, 119) {
			}));
			customSlots.put(133, this.func_75146_a(new SlotItemHandler(internal, 133, 154, 119) {
			}));
			customSlots.put(134, this.func_75146_a(new SlotItemHandler(internal, 134, 172, 119) {
			}));
			customSlots.put(135, this.func_75146_a(new SlotItemHandler(internal, 135, 190, 119) {
			}));
			customSlots.put(136, this.func_75146_a(new SlotItemHandler(internal, 136, 208, 119) {
			}));
			customSlots.put(137, this.func_75146_a(new SlotItemHandler(internal, 137, 226, 119) {
			}));
			customSlots.put(138, this.func_75146_a(new SlotItemHandler(internal, 138, 244, 119) {
			}));
			customSlots.put(139, this.func_75146_a(new SlotItemHandler(internal, 139, 262, 119) {
			}));
			customSlots.put(140, this.func_75146_a(new SlotItemHandler(internal, 140, 280, 119) {
			}));
			customSlots.put(141, this.func_75146_a(new SlotItemHandler(internal, 141, 298, 119) {
			}));
			customSlots.put(142, this.func_75146_a(new SlotItemHandler(internal, 142, 316, 119) {
			}));
			customSlots.put(143, this.func_75146_a(new SlotItemHandler(internal, 143, 334, 119) {
			}));
			customSlots.put(144, this.func_75146_a(new SlotItemHandler(internal, 144, 352, 119) {
			}));
			customSlots.put(145, this.func_75146_a(new SlotItemHandler(internal, 145, 370, 119) {
			}));
			customSlots.put(146, this.func_75146_a(new SlotItemHandler(internal, 146, 388, 119) {
			}));
			// Indices 147 to 167 form the full row at y=137.
			customSlots.put(147, this.func_75146_a(new SlotItemHandler(internal, 147, 28, 137) {
			}));
			customSlots.put(148, this.func_75146_a(new SlotItemHandler(internal, 148, 46, 137) {
			}));
			customSlots.put(149, this.func_75146_a(new SlotItemHandler(internal, 149, 64, 137) {
			}));
			customSlots.put(150, this.func_75146_a(new SlotItemHandler(internal, 150, 82, 137) {
			}));
			customSlots.put(151, this.func_75146_a(new SlotItemHandler(internal, 151, 100, 137) {
			}));
			customSlots.put(152, this.func_75146_a(new SlotItemHandler(internal, 152, 118, 137) {
			}));
			customSlots.put(153, this.func_75146_a(new SlotItemHandler(internal, 153, 136, 137) {
			}));
			customSlots.put(154, this.func_75146_a(new SlotItemHandler(internal, 154, 154, 137) {
			}));
			customSlots.put(155, this.func_75146_a(new SlotItemHandler(internal, 155, 172, 137) {
			}));
			customSlots.put(156, this.func_75146_a(new SlotItemHandler(internal, 156, 190, 137) {
			}));
			customSlots.put(157, this.func_75146_a(new SlotItemHandler(internal, 157, 208, 137) {
			}));
			customSlots.put(158, this.func_75146_a(new SlotItemHandler(internal, 158, 226, 137) {
			}));
			customSlots.put(159, this.func_75146_a(new SlotItemHandler(internal, 159, 244, 137) {
			}));
			customSlots.put(160, this.func_75146_a(new SlotItemHandler(internal, 160, 262, 137) {
			}));
			customSlots.put(161, this.func_75146_a(new SlotItemHandler(internal, 161, 280, 137) {
			}));
			customSlots.put(162, this.func_75146_a(new SlotItemHandler(internal, 162, 298, 137) {
			}));
			customSlots.put(163, this.func_75146_a(new SlotItemHandler(internal, 163, 316, 137) {
			}));
			customSlots.put(164, this.func_75146_a(new SlotItemHandler(internal, 164, 334, 137) {
			}));
			customSlots.put(165, this.func_75146_a(new SlotItemHandler(internal, 165, 352, 137) {
			}));
			customSlots.put(166, this.func_75146_a(new SlotItemHandler(internal, 166, 370, 137) {
			}));
			customSlots.put(167, this.func_75146_a(new SlotItemHandler(internal, 167, 388, 137) {
			}));
			// Indices 168 to 175 form the left column at x=10 for y=11 to 137. Together with the
			// others, this puts one slot on each cell of a 23-by-8 grid from x=10 to 406 and y=11
			// to 137.
			customSlots.put(168, this.func_75146_a(new SlotItemHandler(internal, 168, 10, 11) {
			}));
			customSlots.put(169, this.func_75146_a(new SlotItemHandler(internal, 169, 10, 29) {
			}));
			customSlots.put(170, this.func_75146_a(new SlotItemHandler(internal, 170, 10, 47) {
			}));
			customSlots.put(171, this.func_75146_a(new SlotItemHandler(internal, 171, 10, 65) {
			}));
			customSlots.put(172, this.func_75146_a(new SlotItemHandler(internal, 172, 10, 83) {
			}));
			customSlots.put(173, this.func_75146_a(new SlotItemHandler(internal, 173, 10, 101) {
			}));
			customSlots.put(174, this.func_75146_a(new SlotItemHandler(internal, 174, 10, 119) {
			}));
			customSlots.put(175, this.func_75146_a(new SlotItemHandler(internal, 175, 10, 137) {
			}));
			// Indices 176 to 183 form the right column at x=406, which is 10 + 22*18.
			customSlots.put(176, this.func_75146_a(new SlotItemHandler(internal, 176, 406, 11) {
			}));
			customSlots.put(177, this.func_75146_a(new SlotItemHandler(internal, 177, 406, 29) {
			}));
			customSlots.put(178, this.func_75146_a(new SlotItemHandler(internal, 178, 406, 47) {
			}));
			customSlots.put(179, this.func_75146_a(new SlotItemHandler(internal, 179, 406, 65) {
			}));
			customSlots.put(180, this.func_75146_a(new SlotItemHandler(internal, 180, 406, 83) {
			}));
			customSlots.put(181, this.func_75146_a(new SlotItemHandler(internal, 181, 406, 101) {
			}));
			customSlots.put(182, this.func_75146_a(new SlotItemHandler(internal, 182, 406, 119) {
			}));
			customSlots.put(183, this.func_75146_a(new SlotItemHandler(internal, 183, 406, 137) {
			}));
			// Player slots are added after the 184 custom ones, so the main rows become container
			// indices 184 to 210 and the hotbar 211 to 219. func_82846_b depends on those ranges.
			int row;
			int col;
			// Main inventory rows use player index col + (row + 1) * 9, which runs 9-35. For example
			// row=2, col=8 gives index 35 at (280,201).
			for (row = 0; row < 3; ++row)
				for (col = 0; col < 9; ++col)
					this.func_75146_a(new Slot(inv, col + (row + 1) * 9, 136 + col * 18, 165 + row * 18));
			// Hotbar player indices 0 to 8 go at y=223, below the main rows at 165, 183 and 201,
			// and line up with their x positions from 136.
			for (col = 0; col < 9; ++col)
				this.func_75146_a(new Slot(inv, col, 136 + col * 18, 223));
		}
		@Override
		public Map<Integer, Slot> get() {
			return customSlots;
		}
		@Override
		public boolean func_75145_c(PlayerEntity player) {
			// Returns true for any player argument.
			return true;
		}
		@Override
		public ItemStack func_82846_b(PlayerEntity playerIn, int index) {
			ItemStack itemstack = ItemStack.field_190927_a;
			Slot slot = this.field_75151_b.get(index);
			// With no slot at the index, or when func_75216_d is false, the initial field_190927_a
			// is returned unchanged.
			if (slot != null && slot.func_75216_d()) {
				ItemStack slotStack = slot.func_75211_c();
				// itemstack holds the func_77946_l result taken before any merge. The count check
				// further down compares against it to see whether anything moved.
				itemstack = slotStack.func_77946_l();
				// A custom slot merges into the whole player range, walked from the end (hotbar
				// first); if nothing merges, the move stops.
				if (index < 184) {
					if (!this.func_75135_a(slotStack, 184, this.field_75151_b.size(), true)) {
						return ItemStack.field_190927_a;
					}
					slot.func_75220_a(slotStack, itemstack);
				} else if (!this.func_75135_a(slotStack, 0, 184, false)) {
					if (index < 184 + 27) {
						if (!this.func_75135_a(slotStack, 184 + 27, this.field_75151_b.size(), true)) {
							return ItemStack.field_190927_a;
						}
					} else {
						if (!this.func_75135_a(slotStack, 184, 184 + 27, false)) {
							return ItemStack.field_190927_a;
						}
					}
					return ItemStack.field_190927_a;
				}
				// A source emptied to count 0 is set to field_190927_a; otherwise func_75218_e is
				// called on it.
				if (slotStack.func_190916_E() == 0) {
					slot.func_75215_d(ItemStack.field_190927_a);
				} else {
					slot.func_75218_e();
				}
				// When the count did not change, no item moved, so field_190927_a is returned and
				// func_190901_a is not called.
				if (slotStack.func_190916_E() == itemstack.func_190916_E()) {
					return ItemStack.field_190927_a;
				}
				slot.func_190901_a(playerIn, slotStack);
			}
			return itemstack;
		}
		@Override
		protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
			boolean merged = false;
			int i = startIndex;
			if (reverseDirection) {
				i = endIndex - 1;
			}
			// The top-up pass runs only when stack.func_77985_e() is true. Otherwise only the
			// empty-slot pass is tried.
			if (stack.func_77985_e()) {
				// Ends once the incoming stack reports func_190926_b or the walk has left the
				// range in its direction.
				while (!stack.func_190926_b() && (reverseDirection ? i >= startIndex : i < endIndex)) {
					Slot slot = this.field_75151_b.get(i);
					ItemStack itemstack = slot.func_75211_c();
					// A slot qualifies only if it is occupied, passes func_75214_a with its own
					// stack and matches by func_195929_a.
					if (slot.func_75214_a(itemstack) && !itemstack.func_190926_b() && func_195929_a(stack, itemstack)) {
						// Example with a max of 64: a target of 40 and an incoming 30 give total=70 >
						// 64. So 24 move, the target becomes 64 and 6 remain.
						int total = itemstack.func_190916_E() + stack.func_190916_E();
						// The cap is the smaller of the slot's func_75219_a and the stack's
						// func_77976_d, so a slot limit below the item's own maximum is respected.
						int maxSize = Math.min(slot.func_75219_a(), stack.func_77976_d());
						// An exact fit moves everything: a target of 40 and an incoming 24 give
						// 64, which equals 64, so the incoming stack is set to 0.
						if (total <= maxSize) {
							stack.func_190920_e(0);
							itemstack.func_190920_e(total);
							slot.func_75215_d(itemstack);
							merged = true;
						} else if (itemstack.func_190916_E() < maxSize) {
							stack.func_190918_g(maxSize - itemstack.func_190916_E());
							itemstack.func_190920_e(maxSize);
							slot.func_75215_d(itemstack);
							merged = true;
						}
					}
					if (reverseDirection) {
						--i;
					} else {
						++i;
					}
				}
			}
			// The empty-slot pass restarts from the same end as the first pass and checks
			// func_75214_a against the incoming stack.
			if (!stack.func_190926_b()) {
				if (reverseDirection) {
					i = endIndex - 1;
				} else {
					i = startIndex;
				}
				while (true) {
					if (reverseDirection) {
						if (i < startIndex) {
							break;
						}
					} else if (i >= endIndex) {
						break;
					}
					Slot slot = this.field_75151_b.get(i);
					ItemStack itemstack = slot.func_75211_c();
					if (itemstack.func_190926_b() && slot.func_75214_a(stack)) {
						// With a slot limit of 64 and an incoming 100, 100 > 64, so
						// func_77979_a(64) fills the slot and 36 remain.
						if (stack.func_190916_E() > slot.func_75219_a()) {
							slot.func_75215_d(stack.func_77979_a(slot.func_75219_a()));
						} else {
							slot.func_75215_d(stack.func_77979_a(stack.func_190916_E()));
						}
						slot.func_75218_e();
						merged = true;
						// Stops after one empty slot even if part of the stack is left; merged still
						// reports the partial move.
						break;
					}
					if (reverseDirection) {
						--i;
					} else {
						++i;
					}
				}
			}
			// True when either pass moved any items, even if some of the stack is left over.
			return merged;
		}
		@Override
		public void func_75134_a(PlayerEntity playerIn) {
			super.func_75134_a(playerIn);
			if (!bound && (playerIn instanceof ServerPlayerEntity)) {
				// When func_70089_S is true and func_193105_t is false, the items go to
				// field_71071_by.func_191975_a; otherwise each goes to func_71019_a with false.
				if (playerIn.func_70089_S() && (!(playerIn instanceof ServerPlayerEntity) || !((ServerPlayerEntity) playerIn).func_193105_t())) {
					for (int i = 0; i < internal.getSlots(); ++i) {
						playerIn.field_71071_by.func_191975_a(playerIn.field_70170_p,
								internal.extractItem(i, internal.getStackInSlot(i).func_190916_E(), false));
					}
				} else {
					for (int j = 0; j < internal.getSlots(); ++j) {
						playerIn.func_71019_a(internal.extractItem(j, internal.getStackInSlot(j).func_190916_E(), false), false);
					}
				}
			}
		}
		private void slotChanged(int slotid, int ctype, int meta) {
			// Acts only when world is non-null and func_201670_d is true. It sends the change to
			// the server and also runs handleSlotAction locally with the same values.
			if (this.world != null && this.world.func_201670_d()) {
				ChestMod.PACKET_HANDLER.sendToServer(new GUISlotChangedMessage(slotid, x, y, z, ctype, meta));
				handleSlotAction(entity, slotid, ctype, meta, x, y, z);
			}
		}
	}
	/**
	 * Wire format is four ints: buttonID, x, y, z. The decoding constructor and buffer must keep
	 * that order.
	 */
	public static class ButtonPressedMessage {
		int buttonID, x, y, z;
		public ButtonPressedMessage(PacketBuffer buffer) {
			this.buttonID = buffer.readInt();
			this.x = buffer.readInt();
			this.y = buffer.readInt();
			this.z = buffer.readInt();
		}

		public ButtonPressedMessage(int buttonID, int x, int y, int z) {
			this.buttonID = buttonID;
			this.x = x;
			this.y = y;
			this.z = z;
		}

		public static void buffer(ButtonPressedMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.buttonID);
			buffer.writeInt(message.x);
			buffer.writeInt(message.y);
			buffer.writeInt(message.z);
		}

		/**
		 * enqueueWork defers handleButtonAction to the main thread, while setPacketHandled runs at
		 * once, before that work. getSender supplies the player, so this relies on the message
		 * arriving at the server.
		 */
		public static void handler(ButtonPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				PlayerEntity entity = context.getSender();
				handleButtonAction(entity, message.buttonID, message.x, message.y, message.z);
			});
			context.setPacketHandled(true);
		}
	}
	/**
	 * Wire format is six ints: slotID, x, y, z, changeType, meta. The decoding constructor reads
	 * them in the order buffer writes them.
	 */
	public static class GUISlotChangedMessage {
		int slotID, x, y, z, changeType, meta;
		public GUISlotChangedMessage(int slotID, int x, int y, int z, int changeType, int meta) {
			this.slotID = slotID;
			this.x = x;
			this.y = y;
			this.z = z;
			this.changeType = changeType;
			this.meta = meta;
		}

		public GUISlotChangedMessage(PacketBuffer buffer) {
			this.slotID = buffer.readInt();
			this.x = buffer.readInt();
			this.y = buffer.readInt();
			this.z = buffer.readInt();
			this.changeType = buffer.readInt();
			this.meta = buffer.readInt();
		}

		public static void buffer(GUISlotChangedMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.slotID);
			buffer.writeInt(message.x);
			buffer.writeInt(message.y);
			buffer.writeInt(message.z);
			buffer.writeInt(message.changeType);
			buffer.writeInt(message.meta);
		}

		public static void handler(GUISlotChangedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				PlayerEntity entity = context.getSender();
				// handleSlotAction takes slotID, changeType, meta and then the position, so the
				// handler reorders the fields rather than passing them in wire order.
				handleSlotAction(entity, message.slotID, message.changeType, message.meta, message.x, message.y, message.z);
			});
			context.setPacketHandled(true);
		}
	}
	/**
	 * Dereferences entity at once, so callers must pass a non-null player. The position check
	 * returns before any later step when func_175667_e is false.
	 */
	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		World world = entity.field_70170_p;
		// security measure to prevent arbitrary chunk generation
		if (!world.func_175667_e(new BlockPos(x, y, z)))
			return;
	}
	/**
	 * Takes the position last, unlike the message field order. Like handleButtonAction, it
	 * dereferences entity at once and returns when func_175667_e is false for the position.
	 */
	private static void handleSlotAction(PlayerEntity entity, int slotID, int changeType, int meta, int x, int y, int z) {
		World world = entity.field_70170_p;
		// security measure to prevent arbitrary chunk generation
		if (!world.func_175667_e(new BlockPos(x, y, z)))
			return;
	}
}
