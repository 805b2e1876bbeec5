// Stand-in for the Bukkit server API, written from the plugin's callers; not part of the plugin.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

/** Tasks wait for their tick; the server runs the due ones each time it ticks. */
public class BukkitScheduler {
	private static class Task {
		final Runnable runnable;
		final long due;

		Task(Runnable runnable, long due) {
			this.runnable = runnable;
			this.due = due;
		}
	}

	private final List<Task> tasks = new ArrayList<Task>();
	private long tick;
	private int lastId;

	public int scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		tasks.add(new Task(task, tick + Math.max(1, delay)));
		return ++lastId;
	}

	/** One tick: runs the tasks due by now, in the order they were scheduled. */
	public void tick() {
		tick++;
		for (Task t : new ArrayList<Task>(tasks)) {
			if (t.due <= tick) {
				tasks.remove(t);
				t.runnable.run();
			}
		}
	}
}
