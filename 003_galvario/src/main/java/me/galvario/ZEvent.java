/*
 * Applies long potion effects to mobs when two server events fire. When a player dies, a baby
 * zombie is spawned where they fell. When a spider, cave spider or cow spawns by any means, it is
 * buffed at spawn time. The handlers are hooked up from the constructor, so creating an instance
 * is all the registration needed.
 */
package me.galvario;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Cow;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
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
  * Registers both handlers with the server's plugin manager. Without this call neither handler
  * fires, and each extra instance would register them again and run them once more per event.
  */
 public ZEvent(ZomSpawn plugin) {
	 plugin.getServer().getPluginManager().registerEvents(this, plugin);
 }
 
 @EventHandler
 public void onPlayerDeath(PlayerDeathEvent e) {
	 Player p = e.getEntity();
	 // The zombie is placed at the location read from the player when the event fires, which is
	 // where they died.
	 if (p.isDead()) {
		 World world = p.getWorld();
		 Location loc = p.getLocation();
		 p.sendMessage(ChatColor.RED + "IT'S COMING!!");
		 Zombie z = world.spawn(loc, Zombie.class);
		 z.setBaby(true);
		 // Potion durations are in ticks, so 9999999 at 20 ticks per second is about 500,000
		 // seconds, some 5.8 days. Amplifiers are zero-based, so 12 gives level 13.
		 z.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 9999999, 12));
		 z.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 9999999, 12));
		 z.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 9999999, 4));
		 z.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 9999999, 33));
		 z.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 9999999, 5));
		 z.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 9999999, 5));
	 }
 }
 
 @EventHandler
 public void onCreatureSpawn(CreatureSpawnEvent e) {
	 // Each entity type is checked in its own if, and each cast below relies on that match. Cave
	 // spiders are cast to Spider because Bukkit's CaveSpider extends Spider.
	 if (e.getEntity().getType() == EntityType.SPIDER) {
		 Spider s = (Spider) e.getEntity();
		 s.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 9999999, 5));
		 s.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 9999999, 5));
		 s.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 9999999, 20));
		 s.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 9999999, 6));
		 s.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 9999999, 5));
	 }
	 
	 if (e.getEntity().getType() == EntityType.CAVE_SPIDER) {
		 Spider cs = (Spider) e.getEntity();
		 cs.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 9999999, 5));
		 cs.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 9999999, 5));
		 cs.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 9999999, 20));
		 cs.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 9999999, 6));
		 cs.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 9999999, 5));
	 }
	 
	 // Cows get only speed, regeneration and jump. The speed duration here is 99999999 ticks,
	 // about 58 days, one digit longer than the others.
	 if (e.getEntity().getType() == EntityType.COW) {
		 Cow c = (Cow) e.getEntity();
		 c.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 99999999, 5));
		 c.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 9999999, 5));
		 c.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 9999999, 3));
	 }
 }
}
