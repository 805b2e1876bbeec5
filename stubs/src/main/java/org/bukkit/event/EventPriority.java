// Stand-in for the Bukkit server API, written from the plugin's callers; not part of the plugin.
package org.bukkit.event;

/** Handlers run in this order; MONITOR comes last. */
public enum EventPriority {
	NORMAL, HIGHEST, MONITOR
}
