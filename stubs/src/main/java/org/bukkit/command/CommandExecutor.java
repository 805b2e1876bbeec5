// Stand-in for the Bukkit server API, written from the plugin's callers; not part of the plugin.
package org.bukkit.command;

public interface CommandExecutor {
	boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
}
