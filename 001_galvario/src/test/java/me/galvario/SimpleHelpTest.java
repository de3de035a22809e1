/*
 * Drives the SimpleHelp plugin end to end through ConsoleHost and checks what it prints and what
 * it changes on players. Before each test the classes in target/classes are loaded and enabled,
 * then alex joins as an operator and bob as a plain player. Each test types console lines through
 * type(), which clears the shared buffer first, so every returned string holds only that one
 * line's output.
 */
package me.galvario;

import static org.bukkit.ChatColor.GREEN;
import static org.bukkit.ChatColor.RED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Objects;

import org.bukkit.entity.Player;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.PluginManager;
import org.junit.Before;
import org.junit.Test;

import host.ConsoleHost;

public class SimpleHelpTest {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	/**
	 * Built in a field initializer, so each test instance gets a fresh server, and the ConsoleHost
	 * constructor makes that server the one Bukkit.getServer() returns.
	 */
	private final ConsoleHost host = new ConsoleHost(new PrintStream(out, true));
	private final File config = new File("plugins/SimpleHelp/config.yml");
	private String enableLog;
	private Player alex;
	private Player bob;

	@Before
	public void start() throws Exception {
		// Removes a config file left by an earlier run, so the later check that enabling writes it
		// cannot pass on a stale copy.
		config.delete();
		host.load(new File("target/classes"));
		// Read before any join, so it holds only the loading and enable output.
		enableLog = out.toString();
		// The third word op makes alex an operator; the stub Player grants permissions only to
		// operators, so alex passes the permission checks and bob fails them.
		host.run("join alex op");
		host.run("join bob");
		alex = host.getServer().getPlayer("alex");
		bob = host.getServer().getPlayer("bob");
	}

	private String type(String line) {
		out.reset();
		host.run(line);
		return out.toString();
	}

	private static String items(Player p) {
		return Arrays.stream(p.getInventory().getContents()).filter(Objects::nonNull).toList().toString();
	}

	@Test
	public void enableRegistersPermissionsListenerAndConfig() {
		assertTrue(enableLog.contains("[SimpleHelp] Plugin made by Alex Sample, IGN sample_builder"));
		PluginManager pm = host.getServer().getPluginManager();
		for (String name : new String[] {"SimpleHelp.Defense", "SimpleHelp.Strength", "SimpleHelp.Tools"}) {
			// Adding a permission name that is already registered throws IllegalArgumentException,
			// so each throw proves onEnable registered that name.
			assertThrows(IllegalArgumentException.class, () -> pm.addPermission(new Permission(name)));
		}
		assertTrue(pm.getListeners().get(0) instanceof Events);
		// The delete succeeds only if enabling wrote the file, and the file must exist again after
		// stop, which runs onDisable.
		assertTrue(config.delete());
		type("stop");
		assertTrue(config.exists());
	}

	@Test
	public void feedFillsFoodAndSaturationOnce() {
		assertEquals("bob: " + GREEN + "You have been fed!!\n", type("bob /feed"));
		assertEquals(20, bob.getSaturation(), 0);
		// A refused command returns false, so the host prints the usage line after the red
		// message.
		assertEquals("bob: " + RED + "You cannot feed!, You are full!!\nbob: /feed\n", type("bob /feed"));
		// Food drops from 20 to 14 and the host lowers saturation to min(20, 14) = 14, so the next
		// /feed succeeds and brings food back to 20.
		type("hunger bob 6");
		assertEquals("bob: " + GREEN + "You have been fed!!\n", type("bob /feed"));
		assertEquals(20, bob.getFoodLevel());
	}

	@Test
	public void healRestoresHealthOnce() {
		type("damage bob 6");
		assertEquals("bob: " + GREEN + "You have been healed!!\n", type("bob /heal"));
		assertEquals(20, bob.getHealth(), 0);
		assertEquals("bob: " + RED + "You cannot heal!, your health is full!!\nbob: /heal\n", type("bob /heal"));
	}

	@Test
	public void defenseGivesOperatorsTheArmourThatFits() {
		assertEquals("bob: " + RED + "You Don't have permission to use this command!\nbob: /defense\n", type("bob /defense"));
		assertEquals("[]", items(bob));
		assertEquals("alex: " + GREEN + "You have recieved your defense!\n", type("alex /defense"));
		assertEquals("[IRON_BOOTS{THORNS=13, PROTECTION_FALL=20}, IRON_CHESTPLATE{PROTECTION_PROJECTILE=20, PROTECTION_EXPLOSIONS=20}, "
				+ "IRON_HELMET{PROTECTION_FIRE=20}, IRON_LEGGINGS{PROTECTION_ENVIRONMENTAL=20}]", items(alex));
		// Nine calls in all; the tenth below still reports success but leaves the contents
		// unchanged.
		for (int i = 1; i < 9; i++) {
			type("alex /defense");
		}
		String full = items(alex);
		assertEquals("alex: " + GREEN + "You have recieved your defense!\n", type("alex /defense"));
		assertEquals(full, items(alex));
	}

	@Test
	public void strengthGoesToOperatorsOnly() {
		assertEquals("bob: " + RED + "You don't have permission to use this command!\nbob: /strength\n", type("bob /strength"));
		assertTrue(bob.getActivePotionEffects().isEmpty());
		assertEquals("alex: " + GREEN + "You have been granted strength!\n", type("alex /strength"));
		assertEquals("[INCREASE_DAMAGE 12000t x22]", alex.getActivePotionEffects().toString());
	}

	@Test
	public void toolsGoToOperatorsOnly() {
		assertEquals("bob: " + RED + "You don't have permission to use this command!\nbob: /tools\n", type("bob /tools"));
		assertEquals("[]", items(bob));
		assertEquals("alex: " + GREEN + "You have been given tools!!\n", type("alex /tools"));
		assertEquals("[WOOD_SWORD{KNOCKBACK=13, DAMAGE_ALL=9001, LOOT_BONUS_MOBS=132, FIRE_ASPECT=9001}, "
				+ "IRON_PICKAXE{LOOT_BONUS_BLOCKS=100, DIG_SPEED=45, DURABILITY=20}, IRON_SPADE{DIG_SPEED=34, DURABILITY=22}, "
				+ "IRON_AXE{DURABILITY=24, DIG_SPEED=30}]", items(alex));
	}

	@Test
	public void aboutNamesTheAuthor() {
		// No usage line follows, so /about returns true even for a non-operator.
		assertEquals("bob: " + GREEN + "This plugin was made by sample_builder\n", type("bob /about"));
	}

	@Test
	public void consoleGetsOnlyTheUsage() {
		// From the console every command prints only its usage, so each onCommand returns false
		// for a non-player sender.
		for (String command : new String[] {"feed", "heal", "defense", "strength", "tools", "about"}) {
			assertEquals("/" + command + "\n", type("/" + command));
		}
	}
}
