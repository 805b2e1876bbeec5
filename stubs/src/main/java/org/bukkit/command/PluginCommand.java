// Stand-in for the Bukkit server API, written from the plugin's callers; not part of the plugin.
package org.bukkit.command;

/** A command that plugin.yml names; the server hands it to its executor. */
public class PluginCommand extends Command {
	private CommandExecutor executor;

	public PluginCommand(String name, String usage) {
		super(name, usage);
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public CommandExecutor getExecutor() {
		return executor;
	}
}
