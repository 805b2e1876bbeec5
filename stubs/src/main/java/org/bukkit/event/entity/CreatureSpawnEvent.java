// Stand-in for the Bukkit server API, written from the plugin's callers; not part of the plugin.
package org.bukkit.event.entity;

import org.bukkit.entity.LivingEntity;

public class CreatureSpawnEvent extends EntityEvent {
	public enum SpawnReason {
		NATURAL, CUSTOM
	}

	private final SpawnReason reason;

	public CreatureSpawnEvent(LivingEntity entity, SpawnReason reason) {
		super(entity);
		this.reason = reason;
	}

	@Override
	public LivingEntity getEntity() {
		return (LivingEntity) super.getEntity();
	}

	public SpawnReason getSpawnReason() {
		return reason;
	}
}
