/*
 * Stand-in for Bukkit's FileConfigurationOptions, not the real API.
 */
package org.bukkit.configuration.file;

public class FileConfigurationOptions {
	private boolean copyDefaults;

	/**
	 * When on, paths missing from the configuration are filled from its defaults.
	 */
	public FileConfigurationOptions copyDefaults(boolean value) {
		copyDefaults = value;
		return this;
	}

	public boolean copyDefaults() {
		return copyDefaults;
	}
}
