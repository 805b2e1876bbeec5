// Stand-in for the Bukkit server API, written from the plugin's callers; not part of the plugin.
package org.bukkit.command;

public interface CommandSender {
	String getName();

	boolean hasPermission(String permission);

	void sendMessage(String message);
}
