// Stand-in for the Bukkit server API, written from the plugin's callers; not part of the plugin.
package org.bukkit.plugin;

import java.io.InputStream;

import org.bukkit.configuration.file.YamlConfiguration;

/** What plugin.yml says: name, main class, version and commands. */
public class PluginDescriptionFile {
	private final YamlConfiguration yml;

	public PluginDescriptionFile(InputStream in) {
		yml = YamlConfiguration.loadConfiguration(in);
	}

	public String getName() {
		return yml.getString("name");
	}

	public String getMain() {
		return yml.getString("main");
	}

	public String getVersion() {
		return yml.getString("version");
	}

	/** The usage of each command, by name. */
	public YamlConfiguration getYaml() {
		return yml;
	}
}
