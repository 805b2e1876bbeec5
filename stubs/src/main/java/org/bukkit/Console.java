// Stand-in for a Bukkit server's console, to run and try the plugin by hand; not part of the plugin.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityCombustEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDeathEvent;

/**
 * Loads every jar in ./plugins, then reads one line at a time until "stop" or the end of the input,
 * ticking once after each, and disables the plugins. A player (op) stands in the world "world".
 */
public class Console {
	static final String VERBS = "Verbs: <plugin command, run by the player> | console <command> | deop"
			+ " | spawn <zombie|pig_zombie|giant|spider|squid|skeleton> [baby] [villager] | world <name>"
			+ " | hit <n> [damage] | kill <n> | burn <n> | list | stop";

	public final Server server = new Server();
	public final Player player = (Player) server.getWorld("world").add(new Location(null, 0, 64, 0, 0, 0),
			EntityType.PLAYER);

	public static void main(String[] args) throws Exception {
		Console console = new Console();
		File[] jars = new File("plugins").listFiles();
		for (File jar : jars == null ? new File[0] : jars) {
			if (jar.getName().endsWith(".jar")) {
				try {
					console.server.load(new URLClassLoader(new URL[] { jar.toURI().toURL() }, Console.class.getClassLoader()));
				} catch (Exception e) {
					console.report("Could not load " + jar, e);
				}
			}
		}
		console.server.print(VERBS);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
			console.line(line);
		}
		console.server.disable();
	}

	/** Runs one typed line, then ticks once. */
	public void line(String line) {
		try {
			run(line.trim(), line.trim().split("\\s+"));
		} catch (RuntimeException e) {
			report(line, e);
		}
		try {
			server.tick();
		} catch (RuntimeException e) {
			report("tick", e);
		}
	}

	private void run(String line, String[] words) {
		if (words[0].equals("console")) {
			if (!server.dispatch(server.console, line.substring(7))) {
				server.print("Unknown command");
			}
		} else if (words[0].equals("deop")) {
			player.deop();
			server.print("Player is no longer op");
		} else if (words[0].equals("spawn")) {
			LivingEntity e = (LivingEntity) player.getWorld().add(player.getTargetBlock(null, 50).getLocation(),
					EntityType.valueOf(words[1].toUpperCase()));
			if (e instanceof Zombie) {
				((Zombie) e).setBaby(line.contains(" baby"));
				((Zombie) e).setVillager(line.contains(" villager"));
			}
			// The spawn event's cancelled state is not read, and the entity was already added,
			// unlike Bukkit, where cancelling a creature spawn event stops the spawn.
			server.getPluginManager().callEvent(new CreatureSpawnEvent(e, CreatureSpawnEvent.SpawnReason.NATURAL));
			server.print("spawned #" + e.getEntityId());
		} else if (words[0].equals("world")) {
			player.teleport(new Location(server.getWorld(words[1]), 0, 64, 0, 0, 0));
		} else if (words[0].equals("hit")) {
			Entity e = entity(words[1]);
			// The damage still lands if a listener cancels this event, unlike Bukkit, where a
			// cancelled damage event deals no damage.
			server.getPluginManager().callEvent(new EntityDamageByEntityEvent(player, e));
			if (e instanceof LivingEntity) {
				LivingEntity le = (LivingEntity) e;
				le.setHealth(Math.max(0, le.getHealth() - (words.length > 2 ? Double.parseDouble(words[2]) : 1)));
				if (le.getHealth() == 0) {
					kill(le);
				}
			}
		} else if (words[0].equals("kill")) {
			kill((LivingEntity) entity(words[1]));
		} else if (words[0].equals("burn")) {
			EntityCombustEvent e = server.getPluginManager().callEvent(new EntityCombustEvent(entity(words[1])));
			server.print(e.isCancelled() ? "the fire was cancelled" : "it burns");
		} else if (words[0].equals("list")) {
			for (World w : server.getWorlds()) {
				for (Entity e : w.getEntities()) {
					server.print(e.toString());
				}
			}
		} else if (!server.dispatch(player, line)) {
			server.print(VERBS);
		}
	}

	private void kill(LivingEntity e) {
		server.getPluginManager().callEvent(new EntityDeathEvent(e));
		e.remove();
		server.print("#" + e.getEntityId() + " died");
	}

	private Entity entity(String number) {
		for (World w : server.getWorlds()) {
			for (Entity e : w.getEntities()) {
				if (String.valueOf(e.getEntityId()).equals(number)) {
					return e;
				}
			}
		}
		throw new IllegalArgumentException("No entity #" + number);
	}

	private void report(String what, Exception e) {
		server.print("Error in " + what + ": " + e + (e.getCause() == null ? "" : ", caused by " + e.getCause()));
	}
}
