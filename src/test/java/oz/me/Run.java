package oz.me;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import org.bukkit.Console;
import org.bukkit.World;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Entity;

/** The stand-in server with the plugin loaded from target/classes in a class loader of its own, as a server loads it. */
class Run {
	static final String[] PICKS = { "Zombie", "Zombie_Baby", "Villager_Zombie", "Villager_Zombie_Baby", "Zombie_Pigmen",
			"Zombie_Pigmen_Baby", "Giant", "Zombie_Jockey" };
	final Console console = new Console();
	final World world = console.server.getWorld("world");

	Run() throws Exception {
		console.server.load(new URLClassLoader(new URL[] { new File("../classes").toURI().toURL() }, Run.class.getClassLoader()) {
			@Override
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				synchronized (getClassLoadingLock(name)) {
					Class<?> loaded = findLoadedClass(name);
					return loaded != null ? loaded : name.startsWith("oz.") ? findClass(name) : super.loadClass(name, resolve);
				}
			}
		});
	}

	/** A server in a fresh folder. */
	static Run fresh() throws Exception {
		delete(new File("plugins"));
		return new Run();
	}

	static void delete(File f) {
		File[] in = f.listFiles();
		for (File c : in == null ? new File[0] : in) {
			delete(c);
		}
		f.delete();
	}

	static File file(String name) {
		return new File("plugins/OtherZombies", name);
	}

	static String read(String name) throws IOException {
		return new String(Files.readAllBytes(file(name).toPath()), StandardCharsets.UTF_8);
	}

	static void write(String name, String text) throws IOException {
		file(name).getParentFile().mkdirs();
		Files.write(file(name).toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	/** Types a line at the console and gives what it printed. */
	String line(String line) {
		List<String> out = console.server.output;
		int from = out.size();
		console.line(line);
		return String.join("\n", out.subList(from, out.size()));
	}

	/** How many of the printed lines hold a match of the pattern. */
	static int count(String out, String regex) {
		Pattern pattern = Pattern.compile(regex);
		int n = 0;
		for (String line : out.split("\n")) {
			n += pattern.matcher(line).find() ? 1 : 0;
		}
		return n;
	}

	/** Sets Settings.yml keys, as path and value pairs, and reloads. */
	Run set(Object... pairs) throws IOException {
		YamlConfiguration yml = YamlConfiguration.loadConfiguration(file("Settings.yml"));
		for (int i = 0; i < pairs.length; i += 2) {
			yml.set((String) pairs[i], pairs[i + 1]);
		}
		yml.save(file("Settings.yml"));
		line("oz reload");
		return this;
	}

	/** Makes the spawn pick certain: that percentage (key) 100, the others 0. */
	Run pick(String key) throws IOException {
		List<Object> pairs = new ArrayList<Object>(Arrays.asList("bosses-percentage", 0));
		for (String p : PICKS) {
			pairs.addAll(Arrays.asList(p + ".percentage", 0));
		}
		pairs.addAll(Arrays.asList(key, 100));
		return set(pairs.toArray());
	}

	<T extends Entity> List<T> all(Class<T> kind) {
		List<T> found = new ArrayList<T>();
		for (Entity e : world.getEntities()) {
			if (kind.isInstance(e)) {
				found.add(kind.cast(e));
			}
		}
		return found;
	}

	void stop() {
		console.server.disable();
	}
}
