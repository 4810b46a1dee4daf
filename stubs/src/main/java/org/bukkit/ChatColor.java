/*
 * Stand-in for Bukkit's ChatColor, not the real API: only the colour-code translation.
 */
package org.bukkit;

public final class ChatColor {
	private static final String CODES = "0123456789AaBbCcDdEeFfKkLlMmNnOoRr";

	private ChatColor() {
	}

	/**
	 * Turns altColorChar into § wherever a colour or format code follows it.
	 */
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		StringBuilder text = new StringBuilder(textToTranslate);
		for (int i = 0; i + 1 < text.length(); i++) {
			if (text.charAt(i) == altColorChar && CODES.indexOf(text.charAt(i + 1)) >= 0) {
				text.setCharAt(i, '\u00a7');
			}
		}
		return text.toString();
	}
}
