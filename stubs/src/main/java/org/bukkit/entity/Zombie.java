// Stand-in for the Bukkit server API, written from the plugin's callers; not part of the plugin.
package org.bukkit.entity;

public class Zombie extends LivingEntity {
	private boolean baby, villager;

	public boolean isBaby() {
		return baby;
	}

	public void setBaby(boolean baby) {
		this.baby = baby;
	}

	public boolean isVillager() {
		return villager;
	}

	public void setVillager(boolean villager) {
		this.villager = villager;
	}

	@Override
	public String toString() {
		return super.toString() + (baby ? " baby" : "") + (villager ? " villager" : "");
	}
}
