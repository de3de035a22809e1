// Stand-in for the game server's plug-in API (see README): only what the plug-ins and the console host call.
package org.bukkit.potion;

public enum PotionEffectType {
	INCREASE_DAMAGE, INVISIBILITY, ABSORPTION, DAMAGE_RESISTANCE, FIRE_RESISTANCE, SPEED, JUMP, REGENERATION, HEALTH_BOOST
}
