package oz.me;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	/**
	 * Maps each boss's UUID to its boss name. It is filled from Data.yml on enable, shrinks as
	 * bosses die, and is written back on disable.
	 */
	public HashMap<UUID, String> bossdrops = new HashMap<UUID, String>();
	
	public void onEnable() {
		getServer().getPluginManager().registerEvents(this, this);
		getServer().getPluginManager().registerEvents(new Listeners(this), this);
		getCommand("oz").setExecutor(new Commands(this));
		File configFile = new File(getDataFolder() + "/Settings.yml");
		File oldconfigFile = new File(getDataFolder() + "/config.yml");
		File bossExampleFile = new File(getDataFolder() + "/Bosses.yml");
		File dataFile = new File(getDataFolder() + "/Data.yml");
		// This path is resolved against the server's working directory, not the data folder.
		File pluginFolder = new File("./plugins/OtherZombies/");

		if(!pluginFolder.exists()){
			pluginFolder.mkdir();
		}
		if (pluginFolder.exists() && (!dataFile.exists())){
			Files.saveDataFile(this);
			
		}
		
		// On a fresh install, neither Settings.yml nor config.yml exists.
		if (pluginFolder.exists() && (!configFile.exists() && !oldconfigFile.exists())) {
			Files.saveDefaultZConfig(this);
		}
		
		if (pluginFolder.exists() && (!bossExampleFile.exists())) {
			Files.saveBossFile(this);
		}

		// replace an old config.yml with a fresh Settings.yml
		if (pluginFolder.exists() && (!configFile.exists() && oldconfigFile.exists())) {
			oldconfigFile.delete();
			Files.saveDefaultZConfig(this);
		}

		// A missing or different "version" key counts as a mismatch, and the file is then replaced
		// with the jar copy, losing any edits. Files keeps the configuration read here in memory
		// until reloadZConfig runs.
		if (pluginFolder.exists() && (configFile.exists() && !oldconfigFile.exists())) {
			String configVersion = Files.getZConfig(this).getString("version");
			String pluginVersion = this.getDescription().getVersion();
			if (!pluginVersion.equals(configVersion)) {
				configFile.delete();
				Files.saveDefaultZConfig(this);
			}
		}
		// Every top-level key must be a UUID string, because UUID.fromString throws on anything
		// else and stops onEnable.
		Set<String> bossset = Files.getData(this).getKeys(false);
		for(String s : bossset){
			bossdrops.put(UUID.fromString(s), Files.getData(this).getString(s));
		}
		getLogger().info("Bosses Loaded, Drops Will Now Work!");
		
	}

	// Writes the boss UUID to name mapping back to Data.yml
	public void onDisable() {
		System.out.print("BOSSES:" + bossdrops);
		System.out.print(bossdrops);
		File DataFile =  new File(getDataFolder(), "Data.yml");
		// The file on disk is first reset to the jar copy and read again, so bosses killed since
		// the start are not written back. Then each boss is set as a UUID key with its name, which
		// is the shape onEnable reads.
		DataFile.delete();
		saveResource("Data.yml", false);
		Files.reloadData(this);
		for (Map.Entry<UUID, String> entry : bossdrops.entrySet()) {
			Files.getData(this).set(entry.getKey().toString(), entry.getValue());
		}
		Files.saveData(this);
	}
}
