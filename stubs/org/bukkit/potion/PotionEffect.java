// Stand-in for Bukkit's potion effect: a type, a duration in ticks and a zero-based amplifier.
package org.bukkit.potion;

public record PotionEffect(PotionEffectType type, int duration, int amplifier) {
}
