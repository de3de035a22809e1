// Stand-in for the game server's plug-in API (see README): only what the plug-ins and the console host call.
package org.bukkit.entity;

public enum EntityType {
	ZOMBIE(Zombie.class), PIG_ZOMBIE(PigZombie.class), SPIDER(Spider.class), CAVE_SPIDER(CaveSpider.class),
	COW(Cow.class), SKELETON(Skeleton.class), PLAYER(Player.class);

	private final Class<? extends Entity> entityClass;

	EntityType(Class<? extends Entity> entityClass) {
		this.entityClass = entityClass;
	}

	public Class<? extends Entity> getEntityClass() {
		return entityClass;
	}
}
