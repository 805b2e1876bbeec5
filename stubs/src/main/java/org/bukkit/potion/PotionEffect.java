// Stand-in for the Bukkit server API, written from the plugin's callers; not part of the plugin.
package org.bukkit.potion;

public class PotionEffect {
	private final PotionEffectType type;
	private final int duration, amplifier;
	private final boolean ambient;

	public PotionEffect(PotionEffectType type, int duration, int amplifier, boolean ambient) {
		this.type = type;
		this.duration = duration;
		this.amplifier = amplifier;
		this.ambient = ambient;
	}

	/** TYPE:ticks:amplifier */
	@Override
	public String toString() {
		return type + ":" + duration + ":" + amplifier + (ambient ? " ambient" : "");
	}
}
