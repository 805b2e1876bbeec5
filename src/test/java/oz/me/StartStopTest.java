/*
 * Starts and stops the plugin over the same plugins folder, with new Run() keeping the files that
 * Run.fresh() would delete. The tests check the files written at start, the replacing of old or
 * outdated settings, and the boss list kept in Data.yml across restarts.
 */
package oz.me;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import org.bukkit.entity.Zombie;
import org.junit.jupiter.api.Test;

class StartStopTest {

	@Test
	void startWritesTheFilesRegistersOzAndReplacesOldSettings() throws Exception {
		Run run = Run.fresh();
		assertTrue(run.console.server.output.contains("[OtherZombies] Bosses Loaded, Drops Will Now Work!"));
		for (String name : new String[] { "Settings.yml", "Bosses.yml", "Data.yml" }) {
			assertTrue(Run.file(name).isFile(), name);
		}
		assertTrue(run.line("oz reload").contains("Config.yml Has Been Reloaded"));
		run.stop();

		// An old config.yml with no Settings.yml is removed, and a version 1.4 Settings.yml is
		// written in its place.
		Run.file("Settings.yml").delete();
		Run.write("config.yml", "old: true\n");
		new Run().stop();
		assertFalse(Run.file("config.yml").exists());
		assertTrue(Run.read("Settings.yml").contains("version: '1.4'"));

		// An older version is replaced wholesale, dropping the user's own key.
		Run.write("Settings.yml", "version: '1.0'\nmine: true\n");
		new Run().stop();
		assertTrue(Run.read("Settings.yml").contains("version: '1.4'"));
		assertFalse(Run.read("Settings.yml").contains("mine"));
	}

	@Test
	void stopWritesTheLivingBossesWhichTheNextStartLoads() throws Exception {
		Run run = Run.fresh().pick("bosses-percentage");
		run.line("spawn zombie");
		run.line("spawn zombie");
		Zombie kept = run.all(Zombie.class).get(0), killed = run.all(Zombie.class).get(1);
		// Only the living boss may appear in Data.yml after stop.
		run.line("kill " + killed.getEntityId());
		run.stop();
		String data = Run.read("Data.yml");
		assertTrue(data.matches("(?s)" + kept.getUniqueId() + ": (Zombie_King|Rotting_Knight)\n"), data);

		run = new Run();
		run.stop();
		// A start and then a stop with no changes writes the same data back.
		assertEquals(data, Run.read("Data.yml"));

		// a boss killed since the data was last read at this start is not written back
		run = new Run();
		run.line("spawn zombie");
		UUID boss = run.all(Zombie.class).get(0).getUniqueId();
		Run.write("Data.yml", data + boss + ": Zombie_King\n");
		run.line("oz reload");
		run.line("kill " + run.all(Zombie.class).get(0).getEntityId());
		run.stop();
		assertEquals(data, Run.read("Data.yml"));
	}
}
