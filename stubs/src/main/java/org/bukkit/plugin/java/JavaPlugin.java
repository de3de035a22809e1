// Stand-in for the game server's plug-in API (see README): only what the plug-ins and the console host call.
package org.bukkit.plugin.java;

import java.io.File;
import java.net.URL;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	private Server server;
	private Logger logger;
	private File configFile;
	private URL bundledConfig;
	private FileConfiguration config;

	/** Called by the host before onEnable, with the name from plugin.yml and the bundled config.yml, if any. */
	public final void init(Server server, String name, URL bundledConfig) {
		this.server = server;
		this.bundledConfig = bundledConfig;
		this.configFile = new File("plugins/" + name, "config.yml");
		this.logger = new Logger(name, null) {
			@Override
			public void log(LogRecord record) {
				server.getConsoleSender().sendMessage("[" + name + "] " + record.getMessage());
			}
		};
	}

	public Logger getLogger() {
		return logger;
	}

	public Server getServer() {
		return server;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			config = new FileConfiguration(configFile, bundledConfig);
		}
		return config;
	}

	public void saveConfig() {
		getConfig().save(configFile);
	}
}
