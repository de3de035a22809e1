// Stand-in for the game server's plug-in API (see README): only what the plug-ins and the console host call.
package org.bukkit.command;

import org.bukkit.plugin.java.JavaPlugin;

/** A command as a plug-in's plugin.yml declares it. */
public class Command {
	private final String name;
	private final String usage;
	private final JavaPlugin plugin;

	public Command(String name, String usage, JavaPlugin plugin) {
		this.name = name;
		this.usage = usage;
		this.plugin = plugin;
	}

	public String getName() {
		return name;
	}

	public String getUsage() {
		return usage;
	}

	public JavaPlugin getPlugin() {
		return plugin;
	}
}
