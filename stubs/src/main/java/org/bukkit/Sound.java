/*
 * Stand-in for Bukkit's Sound, not the real API: the sounds the plug-in plays.
 */
package org.bukkit;

public enum Sound {
	ANVIL_BREAK, CHEST_CLOSE, CHEST_OPEN, CLICK, NOTE_STICKS
}
