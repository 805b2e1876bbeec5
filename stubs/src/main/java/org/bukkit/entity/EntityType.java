// Stand-in for the Bukkit server API, written from the plugin's callers; not part of the plugin.
package org.bukkit.entity;

/** Each type names the class that the stand-in makes for it and the health it spawns with. */
public enum EntityType {
	ZOMBIE(Zombie.class, 20), PIG_ZOMBIE(PigZombie.class, 20), GIANT(Giant.class, 100), SPIDER(Spider.class, 16),
	SQUID(Squid.class, 10), SKELETON(LivingEntity.class, 20), PLAYER(Player.class, 20),
	FIREBALL(Fireball.class, 0), ARROW(Arrow.class, 0);

	public final Class<? extends Entity> entityClass;
	public final double health;

	EntityType(Class<? extends Entity> entityClass, double health) {
		this.entityClass = entityClass;
		this.health = health;
	}
}
