/*
 * Drives the /oz command as the op player through Run's console and checks reload, mob spawning,
 * usage and help replies, and a giant's health. Results are read both from the printed lines and
 * from the world's entities. Each test begins with Run.fresh(), which deletes the plugins folder
 * and loads the plugin anew, so no test sees another's files.
 */
package oz.me;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.entity.Giant;
import org.bukkit.entity.PigZombie;
import org.bukkit.entity.Zombie;
import org.junit.jupiter.api.Test;

class CommandsTest {
	static final String USAGE = "\u00A7cUsage: /oz mob <amount> <pigman/zombie/villager/giant> <add -baby for a baby>";

	@Test
	void reloadAppliesEditsToTheFiles() throws Exception {
		Run run = Run.fresh();
		// Settings.yml changes on disk only here, so the zombie spawned next still gets the loaded
		// health of 20; only after oz reload does a second one get 30.
		Run.write("Settings.yml", Run.read("Settings.yml").replace("health: 20", "health: 30"));
		run.line("oz mob 1 zombie");
		String out = run.line("oz reload");
		assertTrue(out.contains("[OtherZombies] OtherZombies Config.yml Has Been Reloaded By Player"), out);
		assertTrue(out.contains("[to Player] The OtherZombies Config.yml Has Been Reloaded"), out);
		run.line("oz mob 1 zombie");
		// all() keeps the world's list order, which is spawn order, so index 0 is the zombie made
		// before the reload.
		assertEquals(20, run.all(Zombie.class).get(0).getHealth());
		assertEquals(30, run.all(Zombie.class).get(1).getHealth());
	}

	@Test
	void mobSpawnsCustomizedMobsAtTheTarget() throws Exception {
		Run run = Run.fresh().pick("Giant.percentage");
		String out = run.line("oz mob 3 zombie -baby");
		// split with limit -1 keeps trailing empty pieces, so the piece count minus one is the
		// number of matches even when the text ends with one; a repeated message would give 2.
		assertEquals(1, out.split("3 Zombie Babies Spawned", -1).length - 1, out);
		assertTrue(run.line("oz mob 1 villager").contains("1 Zombie Villager Spawned"));
		assertTrue(run.line("oz mob 1 pigman -baby").contains("1 Baby Zombie Pigman Spawned"));
		assertTrue(run.line("oz mob 1 giant").contains("1 Giant Spawned"));
		String list = run.line("list");
		// a tick later the spawn handler has left the tagged zombies alone: none became a giant
		assertEquals(1, run.all(Giant.class).size());
		// Five is the three babies, the villager and the pigman: the pigman counts as a Zombie,
		// while the giant does not.
		assertEquals(5, run.all(Zombie.class).size());
		for (Zombie z : run.all(Zombie.class)) {
			assertTrue(z.getLocation().toString().equals("world(0.0,64.0,3.0)"));
		}
		assertEquals(3, Run.count(list, " ZOMBIE .*OTHERZOMBIES.*health=12.0/13.0 .*GOLD_HELMET.*SPEED:1200:1\\] baby$"), list);
		assertEquals(1, Run.count(list, " ZOMBIE .*OTHERZOMBIES.*health=24.0/25.0 .*CHAINMAIL_HELMET.*STONE_AXE.*\\] villager$"), list);
		assertEquals(1, Run.count(list, " PIG_ZOMBIE .*health=12.0/13.0 .*SPEED:1200:1.*\\] baby$"), list);
		assertEquals(1, Run.count(list, " GIANT .*health=100.0/101.0 "), list);
	}

	@Test
	void mobMistakesGiveTheUsageAndNoPermissionIsRefused() throws Exception {
		Run run = Run.fresh();
		// A non-number amount, too few words, an extra word and an unknown kind all get the same
		// usage line.
		for (String wrong : new String[] { "oz mob x zombie", "oz mob", "oz mob 1", "oz mob 1 zombie -baby extra", "oz mob 1 cow" }) {
			assertTrue(run.line(wrong).contains(USAGE), wrong);
		}
		assertTrue(run.line("oz").endsWith("[to Player] /oz reload | /oz mob <amount> <zombie|villager|pigman|giant> [-baby]"));
		run.line("deop");
		// Without op the mob subcommand answers only with the help line, and the checks below show
		// that nothing was spawned.
		assertTrue(run.line("oz mob 1 zombie").endsWith("[to Player] /oz reload | /oz mob <amount> <zombie|villager|pigman|giant> [-baby]"));
		assertTrue(run.all(Zombie.class).isEmpty());
		assertTrue(run.all(PigZombie.class).isEmpty());
	}

	@Test
	void mobGiantTakesAHealthAboveItsOwnMax() throws Exception {
		// with natural-spawning-only, the spawn handler leaves the giant to the command
		Run run = Run.fresh().set("Giant.health", 200, "natural-spawning-only", true);
		assertTrue(run.line("oz mob 1 giant").contains("1 Giant Spawned"));
		Giant g = run.all(Giant.class).get(0);
		assertEquals(200, g.getHealth());
		// A health of 200 is above the giant's default maximum, so the maximum is raised to one
		// above it.
		assertEquals(201, g.getMaxHealth());
	}
}
