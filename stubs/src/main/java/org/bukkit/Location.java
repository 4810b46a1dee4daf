/*
 * Stand-in for Bukkit's Location, not the real API: the stand-in server has no world, so a
 * location carries nothing.
 */
package org.bukkit;

public class Location {
}
