// Stand-in for the game server's plug-in API (see README): only what the plug-ins and the console host call.
package org.bukkit;

public enum Material {
	IRON_BOOTS, IRON_CHESTPLATE, IRON_HELMET, IRON_LEGGINGS, WOOD_SWORD, IRON_PICKAXE, IRON_SPADE, IRON_AXE
}
