/*
 * Stand-in for Bukkit's ItemStack, not the real API: an item by its legacy numeric id.
 */
package org.bukkit.inventory;

import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final int type;
	private ItemMeta meta = new ItemMeta();

	public ItemStack(int type) {
		this.type = type;
	}

	public int getTypeId() {
		return type;
	}

	public ItemMeta getItemMeta() {
		return meta;
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = meta;
	}
}
