// Stand-in for the Bukkit server API, written from the plugin's callers; not part of the plugin.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;

import org.bukkit.configuration.ConfigurationSection;

public abstract class FileConfiguration extends ConfigurationSection {
	public static class Options {
		private String header;

		public Options header(String header) {
			this.header = header;
			return this;
		}
	}

	private final Options options = new Options();

	protected FileConfiguration() {
		super(new LinkedHashMap<String, Object>());
	}

	public Options options() {
		return options;
	}

	public void setDefaults(FileConfiguration defaults) {
		this.defaults = defaults;
	}

	protected abstract String saveToString();

	/** Writes the header, each line as a comment, then the values of this file (not the defaults). */
	public void save(File file) throws IOException {
		StringBuilder text = new StringBuilder();
		if (options.header != null) {
			for (String line : options.header.split("\n")) {
				text.append("# ").append(line).append('\n');
			}
		}
		text.append(saveToString());
		file.getAbsoluteFile().getParentFile().mkdirs();
		try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
			out.write(text.toString());
		}
	}
}
