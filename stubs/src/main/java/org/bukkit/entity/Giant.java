// Stand-in for the Bukkit server API, written from the plugin's callers; not part of the plugin.
package org.bukkit.entity;

public class Giant extends LivingEntity {
	private LivingEntity target;

	public void setTarget(LivingEntity target) {
		this.target = target;
	}

	@Override
	public String toString() {
		return super.toString() + " target=" + (target == null ? "none" : "#" + target.getEntityId());
	}
}
