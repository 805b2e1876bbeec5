/*
 * Reshapes or replaces a newly spawned zombie using a weighted random draw over percentages from
 * the zombie config. spawnEdit makes new Customizer and Boss helpers on each call and skips
 * zombies tagged with OTHERZOMBIES metadata. Otherwise it picks one of nine outcomes. The zombie
 * may be customized in place as a normal, baby, villager or baby villager zombie. It may be
 * swapped for a pig zombie, baby pig zombie or giant. It may become a boss from Bosses.yml,
 * recorded in main.bossdrops, or ride a new spider as a jockey.
 */
package oz.me;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Giant;
import org.bukkit.entity.PigZombie;
import org.bukkit.entity.Spider;
import org.bukkit.entity.Zombie;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class ZombieModifier {
	
	private Main main;
	
	public ZombieModifier(Main main){
		this.main = main;
	}
	private Boss bossi;
	private Customizer custom;
	public void spawnEdit(Zombie zombie){
		custom = new Customizer(main);
		bossi = new Boss(main);
		// Zombies carrying OTHERZOMBIES metadata are left untouched, so none of the config
		// percentages apply to them.
		if(zombie.hasMetadata("OTHERZOMBIES")){
			//do nothing
		} else {

		int baby = Files.getZConfig(main).getInt("Zombie_Baby.percentage");
		int normal = Files.getZConfig(main).getInt("Zombie.percentage");
		int pigzombie = Files.getZConfig(main).getInt("Zombie_Pigmen.percentage");
		int boss = Files.getZConfig(main).getInt("bosses-percentage");
		int giant = Files.getZConfig(main).getInt("Giant.percentage");
		int villager = Files.getZConfig(main).getInt("Villager_Zombie.percentage");
		int babyvillager = Files.getZConfig(main).getInt("Villager_Zombie_Baby.percentage");
		int babypigmen = Files.getZConfig(main).getInt("Zombie_Pigmen_Baby.percentage");
		int zombiejockey = Files.getZConfig(main).getInt("Zombie_Jockey.percentage");

		Random rand = new Random();

		World world = zombie.getWorld();
		Location loc = zombie.getLocation();
		// c runs from 1 to the sum of all weights inclusive, and each weight is the width of one
		// band in the order normal, baby, pigzombie, boss, giant, villager, babyvillager,
		// babypigmen, zombiejockey. For example, with normal=50 and baby=10, c=55 lands in the
		// baby band 51–60. If the weights sum to zero or less, nextInt throws
		// IllegalArgumentException.
		int c = rand.nextInt(baby + normal + pigzombie + boss + giant + villager + babyvillager+
				babypigmen+zombiejockey)+1;
		if(c<=normal){
			custom.customizeZombie(zombie, "Zombie");
			zombie.setVillager(false);
			zombie.setBaby(false);

		} else if(c>normal && c<=(normal+baby)){
			custom.customizeZombie(zombie, "Zombie_Baby");
			zombie.setBaby(true);
			zombie.setVillager(false);
		} else if(c>(baby+normal) && c<=(baby+normal+pigzombie)){
			// The original zombie is removed and a plain pig zombie is spawned at the saved
			// location.
			zombie.remove();
			world.spawnEntity(loc, EntityType.PIG_ZOMBIE);
		} else if(c>(baby+normal+pigzombie) && c<=(baby+normal+pigzombie+boss)){
			File file = new File(main.getDataFolder() + "/Bosses.yml");
			YamlConfiguration yml = YamlConfiguration.loadConfiguration(file);
			// Each top-level key of Bosses.yml is one boss id, and one is chosen uniformly. If the
			// file has no keys, nextInt(0) throws.
			Set<String> bosskeys = yml.getConfigurationSection("").getKeys(false);
			ArrayList<String> bossnames = new ArrayList<String>();

			bossnames.addAll(bosskeys);
			Random r = new Random();
			int bosstype = r.nextInt(bossnames.size());
			String name = bossnames.get(bosstype);
			bossi.customizeBoss(zombie, name);
			String bossname = yml.getString(name + ".bossname");
			UUID id = zombie.getUniqueId();
			// The chosen boss key is stored under the zombie's UUID in main.bossdrops.
			this.main.bossdrops.put(id, name);
			zombie.setCustomName(bossname);
			zombie.setCustomNameVisible(true);
			zombie.setVillager(false);
			zombie.setBaby(false);
			bossnames.clear();
			bosskeys.clear();

		} else if(c>(baby+normal+pigzombie+boss) && c<=(baby+normal+pigzombie+boss+giant)){
			zombie.remove();
			Giant g = (Giant) world.spawnEntity(loc, EntityType.GIANT);
			// Max health is set one above the configured health before the current health is set.
			// For example, Giant.health=100 gives max 101 and health 100.
			g.setMaxHealth(Files.getZConfig(main).getInt("Giant.health") + 1);
			g.setHealth(Files.getZConfig(main).getInt("Giant.health"));
			List<String> potions = Files.getZConfig(main).getStringList("Giant.potions");
			for(String s : potions){
				// Each entry has the form TYPE:seconds:amplifier, and seconds are multiplied by 20
				// to get ticks. For example, SPEED:10:1 becomes 200 ticks at amplifier 1. Entries
				// without exactly three parts, or with an unknown type, are skipped. Non-numeric
				// parts throw NumberFormatException.
				String[] itemData = s.split(":");

				if (itemData.length == 3) {
					String Type = itemData[0];
					int Duration = Integer.parseInt(itemData[1]);
					int Power = Integer.parseInt(itemData[2]);
					if (PotionEffectType.getByName(Type) != null) {
						g.addPotionEffect(new PotionEffect(PotionEffectType.getByName(Type), Duration * 20, Power, false));
					}

				}
			}
		} else if(c>(baby+normal+pigzombie+boss+giant) && c<=(baby+normal+pigzombie+boss+giant+villager)){
			custom.customizeZombie(zombie, "Villager_Zombie");
			zombie.setVillager(true);
			zombie.setBaby(false);
		} else if(c>(baby+normal+pigzombie+boss+giant+villager) && c<=((baby+normal+pigzombie+boss+giant+villager+
				babyvillager))){
			custom.customizeZombie(zombie, "Villager_Zombie_Baby");
			zombie.setVillager(true);
			zombie.setBaby(true);
		} else if(c>(baby+normal+pigzombie+boss+giant+villager+babyvillager) && c<=(
				baby+normal+pigzombie+boss+giant+villager+babyvillager+babypigmen)){
			zombie.remove();
			PigZombie pz = (PigZombie) world.spawnEntity(zombie.getLocation(), EntityType.PIG_ZOMBIE);
			pz.setBaby(true);
		} else if(c>(baby+normal+pigzombie+boss+giant+villager+babyvillager+babypigmen) && c<=(
				baby+normal+pigzombie+boss+giant+villager+babyvillager+babypigmen+zombiejockey)){
			// A spider is spawned at the zombie's location, and both mobs are passed to
			// customizeJockey before the zombie is mounted on it.
			Spider spidey = (Spider) zombie.getWorld().spawnEntity(zombie.getLocation(), EntityType.SPIDER);
			custom.customizeJockey(zombie, spidey, "Zombie_Jockey");
			spidey.setPassenger(zombie);

		}

	}
	}
}
