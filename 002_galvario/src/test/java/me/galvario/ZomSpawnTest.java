/*
 * Checks the ZomSpawn plugin through ConsoleHost: the /zomspawn command, what happens when a
 * player dies, and how newly spawned mobs are changed. Each test loads target/classes, joins alex
 * as an operator and bob as a plain player, and compares console output or the world's entities.
 */
package me.galvario;

import static org.bukkit.ChatColor.AQUA;
import static org.bukkit.ChatColor.BLUE;
import static org.bukkit.ChatColor.GOLD;
import static org.bukkit.ChatColor.GREEN;
import static org.bukkit.ChatColor.RED;
import static org.bukkit.ChatColor.YELLOW;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.PluginManager;
import org.junit.Before;
import org.junit.Test;

import host.ConsoleHost;

public class ZomSpawnTest {
	/**
	 * Players join at the world spawn point and the host's spawn line places mobs there, so every
	 * entity line ends with this.
	 */
	private static final String SPAWN = " at world 0.0,64.0,0.0\n";
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final ConsoleHost host = new ConsoleHost(new PrintStream(out, true));
	/**
	 * The World keeps and returns this same list, so entities spawned later show up here without
	 * reading it again.
	 */
	private final List<Entity> entities = host.getServer().getWorld().getEntities();
	private Player bob;

	@Before
	public void start() throws Exception {
		host.load(new File("target/classes"));
		host.run("join alex op");
		host.run("join bob");
		bob = host.getServer().getPlayer("bob");
	}

	private String type(String line) {
		out.reset();
		host.run(line);
		return out.toString();
	}

	@Test
	public void enableRegistersPermissionAndListenerOnce() {
		PluginManager pm = host.getServer().getPluginManager();
		// Adding an already registered permission throws IllegalArgumentException, so this proves
		// onEnable registered it.
		assertThrows(IllegalArgumentException.class, () -> pm.addPermission(new Permission("ZomZpawn.ZS")));
		assertEquals(1, pm.getListeners().size());
		assertTrue(pm.getListeners().get(0) instanceof ZEvent);
	}

	@Test
	public void zomspawnDropsFiveNamedWalkersOnAnOnlinePlayer() {
		assertEquals("bob: " + BLUE + "There are zombies!\nalex: " + GREEN + "You have spawned a zombie horde on " + GOLD + "bob!!\n",
				type("alex /zomspawn bob"));
		// Each spawn also fires CreatureSpawnEvent, but plain zombies get no effects from it (see
		// the last test), so the walkers' effects come from the command.
		assertEquals(5, entities.size());
		for (int i = 0; i < 5; i++) {
			Zombie walker = (Zombie) entities.get(i);
			assertEquals(GREEN + "Walker " + (i + 1), walker.getCustomName());
			assertTrue(walker.isCustomNameVisible());
			assertEquals(i == 0, walker.isBaby());
			// Walker 1 is the only baby and holds 2 effects; each next walker holds one more, up
			// to 6 on Walker 5.
			assertEquals(i + 2, walker.getActivePotionEffects().size());
			// assertSame holds because the stub World.spawn keeps the Location object it is given,
			// so the plugin must pass bob's own location.
			assertSame(bob.getLocation(), walker.getLocation());
		}
		assertEquals("[SPEED 9999999t x12, REGENERATION 9999999t x2, ABSORPTION 9999999t x4, FIRE_RESISTANCE 9999999t x1, "
				+ "INCREASE_DAMAGE 9999999t x5, INVISIBILITY 9999999t x6]", ((Zombie) entities.get(4)).getActivePotionEffects().toString());

		// These replies carry no usage line, so onCommand returned true on these failures; only
		// the console case below returns false.
		assertEquals("alex: " + RED + "This player is not online!!\n", type("alex /zomspawn carl"));
		assertEquals("alex: " + RED + "Incorrect args usage Use /zomspawn <player>!\nalex: " + BLUE + "This plugin is developed by MC IGN: sample_dev\n"
				+ "alex: " + YELLOW + "Spigotmc page URL: " + AQUA + "https://plugins.example/zomspawn\n", type("alex /zomspawn"));
		assertEquals("bob: " + RED + "You don't have Permission to use this!!\n", type("bob /zomspawn alex"));
		assertEquals("/zomspawn <player>\n", type("/zomspawn alex"));
		// None of the refused calls spawned anything.
		assertEquals(5, entities.size());
	}

	@Test
	public void reaperStandsWhereThePlayerDied() {
		assertEquals("bob: " + RED + "IT'S COMING!!\n", type("kill bob"));
		assertEquals(1, entities.size());
		assertSame(bob.getLocation(), entities.get(0).getLocation());
		// With limit 3 the split leaves alex's and bob's lines first, in join order, and the
		// entity lines in the third part.
		assertEquals("ZOMBIE name=REAPER shown=false baby=true effects=[INVISIBILITY 9999999t x12, ABSORPTION 9999999t x12, "
				+ "DAMAGE_RESISTANCE 9999999t x4, FIRE_RESISTANCE 9999999t x33, INCREASE_DAMAGE 9999999t x5, SPEED 9999999t x5]" + SPAWN,
				type("look").split("\n", 3)[2]);
	}

	@Test
	public void spawningMobsAreBuffed() {
		// Each spawn line goes through World.spawn and so fires CreatureSpawnEvent; PigZombie
		// extends Zombie in the stub, hence its baby field in the output.
		for (String type : new String[] {"spider", "cave_spider", "cow", "skeleton", "pig_zombie", "zombie"}) {
			type("spawn " + type);
		}
		assertEquals("SPIDER name=Enhanced Spider shown=false effects=[SPEED 9999999t x5, JUMP 9999999t x5, ABSORPTION 9999999t x10, FIRE_RESISTANCE 9999999t x5]" + SPAWN
				+ "CAVE_SPIDER name=Enhanced Cave Spider shown=false effects=[SPEED 9999999t x5, JUMP 9999999t x5, ABSORPTION 9999999t x10, FIRE_RESISTANCE 9999999t x5]" + SPAWN
				+ "COW name=Enhanced Cow shown=false effects=[SPEED 99999999t x5, REGENERATION 9999999t x5, JUMP 9999999t x3]" + SPAWN
				+ "SKELETON name=Enhanced Skeleton shown=false effects=[SPEED 9999999t x12, JUMP 9999999t x10, ABSORPTION 9999999t x5, HEALTH_BOOST 9999999t x12]" + SPAWN
				+ "PIG_ZOMBIE name=Enhanced Zombie_Pigmen shown=false baby=false effects=[DAMAGE_RESISTANCE 9999999t x3, SPEED 9999999t x4]" + SPAWN
				+ "ZOMBIE name=null shown=false baby=false effects=[]" + SPAWN,
				type("look").split("\n", 3)[2]);
	}
}
