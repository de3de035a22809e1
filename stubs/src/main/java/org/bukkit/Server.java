// Stand-in for the game server's plug-in API (see README): only what the plug-ins and the console host call.
package org.bukkit;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final World world = new World("world");
	private final CommandSender console;

	public Server(CommandSender console) {
		this.console = console;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	public World getWorld() {
		return world;
	}

	/** The player joins at the world's spawn point. */
	public Player join(String name, boolean op) {
		Player player = new Player(name, op);
		player.teleport(world.getSpawnLocation());
		players.put(name.toLowerCase(), player);
		return player;
	}

	/** The online player of that name, ignoring case, or null. */
	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}
}
