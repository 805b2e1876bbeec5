// Stand-in for the Bukkit server API, written from the plugin's callers; not part of the plugin.
package org.bukkit.entity;

import java.util.HashSet;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.util.Vector;

/** A player, op (every permission) until deop is called; its messages are printed. */
public class Player extends LivingEntity implements CommandSender {
	private boolean op = true;

	public String getName() {
		return "Player";
	}

	public boolean hasPermission(String permission) {
		return op;
	}

	public void deop() {
		op = false;
	}

	public void sendMessage(String message) {
		Bukkit.getServer().print("[to " + getName() + "] " + message);
	}

	/** The block three blocks ahead along the player's facing. */
	public Block getTargetBlock(HashSet<Byte> transparent, int maxDistance) {
		Location l = getLocation();
		Vector d = l.getDirection().multiply(Math.min(3, maxDistance));
		return new Block(new Location(l.getWorld(), Math.floor(l.getX() + d.getX()), Math.floor(l.getY() + d.getY()),
				Math.floor(l.getZ() + d.getZ()), 0, 0));
	}
}
