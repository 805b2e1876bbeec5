// Stand-in for the Bukkit server API, written from the plugin's callers; not part of the plugin.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityCombustEvent extends EntityEvent {
	private boolean cancelled;

	public EntityCombustEvent(Entity entity) {
		super(entity);
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
