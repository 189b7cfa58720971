// Stand-in for a Minecraft player: a killer and the potion effects held.
package org.bukkit.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player {
	private final Map<PotionEffectType, PotionEffect> effects = new EnumMap<>(PotionEffectType.class);
	private Player killer;

	public Player getKiller() {
		return this.killer;
	}

	public void setKiller(Player killer) {
		this.killer = killer;
	}

	public boolean hasPotionEffect(PotionEffectType type) {
		return this.effects.containsKey(type);
	}

	public void addPotionEffect(PotionEffect effect) {
		this.effects.put(effect.type(), effect);
	}

	public Collection<PotionEffect> getActivePotionEffects() {
		return this.effects.values();
	}

	/**
	 * Prints to standard output, whereas Bukkit sends the message to the player's chat.
	 */
	public void sendMessage(String message) {
		System.out.println(message);
	}
}
