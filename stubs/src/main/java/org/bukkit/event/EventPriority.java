/*
 * Stand-in for Bukkit's EventPriority, not the real API: handlers are called in this order.
 */
package org.bukkit.event;

public enum EventPriority {
	NORMAL, HIGH
}
