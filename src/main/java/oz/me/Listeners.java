/*
 * Reacts to server events to reshape zombie mobs. Damage adds blood effects, a giant struck by a
 * player shoots a fireball back and spawns babies, and a spider carrying a zombie makes its rider
 * shoot. Spawns are handed one tick later to the customizing helpers or replaced, deaths pick
 * drops by zombie type or boss name, and combustion is cancelled according to sunburn settings.
 * Every handler reads Settings.yml through Files, and bosses are recognised through the plugin's
 * bossdrops map from entity UUID to boss name. Babies spawned by a hurt giant carry OTHERZOMBIES
 * metadata, which the delayed spawn task checks so that it leaves them unmodified.
 */
package oz.me;

import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.Giant;
import org.bukkit.entity.PigZombie;
import org.bukkit.entity.Player;
import org.bukkit.entity.Spider;
import org.bukkit.entity.Squid;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityCombustEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.metadata.FixedMetadataValue;

public class Listeners implements Listener {
	private Main plugin;
	/**
	 * Both fields are replaced on every spawn event, and the delayed task reads them when it runs,
	 * so it uses the instances created by the latest spawn event.
	 */
	private Customizer custom;
	private ZombieModifier zommod;
	/**
	 * Recreated on every death event.
	 */
	private CustomDrops cd;

	/**
	 * Only the plugin is stored here; the helper objects are built inside the handlers.
	 */
	public Listeners(Main plugin) {
		this.plugin = plugin;

	}

	@EventHandler(priority = EventPriority.MONITOR)
	public void onEntityDamageByEntity(EntityDamageByEntityEvent event) {
		Entity damagee = event.getEntity();
		World world = damagee.getWorld();
		
		// Check to see if blood effects are enabled
		if (Files.getZConfig(plugin).getBoolean("blood-enabled")) {

			// Baby zombies get the effect 0.1 above their feet and adults get it 1.0 above.
			if (damagee instanceof Zombie) {
				Zombie zombie = (Zombie) damagee;
				if (zombie.isBaby() == true) {
					world.playEffect(damagee.getLocation().add(0, 0.1, 0),
							Effect.STEP_SOUND, Material.REDSTONE_WIRE);
					world.playSound(damagee.getLocation(),
							Sound.HURT_FLESH, 1, 0);
				} else {
					world.playEffect(damagee.getLocation().add(0, 1.0, 0),
							Effect.STEP_SOUND, Material.REDSTONE_WIRE);
					world.playSound(damagee.getLocation(),
							Sound.HURT_FLESH, 1, 0);
				}
			} else if (damagee instanceof Giant) {
				// x / 100 is integer division and is 0 for every x from 0 to 24, so the 25 effects
				// form a straight column from the giant's feet up to 24 blocks high.
				for (int x = 0; x != 25; x++) {
					world.playEffect(damagee.getLocation().add(x / 100, x, x / 100),
							Effect.STEP_SOUND, Material.REDSTONE_WIRE);
				}
				world.playSound(damagee.getLocation(),
						Sound.HURT_FLESH, 1, 0);
			} else if (damagee instanceof PigZombie) {
				PigZombie zombie = (PigZombie) damagee;
				if (zombie.isBaby() == true) {
					world.playEffect(damagee.getLocation().add(0, 0.1, 0),
							Effect.STEP_SOUND, Material.REDSTONE_WIRE);
					world.playSound(damagee.getLocation(),
							Sound.HURT_FLESH, 1, 0);
				} else {
					world.playEffect(damagee.getLocation().add(0, 1.0, 0),
							Effect.STEP_SOUND, Material.REDSTONE_WIRE);
					world.playSound(damagee.getLocation(),
							Sound.HURT_FLESH, 1, 0);
				}
			}
			
			
		}
		if (event.getEntityType() == EntityType.GIANT) {
			if (event.getDamager() instanceof Player) {
				Player p = (Player) event.getDamager();
				Giant g = (Giant) event.getEntity();
				Location loc = g.getLocation();
				World w = p.getWorld();
				g.setTarget(p);
				Location playerLocation = p.getLocation();
				Fireball f = w.spawn(loc, Fireball.class);
				// The player's facing, reversed, so the fireball flies back toward the player.
				f.setDirection(playerLocation.getDirection().multiply(-1));
				// A yield of 0 gives the fireball's explosion zero power.
				f.setYield(0);
				p.sendMessage("[GIANT] " + g.getHealth() + "/"
						+ g.getMaxHealth() + " Health");
				// Each qualifying hit spawns this many babies.
				int babies = 2;
				
					// Health is split into fifths of the max with strict comparisons: above 4/5,
					// between 3/5 and 4/5, between 2/5 and 3/5, and between 1/5 and 2/5 each spawn
					// babies, while health at or below 1/5, or exactly on a boundary, spawns none.
					// For example, with max 201 and health 150, a fifth is 40.2, so the second
					// band runs from 120.6 to 160.8 and the second check spawns two.
					if(g.getHealth() > (g.getMaxHealth() - (g.getMaxHealth()/5))){
				for (int i = 0; i != babies; i++) {
					Zombie z = (Zombie) world.spawnEntity(loc,
							EntityType.ZOMBIE);
					
					// If the spawn handler schedules a task for this zombie, that task runs a tick
					// later, after the metadata and the baby flag have been set here.
					z.setMetadata("OTHERZOMBIES", new FixedMetadataValue(plugin, "OTHERZOMBIES"));
					z.setBaby(true);
				}
					}
				if(g.getHealth() > (g.getMaxHealth() - ((g.getMaxHealth()/5)*2)) && g.getHealth() < g.getMaxHealth() - ((g.getMaxHealth()/5)*1)){
					for (int i = 0; i != babies; i++) {
						Zombie z = (Zombie) world.spawnEntity(loc,
								EntityType.ZOMBIE);
						z.setMetadata("OTHERZOMBIES", new FixedMetadataValue(plugin, "OTHERZOMBIES"));
						z.setBaby(true);
					}
						}
				if(g.getHealth() > g.getMaxHealth() - ((g.getMaxHealth()/5)*3) && g.getHealth() < g.getMaxHealth() - ((g.getMaxHealth()/5)*2)){
					for (int i = 0; i != babies; i++) {
						Zombie z = (Zombie) world.spawnEntity(loc,
								EntityType.ZOMBIE);
						z.setMetadata("OTHERZOMBIES", new FixedMetadataValue(plugin, "OTHERZOMBIES"));
						z.setBaby(true);
					}
						}
				if(g.getHealth() > g.getMaxHealth() - ((g.getMaxHealth()/5)*4) && g.getHealth() < g.getMaxHealth() - ((g.getMaxHealth()/5)*3)){
					for (int i = 0; i != babies; i++) {
						Zombie z = (Zombie) world.spawnEntity(loc,
								EntityType.ZOMBIE);
						z.setMetadata("OTHERZOMBIES", new FixedMetadataValue(plugin, "OTHERZOMBIES"));
						z.setBaby(true);
					}
						}

			
					
			}
		}
		// The rider fires an arrow from one block above its feet, with a velocity of its facing
		// direction doubled.
		if (event.getEntityType() == EntityType.SPIDER) {
			if (event.getEntity().getPassenger() != null
					&& event.getEntity().getPassenger().getType() == EntityType.ZOMBIE) {
				Zombie zombie = (Zombie) event.getEntity().getPassenger();
				Arrow a = zombie
						.getWorld()
						.spawn(zombie.getLocation().add(0, 1, 0), Arrow.class);
				a.setVelocity(zombie.getLocation().getDirection()
						.multiply(2));
			}
		}
	}

	@EventHandler(priority = EventPriority.HIGHEST)
	public void onCreatureSpawn(CreatureSpawnEvent event) {
		// Fresh helper instances are built for every spawn event.
		zommod = new ZombieModifier(plugin);
		custom = new Customizer(plugin);
		// This asks whether its only natural spawning.
		boolean spawnreason = Files.getZConfig(plugin).getBoolean(
				"natural-spawning-only");

		CreatureSpawnEvent.SpawnReason reason = event.getSpawnReason();
		// When natural-spawning-only is false, every spawn reason is treated as natural, which
		// includes zombies spawned by this plugin itself.
		if (!spawnreason) {
			reason = CreatureSpawnEvent.SpawnReason.NATURAL;
		}

		if (reason == CreatureSpawnEvent.SpawnReason.NATURAL) {
			List<String> worlds = Files.getZConfig(plugin).getStringList(
					"disabled-worlds");
			final EntityType type = event.getEntityType();
			String worldname = event.getEntity().getWorld().getName();
			final CreatureSpawnEvent e = event;
			final Entity en = event.getEntity();
			// World names are compared exactly against the disabled-worlds list.
			if (!worlds.contains(worldname)) {
				// Runs one tick after the event, so the checks see the entity after its spawning
				// code has finished with it.
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						if (type == EntityType.ZOMBIE) {
							Zombie zombie = (Zombie) e.getEntity();
							// Zombies marked OTHERZOMBIES match none of these three branches and
							// are left as they spawned.
							if ((!zombie.isBaby()) && (!zombie.isVillager()) && (!e.getEntity().hasMetadata("OTHERZOMBIES"))) {
								zommod.spawnEdit(zombie);
							} 
							else if ((zombie.isBaby()) && (!zombie.isVillager()) && (!e.getEntity().hasMetadata("OTHERZOMBIES"))) {
								custom.customizeZombie(zombie, "Zombie_Baby");
							} 
							else if ((zombie.isVillager()) && (!e.getEntity().hasMetadata("OTHERZOMBIES"))) {
								if (!zombie.isBaby()) {
									custom.customizeZombie(zombie,
											"Villager_Zombie");
								} 
								else if (zombie.isBaby()) {
									custom.customizeZombie(zombie,
											"Villager_Zombie_Baby");
								}
							}
						} 
						else if (e.getEntityType() == EntityType.PIG_ZOMBIE) {
							PigZombie pz = (PigZombie) e.getEntity();
							if (!pz.isBaby()) {
								custom.customizePigZombie(pz,
										"Zombie_Pigmen");
							} 
							else if (pz.isBaby()) {
								custom.customizePigZombie(pz,
										"Zombie_Pigmen_Baby");
							}
						} 
						else if (e.getEntityType() == EntityType.GIANT) {
							Giant g = (Giant) e.getEntity();

							// The max ends one above the configured health and is set first, so
							// the health may pass the giant's own max. For example, Giant.health
							// 200 gives health 200 and max 201.
							g.setMaxHealth(Files.getZConfig(plugin).getInt("Giant.health") + 1);
							g.setHealth(Files.getZConfig(plugin).getInt("Giant.health"));
						} 
						else if (Files.getZConfig(plugin).getBoolean("disable-other-mobs"))

						 {
							if (en instanceof Spider) {
								Spider sp = (Spider) en;
								if (sp.getPassenger() == null) {
									en.remove();
								}
							} else {
								if (en instanceof Squid) {
									// squids are left alone
								} else {
								en.remove();
								World world = en.getWorld();
								// The cast holds because the entity was spawned with type ZOMBIE.
								Zombie zombie = (Zombie) world.spawnEntity(en.getLocation(), EntityType.ZOMBIE);
								zommod.spawnEdit(zombie);
								}
								}

						}
					}
				}, 1L);
			}
		}

	}

	@EventHandler(priority = EventPriority.MONITOR)
	public void onEntityDeath(EntityDeathEvent event) {
		
		cd = new CustomDrops(plugin);
		
		
		if (event.getEntityType() == EntityType.ZOMBIE) {

			Zombie zombie = (Zombie) event.getEntity();
			
			
			UUID id = event.getEntity().getUniqueId();
			
			
			
			 // Bosses are matched by UUID before the type checks, so a boss gets only its boss
			 // drops; the entry is read and then removed, so the dead boss is no longer in the map
			 // that the plugin writes to Data.yml on disable.
			 if (plugin.bossdrops.containsKey(id)) {
				 cd.customBossDropper(event,	plugin.bossdrops.get(id));
				plugin.bossdrops.remove(id);
				
			} 
		 else if (zombie.isBaby() && !zombie.isVillager()) {
				cd.customDropper(event, "Zombie_Baby");
			} else if (zombie.isBaby() && zombie.isVillager()) {
				cd.customDropper(event, "Villager_Zombie_Baby");
			} else if (!zombie.isBaby() && zombie.isVillager()) {
				cd.customDropper(event, "Villager_Zombie");
			} else {
				cd.customDropper(event, "Zombie");
			}
		}

		if (event.getEntityType() == EntityType.PIG_ZOMBIE) {
			PigZombie pz = (PigZombie) event.getEntity();
			if (event.getEntityType() == EntityType.PIG_ZOMBIE
					&& pz.isBaby()) {
				cd.customDropper(event, "Zombie_Pigmen_Baby");
			} else if (event.getEntityType() == EntityType.PIG_ZOMBIE) {
				cd.customDropper(event, "Zombie_Pigmen");
			}
		}
		// Every giant uses the one "Giant" entry, whatever its health.
		if (event.getEntityType() == EntityType.GIANT) {
			cd.customDropper(event, "Giant");
		}

	}
	/*
	 * Cancels burning for zombie types whose "sunburn" option is off,
	 * reading the settings for bosses from Bosses.yml.
	 */

	@EventHandler
	public void onEntityCombust(EntityCombustEvent event) {
		// PigZombie extends Zombie in Bukkit, so pig zombies also pass this check and are looked
		// up by their baby and villager flags under the zombie keys.
		if (event.getEntity() instanceof Zombie) {
			Zombie z = (Zombie) event.getEntity();
			

			// Untracked zombies use the per-type key in Settings.yml, and bosses use "<boss
			// name>.sunburn" from Bosses.yml. getBoolean returns false for a missing key, so burning
			// is cancelled unless the key is true.
			if (!plugin.bossdrops.containsKey(event.getEntity().getUniqueId())) {
			if (!z.isVillager() && z.isBaby()) {
				if (!Files.getZConfig(plugin).getBoolean("Zombie_Baby.sunburn")) {
					event.setCancelled(true);
				}
			}
			else if (z.isVillager() && !z.isBaby()) {
				if (!Files.getZConfig(plugin).getBoolean("Villager_Zombie.sunburn")) {
					event.setCancelled(true);
				}
			}
			else if (z.isVillager() && z.isBaby()) {
				if (!Files.getZConfig(plugin).getBoolean("Villager_Zombie_Baby.sunburn")) {
					event.setCancelled(true);
				}
			}
			else if (!z.isVillager() && !z.isBaby()) {
				if (!Files.getZConfig(plugin).getBoolean("Zombie.sunburn")) {
					event.setCancelled(true);
				}
			} 
			}
			else{
				if(!Files.getBoss(plugin).getBoolean(plugin.bossdrops.get(z.getUniqueId()) + ".sunburn")){
					event.setCancelled(true);
				}
				
			}

			
		}
	}

}
