// Stand-in for the Bukkit server API, written from the plugin's callers; not part of the plugin.
package org.bukkit.entity;

import org.bukkit.util.Vector;

public class Fireball extends Entity {
	private Vector direction;
	private float yield = 1;

	public void setDirection(Vector direction) {
		this.direction = direction;
	}

	public void setYield(float yield) {
		this.yield = yield;
	}

	@Override
	public String toString() {
		return super.toString() + " direction=" + direction + " yield=" + yield;
	}
}
