// Stand-in for the Bukkit server API, written from the plugin's callers; not part of the plugin.
package org.bukkit.metadata;

import org.bukkit.plugin.java.JavaPlugin;

public class FixedMetadataValue {
	private final JavaPlugin plugin;
	private final Object value;

	public FixedMetadataValue(JavaPlugin plugin, Object value) {
		this.plugin = plugin;
		this.value = value;
	}

	@Override
	public String toString() {
		return value + " of " + plugin.getDescription().getName();
	}
}
