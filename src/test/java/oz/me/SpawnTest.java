/*
 * Fires natural spawns through the console and checks from the entity list how the plugin reshapes
 * them. The checks cover the outcome each percentage picks, boss sections tracked in Data.yml,
 * customizing of other kinds, and the disabled-world, natural-spawning-only and disable-other-mobs
 * settings. Most tests set one percentage to 100 with pick, so the outcome is certain.
 */
package oz.me;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.junit.jupiter.api.Test;

class SpawnTest {
	/**
	 * Matches any mob line in the list, so counts of it show how many mobs exist in all.
	 */
	static final String MOBS = " (ZOMBIE|PIG_ZOMBIE|GIANT|SPIDER|SKELETON|SQUID) ";

	/** What the list shows two ticks after a natural spawn. */
	static String spawn(Run run, String what) {
		run.line("spawn " + what);
		// Each console line ticks once after it runs; this first list only supplies the second
		// tick, and the second list's printout is returned.
		run.line("list");
		return run.line("list");
	}

	@Test
	void naturalZombieBecomesThePickedOutcome() throws Exception {
		Run run = Run.fresh();
		// Each case is the percentage key and one pattern per mob expected; the jockey case has
		// two, its spider and the zombie rider.
		String[][] cases = {
				{ "Zombie.percentage", " ZOMBIE .*health=20.0/21.0 .*LEATHER_HELMET.*SPEED:600:0\\]$" },
				{ "Zombie_Baby.percentage", " ZOMBIE .*health=12.0/13.0 .*GOLD_HELMET.*\\] baby$" },
				{ "Villager_Zombie.percentage", " ZOMBIE .*health=24.0/25.0 .*CHAINMAIL_HELMET.*\\] villager$" },
				{ "Villager_Zombie_Baby.percentage", " ZOMBIE .*health=14.0/15.0 .*\\] baby villager$" },
				{ "Zombie_Pigmen.percentage", " PIG_ZOMBIE .*health=22.0/23.0 .*GOLD_SWORD.*FIRE_RESISTANCE:12000:0\\]$" },
				{ "Zombie_Pigmen_Baby.percentage", " PIG_ZOMBIE .*health=12.0/13.0 .*\\] baby$" },
				{ "Giant.percentage", " GIANT .*health=100.0/101.0 .*DAMAGE_RESISTANCE:12000:1\\]" },
				{ "Zombie_Jockey.percentage", " SPIDER .*passenger=#\\d+ .*health=16.0/17.0 .*SPEED:1200:0\\]",
						" ZOMBIE .*health=20.0/21.0 .*IRON_HELMET.*IRON_SWORD.*SPEED:1200:0\\]$" },
				{ "bosses-percentage", " ZOMBIE .*name=(Zombie King|Rotting Knight) \\(shown\\)" } };
		for (String[] c : cases) {
			// Only non-players are cleared, so the console player, whose target block places each
			// spawn, stays.
			run.world.getEntities().removeIf(e -> !(e instanceof Player));
			String list = spawn(run.pick(c[0]), "zombie");
			// The mob lines must equal the patterns, so a jockey gives exactly two mobs and every
			// other outcome one.
			assertEquals(c.length - 1, Run.count(list, MOBS), list);
			for (int i = 1; i < c.length; i++) {
				assertEquals(1, Run.count(list, c[i]), c[0] + "\n" + list);
			}
		}
	}

	@Test
	void bossGetsItsSectionAndIsTracked() throws Exception {
		Run run = Run.fresh().pick("bosses-percentage");
		String list = spawn(run, "zombie");
		assertEquals(1, Run.count(list, "name=Zombie King \\(shown\\).*health=80.0/81.0 .*helmet=GOLD_HELMET.*"
				+ "boots=DIAMOND_BOOTS.*hand=DIAMOND_SWORD.*potions=\\[SPEED:1200:0\\]$|name=Rotting Knight \\(shown\\)"
				+ ".*health=50.0/51.0 .*helmet=IRON_HELMET.*hand=IRON_AXE.*potions=\\[INCREASE_DAMAGE:600:0\\]$"), list);
		Zombie boss = run.all(Zombie.class).get(0);
		run.stop();
		// Data.yml holds the boss's UUID and its section name, with an underscore in place of the
		// space.
		assertTrue(Run.read("Data.yml").matches(boss.getUniqueId() + ": (Zombie_King|Rotting_Knight)\n"));
	}

	@Test
	void otherKindsAreCustomizedAfterTheySpawn() throws Exception {
		Run run = Run.fresh();
		for (String what : new String[] { "zombie baby", "zombie villager", "zombie baby villager", "pig_zombie",
				"pig_zombie baby", "giant" }) {
			run.line("spawn " + what);
		}
		String list = run.line("list");
		for (String p : new String[] { " ZOMBIE .*health=12.0/13.0 .*\\] baby$", " ZOMBIE .*health=24.0/25.0 .*\\] villager$",
				" ZOMBIE .*health=14.0/15.0 .*\\] baby villager$", " PIG_ZOMBIE .*health=22.0/23.0 .*\\]$",
				" PIG_ZOMBIE .*health=12.0/13.0 .*\\] baby$", " GIANT .*health=100.0/101.0 " }) {
			assertEquals(1, Run.count(list, p), p + "\n" + list);
		}
	}

	@Test
	void nothingChangesInADisabledWorld() throws Exception {
		Run run = Run.fresh();
		run.line("world world_nether");
		// In world_nether neither spawn is changed: both keep a health of 20 of 20.
		spawn(run, "zombie baby");
		String list = spawn(run, "pig_zombie");
		assertEquals(2, Run.count(list, " (PIG_)?ZOMBIE .*world_nether.*health=20.0/20.0 "), list);
	}

	@Test
	void naturalSpawningOnlyLeavesThePluginsOwnSpawnsAlone() throws Exception {
		Run run = Run.fresh().pick("Zombie_Pigmen.percentage").set("natural-spawning-only", true);
		// With natural-spawning-only on, the pigman the plugin spawns for the natural zombie stays
		// plain at 20 of 20, while a natural baby zombie is still customized. Turning the setting
		// off gives the pigman 22 of 23.
		assertEquals(1, Run.count(spawn(run, "zombie"), " PIG_ZOMBIE .*health=20.0/20.0 "));
		assertEquals(1, Run.count(spawn(run, "zombie baby"), " ZOMBIE .*health=12.0/13.0 .* baby$"));
		run.set("natural-spawning-only", false);
		assertEquals(1, Run.count(spawn(run, "zombie"), " PIG_ZOMBIE .*health=22.0/23.0 "));
	}

	@Test
	void disableOtherMobsReplacesThemButLeavesSquidsAndRiders() throws Exception {
		Run run = Run.fresh().pick("Zombie.percentage").set("disable-other-mobs", true);
		spawn(run, "skeleton");
		spawn(run, "spider");
		String list = spawn(run, "squid");
		// The skeleton and the spider leave one customized zombie between them, and the squid
		// stays as it spawned.
		assertEquals(2, Run.count(list, MOBS), list);
		assertEquals(1, Run.count(list, " ZOMBIE .*health=20.0/21.0 .*LEATHER_HELMET"), list);
		assertEquals(1, Run.count(list, " SQUID "), list);
		list = spawn(run.pick("Zombie_Jockey.percentage"), "zombie");
		// Under disable-other-mobs, the jockey's spider keeps its zombie passenger.
		assertEquals(1, Run.count(list, " SPIDER .*passenger=#"), list);
	}

	@Test
	void naturalGiantTakesAHealthAboveItsOwnMax() throws Exception {
		Run run = Run.fresh().set("Giant.health", 200);
		assertEquals(1, Run.count(spawn(run, "giant"), " GIANT .*health=200.0/201.0 "));
	}
}
