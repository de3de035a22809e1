// Stand-in for the game server's plug-in API (see README): only what the plug-ins and the console host call.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.entity.CreatureSpawnEvent;

public class World {
	private final String name;
	private final List<Entity> entities = new ArrayList<>();

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Location getSpawnLocation() {
		return new Location(this, 0, 64, 0);
	}

	public List<Entity> getEntities() {
		return entities;
	}

	/** Creates the entity at the location, keeps it, and fires its CreatureSpawnEvent before returning it. */
	public <T extends Entity> T spawn(Location location, Class<T> clazz) {
		T entity;
		try {
			entity = clazz.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("Cannot spawn " + clazz.getSimpleName(), e);
		}
		entity.teleport(location);
		entities.add(entity);
		Bukkit.getServer().getPluginManager().callEvent(new CreatureSpawnEvent((LivingEntity) entity));
		return entity;
	}
}
