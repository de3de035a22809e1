// Stand-in for the game server's plug-in API (see README): only what the plug-ins and the console host call.
package org.bukkit.enchantments;

public enum Enchantment {
	THORNS, PROTECTION_FALL, PROTECTION_PROJECTILE, PROTECTION_EXPLOSIONS, PROTECTION_FIRE, PROTECTION_ENVIRONMENTAL,
	KNOCKBACK, DAMAGE_ALL, LOOT_BONUS_MOBS, FIRE_ASPECT, LOOT_BONUS_BLOCKS, DIG_SPEED, DURABILITY
}
