// Stand-in for the Bukkit server API, written from the plugin's callers; not part of the plugin.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.inventory.ItemStack;

/** A world keeps its entities, and the effects, sounds and drops played in it, which it prints. */
public class World {
	private final Server server;
	private final String name;
	private final List<Entity> entities = new ArrayList<Entity>();
	public final List<Location> effects = new ArrayList<Location>();
	public final List<Sound> sounds = new ArrayList<Sound>();
	public final List<ItemStack> drops = new ArrayList<ItemStack>();

	public World(Server server, String name) {
		this.server = server;
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public List<Entity> getEntities() {
		return entities;
	}

	/** Makes the entity of that type at the location, with no event. */
	public Entity add(Location location, EntityType type) {
		Entity entity;
		try {
			entity = type.entityClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		entity.init(type, new Location(this, location.getX(), location.getY(), location.getZ(), 0, 0));
		entities.add(entity);
		return entity;
	}

	/** A plugin's spawn: the creature's spawn event has the reason CUSTOM. */
	public Entity spawnEntity(Location location, EntityType type) {
		LivingEntity entity = (LivingEntity) add(location, type);
		server.getPluginManager().callEvent(new CreatureSpawnEvent(entity, CreatureSpawnEvent.SpawnReason.CUSTOM));
		return entity;
	}

	public <T extends Entity> T spawn(Location location, Class<T> kind) {
		for (EntityType type : EntityType.values()) {
			if (type.entityClass == kind) {
				return kind.cast(add(location, type));
			}
		}
		throw new IllegalArgumentException("Cannot spawn " + kind);
	}

	public void playEffect(Location location, Effect effect, Object data) {
		effects.add(location);
		server.print("effect " + effect + " " + data + " at " + location);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		sounds.add(sound);
		server.print("sound " + sound + " volume " + volume + " pitch " + pitch + " at " + location);
	}

	public void dropItemNaturally(Location location, ItemStack item) {
		drops.add(item);
		server.print("drop " + item + " at " + location);
	}
}
