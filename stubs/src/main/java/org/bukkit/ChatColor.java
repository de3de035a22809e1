// Stand-in for the game server's plug-in API (see README): only what the plug-ins and the console host call.
package org.bukkit;

public enum ChatColor {
	GREEN('a'), RED('c'), BLUE('9'), YELLOW('e'), AQUA('b'), GOLD('6');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}
}
