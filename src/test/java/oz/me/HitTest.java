/*
 * Hits mobs with zero damage through the console's hit verb and checks the blood effects and
 * sound, the giant's reply to a hit, and the arrow a jockey's rider shoots. Results come from
 * printed lines and from the entity list.
 */
package oz.me;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Giant;
import org.bukkit.entity.Spider;
import org.bukkit.entity.Zombie;
import org.junit.jupiter.api.Test;

class HitTest {

	static String hit(Run run, Entity e) {
		// Damage 0 leaves health as it is, so nothing dies and the same mob can be hit again.
		return run.line("hit " + e.getEntityId() + " 0");
	}

	@Test
	void bloodShowsWhereAHitLands() throws Exception {
		Run run = Run.fresh();
		// Each case gives the kind, how many blood effects the hit prints and the height of one of
		// them. Babies bleed lower than adults, and a giant gives 25 effects, one of them at 88.
		String[][] cases = { { "zombie", "1", "65.0" }, { "zombie -baby", "1", "64.1" }, { "pigman", "1", "65.0" },
				{ "pigman -baby", "1", "64.1" }, { "giant", "25", "88.0" } };
		for (String[] c : cases) {
			run.line("oz mob 1 " + c[0]);
			Entity mob = run.world.getEntities().get(run.world.getEntities().size() - 1);
			String out = hit(run, mob);
			assertEquals(Integer.parseInt(c[1]), Run.count(out, "^effect STEP_SOUND REDSTONE_WIRE "), out);
			assertTrue(out.contains("effect STEP_SOUND REDSTONE_WIRE at world(0.0," + c[2] + ",3.0)"), out);
			assertEquals(1, Run.count(out, "^sound HURT_FLESH volume 1.0 pitch 0.0 "), out);
		}
		run.set("blood-enabled", false);
		String out = hit(run, run.all(Zombie.class).get(0));
		assertEquals(0, Run.count(out, "^(effect|sound) "), out);
	}

	@Test
	void giantFightsBack() throws Exception {
		Run run = Run.fresh();
		run.line("oz mob 1 giant");
		Giant giant = run.all(Giant.class).get(0);
		String out = hit(run, giant);
		assertTrue(out.contains("[to Player] [GIANT] 100.0/101.0 Health"), out);
		String list = run.line("list");
		assertEquals(1, Run.count(list, " GIANT .*target=#" + run.console.player.getEntityId() + "$"), list);
		// The fireball starts at the giant and heads along -z, with a yield of 0.
		assertEquals(1, Run.count(list, " FIREBALL in world\\(0.0,64.0,3.0\\).* direction=\\(-?0.00,-?0.00,-1.00\\) yield=0.0"), list);
		assertEquals(2, Run.count(list, " ZOMBIE .*OTHERZOMBIES.*health=20.0/20.0 .* baby$"), list);
	}

	@Test
	void giantSpawnsBabiesInsideTheBandsOnly() throws Exception {
		Run run = Run.fresh().set("Giant.health", 99);
		run.line("oz mob 1 giant");
		Giant giant = run.all(Giant.class).get(0);
		// Health and the babies expected: 99, 81, 70, 50, 30 and 21 each give two babies, while
		// 80, 60, 40, 20 and 10 give none.
		int[][] cases = { { 99, 2 }, { 81, 2 }, { 80, 0 }, { 70, 2 }, { 60, 0 }, { 50, 2 }, { 40, 0 }, { 30, 2 },
				{ 21, 2 }, { 20, 0 }, { 10, 0 } };
		for (int[] c : cases) {
			// Zombies from the last hit are cleared, so each case counts only its own.
			run.world.getEntities().removeAll(run.all(Zombie.class));
			giant.setHealth(c[0]);
			hit(run, giant);
			assertEquals(c[1], run.all(Zombie.class).size(), "health " + c[0]);
		}
	}

	@Test
	void hitJockeySpiderMakesItsRiderShoot() throws Exception {
		Run run = Run.fresh().pick("Zombie_Jockey.percentage");
		run.line("spawn zombie");
		hit(run, run.all(Spider.class).get(0));
		String list = run.line("list");
		assertEquals(1, Run.count(list, " ARROW in world\\(0.0,65.0,3.0\\) .*velocity=\\(-?0.00,-?0.00,2.00\\)"), list);
		run.line("spawn spider");
		hit(run, run.all(Spider.class).get(1));
		// Still one arrow in all: the plain spider has no rider to shoot.
		assertEquals(1, Run.count(run.line("list"), " ARROW "));
	}
}
