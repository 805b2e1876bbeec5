// Stand-in for the Bukkit server API, written from the plugin's callers; not part of the plugin.
package org.bukkit.util;

public class Vector {
	private double x, y, z;

	public Vector(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Vector multiply(double n) {
		x *= n;
		y *= n;
		z *= n;
		return this;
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
	public String toString() {
		return String.format("(%.2f,%.2f,%.2f)", x, y, z);
	}
}
