/*
 * Stand-in for Bukkit's Player, not the real API: a player of the stand-in server. What reaches
 * the player is printed on the server's console as "[<name>] ...".
 */
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender, OfflinePlayer {
	private final String name;
	private final Set<String> permissions;
	private final PrintStream out;
	private Inventory openInventory;

	public Player(String name, Set<String> permissions, PrintStream out) {
		this.name = name;
		this.permissions = permissions;
		this.out = out;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void sendMessage(String message) {
		show(message);
	}

	/**
	 * Only the names given on the join line count here, whereas Bukkit also grants permissions
	 * through their defaults and operator status.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public Location getLocation() {
		return new Location();
	}

	/**
	 * The stub ignores the location, volume and pitch and just prints the sound's name, while
	 * Bukkit plays the sound at that location.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		show("sound " + sound.name());
	}

	/**
	 * The menu the player has open, or null.
	 */
	public Inventory getOpenInventory() {
		return openInventory;
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		show("opens \"" + inventory.getName() + "\"");
		for (int slot = 0; slot < inventory.getSize(); slot++) {
			ItemStack item = inventory.getItem(slot);
			if (item != null) {
				StringBuilder line = new StringBuilder("  slot " + slot + ": " + item.getTypeId() + " \"" + item.getItemMeta().getDisplayName() + "\"");
				for (String lore : item.getItemMeta().getLore()) {
					line.append(" \"").append(lore).append('"');
				}
				show(line.toString());
			}
		}
	}

	public void closeInventory() {
		if (openInventory != null) {
			show("closes \"" + openInventory.getName() + "\"");
			openInventory = null;
		}
	}

	private void show(String text) {
		out.println("[" + name + "] " + text);
	}
}
