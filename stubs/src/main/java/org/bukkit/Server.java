// Stand-in for the Bukkit server API, written from the plugin's callers; not part of the plugin.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

/** The server: its plugins, worlds, events, scheduler and the lines it prints, run in ./ */
public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final Map<String, World> worlds = new LinkedHashMap<String, World>();
	private final List<JavaPlugin> plugins = new ArrayList<JavaPlugin>();
	/** Every line printed: messages, log lines, effects, sounds and drops. */
	public final List<String> output = new ArrayList<String>();
	public final CommandSender console = new CommandSender() {
		public String getName() {
			return "CONSOLE";
		}

		public boolean hasPermission(String permission) {
			return true;
		}

		public void sendMessage(String message) {
			print(message);
		}
	};

	public Server() {
		Bukkit.setServer(this);
		new File("plugins").mkdirs();
	}

	/** Loads the plugin whose plugin.yml the class loader holds, and enables it. */
	public JavaPlugin load(ClassLoader loader) throws Exception {
		PluginDescriptionFile description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new PluginDescriptionFile(in);
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain(), true, loader).getDeclaredConstructor()
				.newInstance();
		plugin.init(this, loader, description);
		plugins.add(plugin);
		print("Enabling " + description.getName() + " v" + description.getVersion());
		plugin.onEnable();
		return plugin;
	}

	public void disable() {
		for (JavaPlugin plugin : plugins) {
			print("Disabling " + plugin.getDescription().getName());
			plugin.onDisable();
		}
		plugins.clear();
	}

	/** Runs a plugin's command; where its executor answers false, the sender gets the usage. */
	public boolean dispatch(CommandSender sender, String line) {
		String[] words = line.trim().split("\\s+");
		for (JavaPlugin plugin : plugins) {
			PluginCommand command = plugin.getCommand(words[0].toLowerCase());
			if (command != null) {
				String[] args = Arrays.copyOfRange(words, 1, words.length);
				if (!command.getExecutor().onCommand(sender, command, words[0], args) && command.getUsage() != null) {
					sender.sendMessage(command.getUsage().replace("<command>", words[0]));
				}
				return true;
			}
		}
		return false;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	/** The world of that name, made on first use. */
	public World getWorld(String name) {
		World world = worlds.get(name);
		if (world == null) {
			world = new World(this, name);
			worlds.put(name, world);
		}
		return world;
	}

	public Collection<World> getWorlds() {
		return worlds.values();
	}

	public void tick() {
		scheduler.tick();
	}

	public void print(String line) {
		output.add(line);
		System.out.println(line);
	}
}
