// Stand-in for Bukkit's chat colours, printed as Minecraft colour codes.
package org.bukkit;

public enum ChatColor {
	RED('c'), GOLD('6'), LIGHT_PURPLE('d');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + this.code;
	}
}
