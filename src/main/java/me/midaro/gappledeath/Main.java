/*
 * Rewards a player who kills another player with regeneration whose duration and level are read
 * from the plugin config, or sends the killer a chat notice instead if they already have
 * regeneration; enabling registers the plugin as its own listener and saves the config.
 */
package me.MidaRo.GappleDeath;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Main extends JavaPlugin implements Listener {
	
	@EventHandler
	public void onPlayerDeath(PlayerDeathEvent e) {
		if(e.getEntity() instanceof Player) {
			Player killer = e.getEntity().getKiller();
			// Deaths not credited to a player, such as falls or mobs, have no killer and grant
			// nothing.
			if(killer == null) {
				return;
			}
			if(killer instanceof Player) {
				// An existing regeneration effect is left as it is, not refreshed or strengthened.
				if(killer.hasPotionEffect(PotionEffectType.REGENERATION) == true) {
					killer.sendMessage(ChatColor.GOLD + "[" + ChatColor.LIGHT_PURPLE + "GappleDeath" + ChatColor.GOLD + "]" + ChatColor.RED + "You would have been given regeneration, but you already have it!");
					return;
				}
				// Duration is in ticks and the amplifier counts from zero, so regeneration_level 2
				// gives amplifier 1 (Regeneration II) and regeneration_time 100 gives 99 ticks.
				killer.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, getConfig().getInt("regeneration_time") - 1, getConfig().getInt("regeneration_level") - 1));
			}
		}
	}
	
	@Override
	public void onEnable() {
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		Logger.getLogger("Minecraft").info("[GappleDeath] by ExampleAuthor has been enabled!");
		// Default values are merged into the loaded config before it is written to the plugin's
		// data folder.
		this.getConfig().options().copyDefaults(true);
		this.saveConfig();
	}
	
	@Override
	public void onDisable() {
		Logger.getLogger("Minecraft").info("[GappleDeath] by ExampleAuthor has been disabled!");
	}

}
