// Stand-in for the Bukkit server API, written from the plugin's callers; not part of the plugin.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.potion.PotionEffect;

public class LivingEntity extends Entity {
	private final EntityEquipment equipment = new EntityEquipment();
	private final List<PotionEffect> effects = new ArrayList<PotionEffect>();
	private double health, maxHealth;

	@Override
	public void init(EntityType type, Location location) {
		super.init(type, location);
		health = maxHealth = type.health;
	}

	public EntityEquipment getEquipment() {
		return equipment;
	}

	public double getHealth() {
		return health;
	}

	public double getMaxHealth() {
		return maxHealth;
	}

	/** Refuses a health below 0 or above the max, as the server does. */
	public void setHealth(double health) {
		if (health < 0 || health > maxHealth) {
			throw new IllegalArgumentException("Health must be between 0 and " + maxHealth + "(" + health + ")");
		}
		this.health = health;
	}

	public void setMaxHealth(double maxHealth) {
		this.maxHealth = maxHealth;
		health = Math.min(health, maxHealth);
	}

	public boolean addPotionEffect(PotionEffect effect) {
		return effects.add(effect);
	}

	@Override
	public String toString() {
		return super.toString() + " health=" + health + "/" + maxHealth + " equipment=" + equipment + " potions=" + effects;
	}
}
