// Stand-in for Bukkit's potion effect types.
package org.bukkit.potion;

public enum PotionEffectType {
	REGENERATION, ABSORPTION, DAMAGE_RESISTANCE, FIRE_RESISTANCE
}
