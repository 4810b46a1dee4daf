/*
 * Stand-in for Bukkit's InventoryClickEvent, not the real API: a click on a slot of the menu a
 * player has open.
 */
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {
	private final Player whoClicked;
	private final Inventory inventory;
	private final int slot;
	private boolean cancelled;

	public InventoryClickEvent(Player whoClicked, Inventory inventory, int slot) {
		this.whoClicked = whoClicked;
		this.inventory = inventory;
		this.slot = slot;
	}

	public Player getWhoClicked() {
		return whoClicked;
	}

	/**
	 * The item in the clicked slot; an air item (id 0) for an empty slot.
	 */
	public ItemStack getCurrentItem() {
		ItemStack item = inventory.getItem(slot);
		return item == null ? new ItemStack(0) : item;
	}

	/**
	 * The clicked slot; the stand-in has only the menu's slots, so none is in the player's own
	 * inventory.
	 */
	public int getRawSlot() {
		return slot;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
