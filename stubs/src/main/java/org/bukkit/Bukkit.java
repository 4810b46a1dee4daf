/*
 * Stand-in for Bukkit's static entry point, not the real API: each call is handed on to the
 * stand-in Server that is running.
 */
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
	static Server server;

	private Bukkit() {
	}

	public static Server getServer() {
		return server;
	}

	public static CommandSender getConsoleSender() {
		return server.getConsoleSender();
	}

	public static PluginManager getPluginManager() {
		return server.getPluginManager();
	}

	public static Collection<? extends Player> getOnlinePlayers() {
		return server.getOnlinePlayers();
	}

	/**
	 * The online player whose name matches, ignoring case, else null.
	 */
	public static Player getPlayer(String name) {
		return server.getPlayer(name);
	}

	/**
	 * The online player of that name, else an offline player known by the name as given.
	 */
	public static OfflinePlayer getOfflinePlayer(String name) {
		Player player = server.getPlayer(name);
		if (player != null) {
			return player;
		}
		return () -> name;
	}

	/**
	 * A chest inventory; its size must be a multiple of 9 from 9 to 54.
	 */
	public static Inventory createInventory(InventoryHolder owner, int size, String title) {
		if (size < 9 || size > 54 || size % 9 != 0) {
			throw new IllegalArgumentException("Chest inventory size must be a multiple of 9 from 9 to 54, not " + size);
		}
		return new Inventory(size, title);
	}
}
