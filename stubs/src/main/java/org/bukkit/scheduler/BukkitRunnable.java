/*
 * Stand-in for Bukkit's BukkitRunnable, not the real API: a task that the stand-in server runs
 * once its ticks have passed.
 */
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {
	public void runTaskLater(Plugin plugin, long delay) {
		Bukkit.getServer().runTaskLater(this, delay);
	}
}
