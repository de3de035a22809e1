// Stand-in for the game server's plug-in API (see README): only what the plug-ins and the console host call.
package org.bukkit.entity;

public class Zombie extends LivingEntity {
	private boolean baby;

	public boolean isBaby() {
		return baby;
	}

	public void setBaby(boolean baby) {
		this.baby = baby;
	}
}
