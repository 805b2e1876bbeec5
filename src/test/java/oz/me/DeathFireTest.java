/*
 * Kills mobs made by /oz mob and by natural spawns, then checks which items land in the world's
 * drop list, and whether a burn event is cancelled, for each kind and for bosses read from
 * Bosses.yml. drops() reads and empties World.drops, so each check sees only the deaths since the
 * one before.
 */
package oz.me;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class DeathFireTest {
	/**
	 * Ends at the sunburn key, so each test appends true or false and a newline to finish the
	 * section.
	 */
	static final String BOSS = "Knight:\n  bossname: Knight\n  health: 50\n  drops: [265, '351:4']\n  sunburn: ";

	/** The id:data of each drop since the last call, after checking that its count is within min and 2. */
	static Set<String> drops(Run run, int min) {
		// A TreeSet sorts and merges repeats, so twelve deaths give one stable string such as
		// 35:13 367:0.
		Set<String> found = new TreeSet<String>();
		for (ItemStack item : run.world.drops) {
			assertTrue(item.getAmount() >= min && item.getAmount() <= 2, item.toString());
			found.add(item.getTypeId() + ":" + item.getDurability());
		}
		run.world.drops.clear();
		return found;
	}

	static void killAll(Run run) {
		// Copied to an array first, since each kill removes the entity from the list being walked.
		for (Entity e : run.world.getEntities().toArray(new Entity[0])) {
			if (!(e instanceof Player)) {
				run.line("kill " + e.getEntityId());
			}
		}
	}

	@Test
	void eachKindDropsItsSectionsDrops() throws Exception {
		Run run = Run.fresh().set("Zombie.drops", Arrays.asList(367, "35:13", 0));
		String[][] cases = { { "zombie", "35:13 367:0" }, { "zombie -baby", "367:0" }, { "villager", "367:0 388:0" },
				{ "villager -baby", "367:0" }, { "pigman", "367:0 371:0" }, { "pigman -baby", "371:0" },
				{ "giant", "264:0 351:4" } };
		for (String[] c : cases) {
			run.line("oz mob 12 " + c[0]);
			killAll(run);
			assertEquals(c[1], String.join(" ", drops(run, 1)), c[0]);
		}
		// With enable-drops off, even giants leave nothing in the drop list.
		run.set("enable-drops", false).line("oz mob 3 giant");
		killAll(run);
		assertTrue(run.world.drops.isEmpty());
	}

	@Test
	void bossDropsItsBossDropsAndIsNoLongerTracked() throws Exception {
		Run run = Run.fresh().pick("bosses-percentage");
		Run.write("Bosses.yml", BOSS + "true\n");
		for (boolean enabled : new boolean[] { true, false }) {
			run.set("enable-drops", enabled).line("spawn zombie");
			killAll(run);
			assertEquals(enabled ? "265:0 351:4" : "", String.join(" ", drops(run, 1)));
		}
		// After the boss deaths, stopping writes an empty map, so no dead boss stays tracked.
		run.stop();
		assertEquals("{}\n", Run.read("Data.yml"));
	}

	@Test
	void zombiesBurnWhereTheirSunburnIsTrue() throws Exception {
		Run run = Run.fresh();
		String[][] cases = { { "zombie", "it burns" }, { "zombie -baby", "the fire was cancelled" },
				{ "villager", "it burns" }, { "villager -baby", "the fire was cancelled" } };
		for (String[] c : cases) {
			run.line("oz mob 1 " + c[0]);
			// World.add appends, so the last entity is the mob just spawned.
			Entity mob = run.world.getEntities().get(run.world.getEntities().size() - 1);
			assertTrue(run.line("burn " + mob.getEntityId()).endsWith(c[1]), c[0]);
		}
	}

	@Test
	void bossBurnsWhereItsBossSunburnIsTrue() throws Exception {
		Run run = Run.fresh().pick("bosses-percentage");
		Run.write("Bosses.yml", BOSS + "true\n");
		run.line("oz reload");
		run.line("spawn zombie");
		Zombie boss = run.all(Zombie.class).get(0);
		assertTrue(run.line("burn " + boss.getEntityId()).endsWith("it burns"));
		// The same boss lives across the reload and its fire is now cancelled, so sunburn follows
		// the reloaded section rather than what was read at spawn.
		Run.write("Bosses.yml", BOSS + "false\n");
		run.line("oz reload");
		assertTrue(run.line("burn " + boss.getEntityId()).endsWith("the fire was cancelled"));
	}
}
