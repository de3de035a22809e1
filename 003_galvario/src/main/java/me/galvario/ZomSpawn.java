/*
 * Serves as the plugin's entry point. On enable it registers a permission node and creates the
 * event listener. It also handles the zomspawn command, which lets a permitted player spawn five
 * named zombies at an online target's position. Each zombie carries more long potion effects than
 * the one before, and both the target and the sender get a chat message.
 */
package me.galvario;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class ZomSpawn extends JavaPlugin {

/**
 * Permission node checked for the command. It is added to the plugin manager in onEnable, and its
 * name is used exactly as written.
 */
public Permission ZS = new Permission("ZomZpawn.ZS");	
	
 public void onEnable() {
	 PluginManager PM = this.getServer().getPluginManager();
	 PM.addPermission(ZS);
	 // Constructing the listener is what registers its handlers, so the instance does not need to
	 // be kept.
	 new ZEvent (this); 
 }
 
 public void onDisable() {
 }
 
 
 @Override
 public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	 // Only players can run the command. A console sender, or any other command name, skips this
	 // block.
	 if (cmd.getName().equalsIgnoreCase("ZomSpawn") && sender instanceof Player) {
		 Player p = (Player) sender;
		 
		 // With the permission, every argument count ends in return true. Zero arguments print the
		 // usage hint, one argument spawns the horde, and two or more do nothing.
		 if (p.hasPermission(ZS)) {
		 
			 if (args.length == 0) {
			 p.sendMessage(ChatColor.RED + "Incorrect args usage Use /zomspawn <player>!");
		 }
			 if (args.length == 1) {
				 // The lookup gives null when no online player matches the name, which stops the
				 // command here before anything is spawned.
				 Player t = Bukkit.getServer().getPlayer(args[0]);
				 if (t == null) {
					 p.sendMessage(ChatColor.RED + "This player is not online!!");
					 return true;
				 }
				 // All five zombies use this one location, read once, so they appear stacked on
				 // the target.
				 Location loc = t.getLocation();
				 World world = t.getWorld();
				 // Effects build up from one zombie to the next. Walker 1 has speed and
				 // regeneration and is a baby. Walker 2 adds absorption, walker 3 fire resistance,
				 // walker 4 strength, and walker 5 invisibility. A speed amplifier of 12 means
				 // level 13.
				 Zombie walker1 = world.spawn(loc, Zombie.class);
				 walker1.setCustomName(ChatColor.GREEN + "Walker 1");
				 walker1.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 9999999, 12));
				 walker1.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 9999999, 2));
				 walker1.setBaby(true);
				 Zombie walker2 = world.spawn(loc, Zombie.class);
				 walker2.setCustomName(ChatColor.GREEN + "Walker 2");
				 walker2.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 9999999, 12));
				 walker2.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 9999999, 2));
				 walker2.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 9999999, 4));
				 Zombie walker3 = world.spawn(loc, Zombie.class);
				 walker3.setCustomName(ChatColor.GREEN + "Walker 3");
				 walker3.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 9999999, 12));
				 walker3.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 9999999, 2));
				 walker3.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION,9999999,4));
				 walker3.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE,9999999,12));
				 Zombie walker4 = world.spawn(loc, Zombie.class);
				 walker4.setCustomName(ChatColor.GREEN + "Walker 4");
				 walker4.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 9999999, 12));
				 walker4.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 9999999, 2));
				 walker4.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 9999999, 4));
				 walker4.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 9999999, 12));
				 walker4.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 9999999, 5));
				 Zombie walker5 = world.spawn(loc, Zombie.class);
				 walker5.setCustomName(ChatColor.GREEN + "Walker 5");
				 walker5.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 9999999, 12));
				 walker5.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 9999999, 2));
				 walker5.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 9999999, 4));
				 walker5.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 9999999, 12));
				 walker5.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 9999999, 5));
				 walker5.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 9999999, 6));
				 t.sendMessage(ChatColor.BLUE + "There are zombies!");
				 // The confirmation uses the resolved player's getName() rather than the argument
				 // the sender typed.
				 p.sendMessage(ChatColor.GREEN + "You have spawned a zombie horde on " + ChatColor.GOLD + t.getName() + "!!");
				 }
			 return true;
		 }
		 // This is reached only without the permission, because the permitted branch always
		 // returns above.
		 if (!p.hasPermission(ZS)) {
			 p.sendMessage(ChatColor.RED + "You don't have Permission to use this!!");
			 return true;
		 }
	 }
		 // Returning false, for non-player senders or other command names, tells Bukkit the
		 // command was not handled as intended.
		 return false;
	 }
	 
 }
