/*
 * Runs the plugin end to end on the stub Bukkit classes. kill sets up a server over a temporary
 * plugins folder, then loads and enables the plugin named in plugin.yml. It fires one death and
 * returns the effects of the killer, or of the victim when there is no killer.
 */
package me.midaro.gappledeath;

import static org.bukkit.potion.PotionEffectType.*;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.potion.PotionEffect;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GappleDeathTest {
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();

	private List<PotionEffect> kill(Player killer) throws Exception {
		// Each call needs a new server so that it gets a new plugin manager; otherwise handlers
		// registered by an earlier call in the same test would fire again.
		Bukkit.setServer(new Server(this.plugins.getRoot()));
		Bukkit.getServer().getPluginManager().loadPlugin().onEnable();
		Player victim = new Player();
		victim.setKiller(killer);
		Bukkit.getServer().getPluginManager().callEvent(new PlayerDeathEvent(victim));
		// The copy freezes the live view of effects, which comes in PotionEffectType enum order,
		// and the expected lists follow that order.
		return List.copyOf((killer == null ? victim : killer).getActivePotionEffects());
	}

	@Test
	public void killerGetsConfiguredEffects() throws Exception {
		assertEquals(List.of(new PotionEffect(REGENERATION, 99, 1), new PotionEffect(ABSORPTION, 2399, 0),
				new PotionEffect(DAMAGE_RESISTANCE, 5999, 0), new PotionEffect(FIRE_RESISTANCE, 5999, 0)), this.kill(new Player()));
		assertTrue(new File(this.plugins.getRoot(), "GappleDeath/config.yml").exists());
	}

	@Test
	public void offHeldAndMissingKillerGiveNothing() throws Exception {
		Files.writeString(new File(this.plugins.newFolder("GappleDeath"), "config.yml").toPath(), "regeneration: {enabled: true}\n"
				+ "absorption: {enabled: false}\nresistance: {duration: 9}\nfire_resistance: {enabled: true}");
		Player killer = new Player();
		PotionEffect held = new PotionEffect(REGENERATION, 500, 3);
		killer.addPotionEffect(held);
		// fire_resistance gives no duration, which the stub config reads as 0, and the expected
		// duration is then -1 ticks. The killer's own regeneration comes back unchanged.
		assertEquals(List.of(held, new PotionEffect(FIRE_RESISTANCE, -1, 0)), this.kill(killer));
		assertEquals(List.of(), this.kill(null));
	}
}
