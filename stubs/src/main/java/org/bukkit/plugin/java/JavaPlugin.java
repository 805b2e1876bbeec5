// Stand-in for the Bukkit server API, written from the plugin's callers; not part of the plugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.plugin.PluginDescriptionFile;

/**
 * Commands read from plugin.yml carry only a name and usage here, unlike Bukkit, which also reads
 * their description, aliases and permission.
 */
public abstract class JavaPlugin {
	private Server server;
	private ClassLoader loader;
	private PluginDescriptionFile description;
	private File dataFolder;
	private Logger logger;
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();

	/** Called by the server that loads the plugin, before onEnable. */
	public final void init(final Server server, ClassLoader loader, PluginDescriptionFile description) {
		this.server = server;
		this.loader = loader;
		this.description = description;
		final String name = description.getName();
		dataFolder = new File("plugins", name);
		logger = Logger.getAnonymousLogger();
		logger.setUseParentHandlers(false);
		logger.addHandler(new Handler() {
			@Override
			public void publish(LogRecord r) {
				server.print("[" + name + "] " + r.getMessage() + (r.getThrown() == null ? "" : ": " + r.getThrown()));
			}

			@Override
			public void flush() {
			}

			@Override
			public void close() {
			}
		});
		ConfigurationSection section = description.getYaml().getConfigurationSection("commands");
		if (section != null) {
			for (String command : section.getKeys(false)) {
				commands.put(command, new PluginCommand(command, section.getString(command + ".usage")));
			}
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Server getServer() {
		return server;
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public Logger getLogger() {
		return logger;
	}

	/** A file of the plugin's jar or class path, or null. */
	public InputStream getResource(String name) {
		return loader.getResourceAsStream(name);
	}

	/** Copies a resource into the data folder; an existing file stays unless replace is true. */
	public void saveResource(String name, boolean replace) {
		File out = new File(dataFolder, name);
		try (InputStream in = getResource(name)) {
			if (in == null) {
				throw new IllegalArgumentException("The embedded resource '" + name + "' cannot be found");
			}
			out.getParentFile().mkdirs();
			// An existing file is kept silently in this stub, where Bukkit logs a warning that it
			// already exists.
			if (replace || !out.exists()) {
				Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
		} catch (IOException e) {
			logger.severe("Could not save " + out + ": " + e);
		}
	}
}
