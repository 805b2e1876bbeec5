// Stand-in for the Bukkit server API, written from the plugin's callers; not part of the plugin.
package org.bukkit.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.util.Vector;

/**
 * Metadata holds one value per key here, so a later setMetadata under the same key replaces an
 * earlier plugin's value, unlike Bukkit, which keeps one value per plugin; teleport here returns
 * nothing, whereas Bukkit's returns whether it succeeded.
 */
public class Entity {
	private static int next = 1;

	private final int id = next++;
	private final UUID uuid = UUID.randomUUID();
	private final Map<String, FixedMetadataValue> metadata = new LinkedHashMap<String, FixedMetadataValue>();
	private EntityType type;
	private Location location;
	private Entity passenger;
	private Vector velocity = new Vector(0, 0, 0);
	private String customName;
	private boolean customNameVisible;

	/** Called by the world that makes the entity. */
	public void init(EntityType type, Location location) {
		this.type = type;
		this.location = location.clone();
	}

	public int getEntityId() {
		return id;
	}

	public UUID getUniqueId() {
		return uuid;
	}

	public EntityType getType() {
		return type;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public Location getLocation() {
		return location.clone();
	}

	/** Moves the entity, into another world where the location lies in one. */
	public void teleport(Location to) {
		getWorld().getEntities().remove(this);
		location = to.clone();
		getWorld().getEntities().add(this);
	}

	public void remove() {
		getWorld().getEntities().remove(this);
	}

	public Entity getPassenger() {
		return passenger;
	}

	public boolean setPassenger(Entity passenger) {
		this.passenger = passenger;
		return true;
	}

	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
	}

	public void setMetadata(String key, FixedMetadataValue value) {
		metadata.put(key, value);
	}

	public boolean hasMetadata(String key) {
		return metadata.containsKey(key);
	}

	public void setCustomName(String name) {
		customName = name;
	}

	public void setCustomNameVisible(boolean visible) {
		customNameVisible = visible;
	}

	/** The console's line for this entity. */
	@Override
	public String toString() {
		return "#" + id + " " + type + " in " + location + " name=" + customName + (customNameVisible ? " (shown)" : "")
				+ " velocity=" + velocity + " passenger=" + (passenger == null ? "none" : "#" + passenger.id)
				+ " metadata=" + metadata.keySet();
	}
}
