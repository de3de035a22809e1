/*
 * Adds a Bukkit plugin that registers three permission nodes on startup and serves six player-only
 * chat commands. On enable it writes the default config, registers the permissions and hands
 * itself to an Events object. onCommand compares the command name against each branch in turn:
 * Feed and Heal restore stats, Defense and Tools hand out over-enchanted gear, Strength grants a
 * potion effect, and About prints a credit line. The permission fields are shared, so the same
 * objects registered in onEnable are the ones checked in onCommand.
 */
package me.galvario;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class SimpleHelp extends JavaPlugin {

	/**
	 * Built when the plugin object is constructed, so they exist before onEnable registers them.
	 */
	Permission Defense = new Permission("SimpleHelp.Defense");
	Permission Strength = new Permission("SimpleHelp.Strength");
	Permission Tools = new Permission("SimpleHelp.Tools");
	
	public void onEnable() {
		getLogger().info("Plugin made by Alex Sample, IGN sample_builder");
		PluginManager pm = this.getServer().getPluginManager();
		// copyDefaults(true) merges the plugin's default config values into the loaded config, and
		// saveConfig writes that merged result to disk.
		this.getConfig().options().copyDefaults(true);
		this.saveConfig();
		
		pm.addPermission(Defense);
		pm.addPermission(Strength);
		pm.addPermission(Tools);
		
		new Events(this);
		
}

	public void onDisable()
	{
		this.saveConfig();
	}
	
	
	
	/**
	 * Each branch requires the sender to be a Player, so console senders match no branch and reach
	 * the final return false. A branch returns true only on success; a refusal message falls
	 * through to that false.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if(cmd.getName().equalsIgnoreCase("Feed") && sender instanceof Player) {
			Player p = (Player) sender;
			
			// The gate reads saturation only; on success both food level and saturation are set to
			// 20, the top of the hunger scale.
			if(p.getSaturation() < 20)
			{
				p.setFoodLevel(20);
				p.setSaturation(20);
				p.sendMessage(ChatColor.GREEN + "You have been fed!!");
				return true;
			}
			p.sendMessage(ChatColor.RED + "You cannot feed!, You are full!!");
		}
		if(cmd.getName().equalsIgnoreCase("Heal") && sender instanceof Player) {
			Player p = (Player) sender;
			
			// A player at 13.5 health passes the test and is set to 20, ten full hearts.
			if(p.getHealth() < 20)
			{
				p.setHealth(20);
				p.sendMessage(ChatColor.GREEN + "You have been healed!!");
				return true;
			}
			p.sendMessage(ChatColor.RED + "You cannot heal!, your health is full!!");
		}
		if(cmd.getName().equalsIgnoreCase("Defense") && sender instanceof Player)
		{
			Player p = (Player) sender;
			
			// The items are built before the permission test, so they are created even when the
			// player is refused.
			ItemStack IBoots = new ItemStack(Material.IRON_BOOTS);
			ItemStack IChest = new ItemStack(Material.IRON_CHESTPLATE);
			ItemStack IHelm = new ItemStack(Material.IRON_HELMET);
			ItemStack ILeg = new ItemStack(Material.IRON_LEGGINGS);
			
			// addUnsafeEnchantment skips vanilla level caps and item-type checks, which is what
			// lets levels like 20 be applied.
			IBoots.addUnsafeEnchantment(Enchantment.THORNS, 13);
			IBoots.addUnsafeEnchantment(Enchantment.PROTECTION_FALL, 20);
			IChest.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 20);
			IChest.addUnsafeEnchantment(Enchantment.PROTECTION_EXPLOSIONS, 20);
			IHelm.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, 20);
			ILeg.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 20);
		
			
			if(p.hasPermission(Defense))
			{
				p.getInventory();
				p.getInventory().addItem(IBoots);
				p.getInventory().addItem(IChest);
				p.getInventory().addItem(IHelm);
				p.getInventory().addItem(ILeg);
				p.sendMessage(ChatColor.GREEN + "You have recieved your defense!");
				return true;
			}
			if(!p.hasPermission(Defense)){
				p.sendMessage(ChatColor.RED + "You Don't have permission to use this command!");
			}
		}
		if(cmd.getName().equalsIgnoreCase("Strength") && sender instanceof Player)
		{
			Player p = (Player) sender;
			if(p.hasPermission(Strength))
			{
				// Duration is in ticks: 12000 ticks at 20 per second gives 10 minutes. The
				// amplifier is zero-based, so 22 means Strength level 23.
				p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE,12000,22));
				p.sendMessage(ChatColor.GREEN + "You have been granted strength!");
				return true;
			}
			if(!p.hasPermission(Strength))
			{
				p.sendMessage(ChatColor.RED + "You don't have permission to use this command!");
			}
		}
		if(cmd.getName().equalsIgnoreCase("Tools") && sender instanceof Player)
		{
			Player p = (Player) sender;
			
			ItemStack WSword = new ItemStack(Material.WOOD_SWORD);
			ItemStack IPick = new ItemStack(Material.IRON_PICKAXE);
			ItemStack ISpade = new ItemStack(Material.IRON_SPADE);
			ItemStack IAxe = new ItemStack(Material.IRON_AXE);
			
			// The same unsafe method lets these levels far exceed normal limits, including a
			// knockback enchantment on a sword.
			WSword.addUnsafeEnchantment(Enchantment.KNOCKBACK, 13);
			WSword.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 9001);
			WSword.addUnsafeEnchantment(Enchantment.LOOT_BONUS_MOBS, 132);
			WSword.addUnsafeEnchantment(Enchantment.FIRE_ASPECT, 9001);
			
			IPick.addUnsafeEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 100);
			IPick.addUnsafeEnchantment(Enchantment.DIG_SPEED, 45);
			IPick.addUnsafeEnchantment(Enchantment.DURABILITY, 20);
			
			ISpade.addUnsafeEnchantment(Enchantment.DIG_SPEED, 34);
			ISpade.addUnsafeEnchantment(Enchantment.DURABILITY, 22);
			
			IAxe.addUnsafeEnchantment(Enchantment.DURABILITY, 24);
			IAxe.addUnsafeEnchantment(Enchantment.DIG_SPEED, 30);
			
			if(p.hasPermission(Tools))
			{
				p.getInventory();
				p.getInventory().addItem(WSword);
				p.getInventory().addItem(IPick);
				p.getInventory().addItem(ISpade);
				p.getInventory().addItem(IAxe);
				p.sendMessage(ChatColor.GREEN + "You have been given tools!!");
				return true;
			}
			if(!p.hasPermission(Tools))
			{
				p.sendMessage(ChatColor.RED + "You don't have permission to use this command!");
			}
		}
		if(cmd.getName().equalsIgnoreCase("About") && sender instanceof Player)
		{
			Player p = (Player) sender;
			p.sendMessage(ChatColor.GREEN + "This plugin was made by sample_builder");
			return true;
		}
		
		// Returning false makes Bukkit reply with the command's usage text from plugin.yml.
		return false;
	}
	
}
