// Stand-in for the Bukkit server API, written from the plugin's callers; not part of the plugin.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location implements Cloneable {
	private World world;
	private double x, y, z;
	private float yaw, pitch;

	public Location(World world, double x, double y, double z, float yaw, float pitch) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public Location add(double x, double y, double z) {
		this.x += x;
		this.y += y;
		this.z += z;
		return this;
	}

	/** Scales the coordinates alone; yaw and pitch stay. */
	public Location multiply(double n) {
		x *= n;
		y *= n;
		z *= n;
		return this;
	}

	/** The unit vector that yaw and pitch face: yaw 0 faces +z, pitch 90 faces down. */
	public Vector getDirection() {
		double xz = Math.cos(Math.toRadians(pitch));
		return new Vector(-xz * Math.sin(Math.toRadians(yaw)), -Math.sin(Math.toRadians(pitch)),
				xz * Math.cos(Math.toRadians(yaw)));
	}

	public World getWorld() {
		return world;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	@Override
	public Location clone() {
		return new Location(world, x, y, z, yaw, pitch);
	}

	@Override
	public String toString() {
		return String.format("%s(%.1f,%.1f,%.1f)", world == null ? "" : world.getName(), x, y, z);
	}
}
