/*
 * Stand-in for Bukkit's Inventory, not the real API: a chest menu with a title and numbered slots.
 */
package org.bukkit.inventory;

public class Inventory {
	private final ItemStack[] items;
	private final String title;

	public Inventory(int size, String title) {
		this.items = new ItemStack[size];
		this.title = title;
	}

	public String getName() {
		return title;
	}

	public int getSize() {
		return items.length;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	/**
	 * Throws for a slot outside the inventory's size.
	 */
	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}
}
