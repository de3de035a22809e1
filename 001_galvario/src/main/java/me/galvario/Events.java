package me.galvario;

import org.bukkit.event.Listener;

/**
 * The listener of SimpleHelp. Its constructor registers it, so onEnable only creates it.
 */
public class Events implements Listener {

	public Events(SimpleHelp plugin)
	{
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
}
