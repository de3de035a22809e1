// Stand-in for the game server (see README): loads plug-in jars by their plugin.yml and reads
// players' commands and world happenings from the console.
package host;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ConsoleHost {
	private final Server server;
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final Map<String, Command> commands = new HashMap<>();

	public ConsoleHost(PrintStream out) {
		server = new Server(out::println);
		Bukkit.setServer(server);
	}

	public Server getServer() {
		return server;
	}

	/** Loads a plug-in jar (or classes folder) with its own class loader, and enables it. */
	@SuppressWarnings("unchecked")
	public void load(File file) throws Exception {
		// Unlike Bukkit, which loads plug-ins only from jar files, this also accepts a classes
		// folder, as the tests do with target/classes.
		URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, getClass().getClassLoader());
		Map<String, Object> yml;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			yml = new Yaml().load(in);
		}
		String name = (String) yml.get("name");
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(server, name, loader.findResource("config.yml"));
		((Map<String, Map<String, String>>) yml.getOrDefault("commands", Map.of())).forEach((command, keys) ->
				commands.put(command.toLowerCase(), new Command(command, keys.get("usage"), plugin)));
		server.getConsoleSender().sendMessage("Enabling " + name + " v" + yml.get("version"));
		plugin.onEnable();
		plugins.add(plugin);
	}

	/** Carries out one typed line; false once the host stops. */
	public boolean run(String line) {
		String[] words = line.trim().split("\\s+");
		World world = server.getWorld();
		try {
			switch (words[0]) {
				case "stop" -> {
					plugins.forEach(JavaPlugin::onDisable);
					return false;
				}
				case "join" -> server.join(words[1], words.length > 2 && words[2].equals("op"));
				case "damage" -> {
					Player player = player(words[1]);
					player.setHealth(player.getHealth() - Double.parseDouble(words[2]));
				}
				case "hunger" -> {
					Player player = player(words[1]);
					player.setFoodLevel(player.getFoodLevel() - Integer.parseInt(words[2]));
					player.setSaturation(Math.min(player.getSaturation(), player.getFoodLevel()));
				}
				case "kill" -> {
					Player player = player(words[1]);
					player.setHealth(0);
					server.getPluginManager().callEvent(new PlayerDeathEvent(player));
				}
				case "spawn" -> world.spawn(world.getSpawnLocation(), EntityType.valueOf(words[1].toUpperCase()).getEntityClass());
				case "look" -> look();
				case "" -> { }
				default -> {
					if (words[0].startsWith("/")) {
						command(server.getConsoleSender(), words, 0);
					} else if (words.length > 1 && words[1].startsWith("/")) {
						command(player(words[0]), words, 1);
					} else {
						server.getConsoleSender().sendMessage("Type join, NAME /COMMAND, /COMMAND, damage, hunger, kill, spawn, look or stop");
					}
				}
			}
		} catch (RuntimeException e) {
			server.getConsoleSender().sendMessage("Error: " + e);
		}
		return true;
	}

	private Player player(String name) {
		Player player = server.getPlayer(name);
		if (player == null) {
			throw new IllegalArgumentException(name + " is not online");
		}
		return player;
	}

	/** Dispatches as the server does: when onCommand returns false the sender gets the usage. */
	private void command(CommandSender sender, String[] words, int at) {
		String label = words[at].substring(1);
		// Only the lower-cased command names from plugin.yml are registered; aliases are not read
		// here, unlike Bukkit.
		Command command = commands.get(label.toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
		} else if (!command.getPlugin().onCommand(sender, command, label, Arrays.copyOfRange(words, at + 1, words.length))) {
			sender.sendMessage(command.getUsage().replace("<command>", label));
		}
	}

	private void look() {
		CommandSender console = server.getConsoleSender();
		for (Player p : server.getOnlinePlayers()) {
			console.sendMessage(p.getName() + " op=" + p.isOp() + " health=" + p.getHealth() + " food=" + p.getFoodLevel() + " saturation=" + p.getSaturation()
					+ " effects=" + p.getActivePotionEffects()
					+ " inventory=" + Arrays.stream(p.getInventory().getContents()).filter(Objects::nonNull).toList());
		}
		for (Entity e : server.getWorld().getEntities()) {
			LivingEntity l = (LivingEntity) e;
			console.sendMessage(e.getType() + " name=" + l.getCustomName() + " shown=" + l.isCustomNameVisible()
					+ (e instanceof Zombie z ? " baby=" + z.isBaby() : "") + " effects=" + l.getActivePotionEffects() + " at " + e.getLocation());
		}
	}

	public static void main(String[] args) throws Exception {
		ConsoleHost host = new ConsoleHost(System.out);
		for (String jar : args) {
			host.load(new File(jar));
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line = in.readLine();
		while (host.run(line == null ? "stop" : line)) {
			line = in.readLine();
		}
	}
}
