/*
 * Stand-in for Bukkit's InventoryHolder, not the real API: the owner an inventory may be given.
 */
package org.bukkit.inventory;

public interface InventoryHolder {
}
