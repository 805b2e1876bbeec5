// Stand-in for the Bukkit server API, written from the plugin's callers; not part of the plugin.
package org.bukkit.potion;

public enum PotionEffectType {
	SPEED, SLOW, INCREASE_DAMAGE, DAMAGE_RESISTANCE, FIRE_RESISTANCE, REGENERATION, JUMP, INVISIBILITY;

	/** The type of that name, in any case, or null for a name it does not know. */
	public static PotionEffectType getByName(String name) {
		for (PotionEffectType t : values()) {
			if (t.name().equalsIgnoreCase(name)) {
				return t;
			}
		}
		return null;
	}
}
