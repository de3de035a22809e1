/*
 * Plugin entry point. On enable it registers the ZS permission and creates the ZEvent listener,
 * which registers itself. The /ZomSpawn command needs that permission and one online player's
 * name. It spawns five named zombies on that player, and each zombie has the previous one's
 * effects plus one more.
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
	 * The same instance is registered on enable and checked by the command, so players must be
	 * granted this exact node string.
	 */
	public Permission ZS = new Permission("ZomZpawn.ZS");
	
	
	@Override
	public void onEnable()
	{
		
		
		PluginManager PM = getServer().getPluginManager();
		PM.addPermission(ZS);	 
		new ZEvent(this);
		
		
	
		
	
	}
	
	@Override
	public void onDisable()
	{
	
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		// Non-player senders such as the console fall through to return false, which makes Bukkit
		// print the command's usage text.
		if(cmd.getName().equalsIgnoreCase("ZomSpawn") && sender instanceof Player)
		{
			Player p = (Player) sender;
			
		if(p.hasPermission(ZS))
		{	
		// With no arguments only the usage lines are sent. Two or more arguments send nothing, and
		// the command still returns true.
		if(args.length==0)
		{
			p.sendMessage(ChatColor.RED+"Incorrect args usage Use /zomspawn <player>!");
			p.sendMessage(ChatColor.BLUE+"This plugin is developed by MC IGN: sample_dev");
			p.sendMessage(ChatColor.YELLOW+"Spigotmc page URL: "+ChatColor.AQUA+"https://plugins.example/zomspawn");
		}
		if(args.length==1)
		{	
		
			
				// Only online players are found, so an offline or mistyped name yields null.
				Player t = Bukkit.getServer().getPlayer(args[0]);
				
		
		
		if(t==null)
		{
			p.sendMessage(ChatColor.RED+"This player is not online!!");
			return true;
		}
		// All five zombies share this one location, so they appear stacked on the target.
		Location loc = t.getLocation();
		World world = t.getWorld();
		
		// Spawn five increasingly buffed zombies at the target
		Zombie walker1 = world.spawn(loc, Zombie.class);
		walker1.setCustomName(ChatColor.GREEN+"Walker 1");
		walker1.setCustomNameVisible(true);
		// Every walker gets SPEED level 13 and REGENERATION level 3. Walkers 2 to 5 add
		// ABSORPTION, 3 to 5 add FIRE_RESISTANCE, 4 and 5 add INCREASE_DAMAGE, and only walker 5
		// is invisible.
		walker1.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 9999999, 12));
		walker1.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 9999999, 2));
		// Only the first walker is a baby.
		walker1.setBaby(true);
		
		Zombie walker2 = world.spawn(loc, Zombie.class);
		walker2.setCustomName(ChatColor.GREEN+"Walker 2");
		walker2.setCustomNameVisible(true);
		walker2.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 9999999, 12));
		walker2.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 9999999, 2));
		walker2.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 9999999, 4));
		
		Zombie walker3 = world.spawn(loc, Zombie.class);
		walker3.setCustomName(ChatColor.GREEN+"Walker 3");
		walker3.setCustomNameVisible(true);
		walker3.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 9999999, 12));
		walker3.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 9999999, 2));
		walker3.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 9999999, 4));
		walker3.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 9999999, 1));
		
		Zombie walker4 = world.spawn(loc, Zombie.class);
		walker4.setCustomName(ChatColor.GREEN+"Walker 4");
		walker4.setCustomNameVisible(true);
		walker4.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 9999999, 12));
		walker4.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 9999999, 2));
		walker4.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 9999999, 4));
		walker4.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 9999999, 1));
		walker4.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 9999999, 5));
		
		Zombie walker5 = world.spawn(loc, Zombie.class);
		walker5.setCustomName(ChatColor.GREEN+"Walker 5");
		walker5.setCustomNameVisible(true);
		walker5.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 9999999, 12));
		walker5.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 9999999, 2));
		walker5.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 9999999, 4));
		walker5.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 9999999, 1));
		walker5.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 9999999, 5));
		walker5.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 9999999, 6));
		
		
		
		
		
		
		t.sendMessage(ChatColor.BLUE+"There are zombies!");
		// A sender who targets themselves receives both messages.
		p.sendMessage(ChatColor.GREEN+"You have spawned a zombie horde on "+ChatColor.GOLD+t.getName()+"!!");
		}
	return true;
		}
		else if(!p.hasPermission(ZS))
		{
			p.sendMessage(ChatColor.RED+"You don't have Permission to use this!!");
			return true;
		}
			
	}
		return false;
		
		
}
		
}
