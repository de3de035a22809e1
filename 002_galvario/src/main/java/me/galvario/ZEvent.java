/*
 * Changes mobs as they appear. On each player death it spawns a boosted, invisible baby zombie
 * named REAPER where the player died. On each creature spawn event it gives spiders, cave spiders,
 * cows, skeletons and zombie pigmen long potion effects and a custom name. The constructor
 * registers the instance, so creating a ZEvent is the only setup needed, and no state is kept
 * between events.
 */
package me.galvario;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Cow;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Spider;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class ZEvent implements Listener {

	/**
	 * Without this registration neither handler would ever be called.
	 */
	public ZEvent (ZomSpawn plugin)
	{
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	
	// Spawns a buffed invisible baby zombie where the player died
	@EventHandler
	public void onPlayerDeath(PlayerDeathEvent e)
	{
		Player p = e.getEntity();
		
		if(p.isDead())	
		{
			World world = p.getWorld();
			Location loc = p.getLocation();
			p.sendMessage(ChatColor.RED+"IT'S COMING!!");
			
			// The location is read as the death event fires, before any respawn moves the player,
			// so the zombie appears where the player fell.
			Zombie z = world.spawn(loc, Zombie.class);
			z.setBaby(true);
			// Durations are in ticks: 9999999 ticks at 20 per second is about 139 hours, so the
			// effects last for the mob's practical lifetime. The second argument is the amplifier,
			// so 12 means level 13.
			z.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 9999999, 12));
			z.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 9999999, 12));
			z.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 9999999, 4));
			z.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 9999999, 33));
			z.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 9999999, 5));
			z.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 9999999, 5));
			// The name is set but not made visible, unlike the names on the zombies spawned by the
			// command.
			z.setCustomName("REAPER");

				
		
		}
	}
	
	
	@EventHandler
	public void onCreatureSpawn(CreatureSpawnEvent e)
	{
		// Each type is tested separately, but a spawned entity can match only one branch. Any
		// other type spawns unchanged.
		if(e.getEntity().getType() == EntityType.SPIDER)
		{
			
			Spider s = (Spider)e.getEntity();
			
			s.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 9999999, 5));
			s.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 9999999, 5));
			s.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 9999999, 10));
			s.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 9999999, 5));
			s.setCustomName("Enhanced Spider");
			
		}
		
		if(e.getEntity().getType() == EntityType.CAVE_SPIDER)
		{
			
			// A cave spider is handled through the Spider interface, which it extends in Bukkit,
			// so the same effect calls apply.
			Spider cs = (Spider)e.getEntity();
			
			cs.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 9999999, 5));
			cs.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 9999999, 5));
			cs.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 9999999, 10));
			cs.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 9999999, 5));
			cs.setCustomName("Enhanced Cave Spider");
			
		}
		
		if(e.getEntity().getType() == EntityType.COW)
		{
			
			Cow c = (Cow)e.getEntity();
			
			c.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 99999999, 5));
			c.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 9999999, 5));
			c.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 9999999, 3));
			c.setCustomName("Enhanced Cow");
			
		}
		
		if(e.getEntity().getType() == EntityType.SKELETON)
		{
			
			Skeleton sk = (Skeleton)e.getEntity();
			
			sk.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 9999999, 12));
			sk.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 9999999, 10));
			sk.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 9999999, 5));
			sk.addPotionEffect(new PotionEffect(PotionEffectType.HEALTH_BOOST, 9999999, 12));
			sk.setCustomName("Enhanced Skeleton");
			
		}
		
		if(e.getEntity().getType() == EntityType.PIG_ZOMBIE)
		{
			
			// Zombie pigmen are changed through the Zombie interface, which the pig zombie type
			// extends.
			Zombie pz = (Zombie)e.getEntity();
			
			pz.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 9999999, 3));
			pz.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 9999999, 4));
			pz.setCustomName("Enhanced Zombie_Pigmen");
			
		}
			
		
	}
		
	
	
}
