/*
 * Gives the killer in a player-versus-player kill a configurable set of potion effects. On enable
 * it starts metrics, registers itself as the death listener, and reads each effect's enabled flag,
 * duration and amplifier from config.yml into instance fields. Each death event then reads those
 * fields and applies the enabled effects. An effect is skipped if the killer already has that
 * effect type active.
 */
package me.midaro.gappledeath;

import java.io.IOException;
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

public class GappleDeath extends JavaPlugin implements Listener {
   /**
    * Filled once in onEnable; the event handler only reads them. Times and amplifiers hold the
    * config value minus one.
    */
   boolean regen;
   boolean absorption;
   boolean resistance;
   boolean fire_resistance;
   int regen_time;
   int absorption_time;
   int resistance_time;
   int fire_resistance_time;
   int regen_amp;
   int absorption_amp;
   int resistance_amp;
   Logger log = this.getLogger();

   public static class configSettings {
      public static boolean regen;
      public static boolean aborption;
      public static boolean resistance;
      public static boolean fire_resistance;
      public static int regen_time;
      public static int aborption_time;
      public static int resistance_time;
      public static int fire_resistance_time;
   }

   public void onEnable() {
      try {
         // If Metrics throws an IOException, only a warning is logged and the rest of enabling
         // still runs.
         Metrics metrics = new Metrics(this);
         metrics.start();
      } catch (IOException e) {
         this.log.warning(ChatColor.RED + "Could not connect to Metrics!");
      }

      Bukkit.getServer().getPluginManager().registerEvents(this, this);
      // Writes the bundled config.yml if none exists, so the reads below find their keys.
      this.saveDefaultConfig();
      this.saveConfig();
      this.regen = this.getConfig().getBoolean("regeneration.enabled");
      this.absorption = this.getConfig().getBoolean("absorption.enabled");
      this.resistance = this.getConfig().getBoolean("resistance.enabled");
      this.fire_resistance = this.getConfig().getBoolean("fire_resistance.enabled");
      // Bukkit potion durations are in ticks, so a configured 200 becomes 199 ticks.
      this.regen_time = this.getConfig().getInt("regeneration.duration") - 1;
      this.absorption_time = this.getConfig().getInt("absorption.duration") - 1;
      this.resistance_time = this.getConfig().getInt("resistance.duration") - 1;
      this.fire_resistance_time = this.getConfig().getInt("fire_resistance.duration") - 1;
      // Bukkit amplifiers are zero-based, so a configured 2 becomes 1, which is level II.
      this.regen_amp = this.getConfig().getInt("regeneration.amplifier") - 1;
      this.absorption_amp = this.getConfig().getInt("absorption.amplifier") - 1;
      this.resistance_amp = this.getConfig().getInt("resistance.amplifier") - 1;
   }

   public void onDisable() {
      this.saveConfig();
   }

   @EventHandler
   public void onPlayerDeath(PlayerDeathEvent e) {
      // Only deaths caused by another player reach the reward logic; any other death is ignored.
      if (e.getEntity() instanceof Player && e.getEntity().getKiller() instanceof Player) {
         Player killer = e.getEntity().getKiller();
         if (killer == null) {
            return;
         }

         // An active regeneration effect is left as it is, not refreshed or upgraded.
         if (this.regen && !killer.hasPotionEffect(PotionEffectType.REGENERATION)) {
            killer.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, this.regen_time, this.regen_amp));
         }

         if (this.absorption && !killer.hasPotionEffect(PotionEffectType.ABSORPTION)) {
            killer.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, this.absorption_time, this.absorption_amp));
         }

         if (this.resistance && !killer.hasPotionEffect(PotionEffectType.DAMAGE_RESISTANCE)) {
            killer.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, this.resistance_time, this.resistance_amp));
         }

         if (this.fire_resistance && !killer.hasPotionEffect(PotionEffectType.FIRE_RESISTANCE)) {
            // Fire resistance has no configurable amplifier, so it is always level I.
            killer.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, this.fire_resistance_time, 0));
         }

      }
   }
}
