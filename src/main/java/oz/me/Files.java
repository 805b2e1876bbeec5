/*
 * Keeps one lazily loaded YAML configuration for each of three plugin files, Settings.yml,
 * Data.yml and Bosses.yml, each held in a pair of static fields: the parsed configuration and its
 * path in the plugin's data folder. For each file, a reload method parses the disk copy and puts
 * the bundled jar resource of the same name underneath it as defaults. A getter loads the file on
 * first use, a save method writes the loaded configuration back, and a copy method writes the jar
 * resource out only when the file is missing. Because the fields are static, every caller shares
 * the same three configurations.
 */
package oz.me;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Files {

	private static FileConfiguration ZConfig = null;
	private static File ZConfigFile = null;
	
	public static void reloadZConfig(Main main) {
	if (ZConfigFile == null) {
		ZConfigFile = new File(main.getDataFolder(), "Settings.yml");
	}
		// The jar copy set below becomes the fallback for keys missing from the disk copy; if the
		// jar has no such resource, the configuration has no defaults.
		ZConfig = YamlConfiguration.loadConfiguration(ZConfigFile);

		InputStream defConfigStream = main.getResource("Settings.yml");
	if (defConfigStream != null) {
		@SuppressWarnings("deprecation")
		YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(defConfigStream);
	ZConfig.setDefaults(defConfig);
	}
	}
		/**
	* Returns the Settings.yml configuration, loading it first if it has not been loaded yet.
	*/
	
		public static FileConfiguration getZConfig(Main main) {
	if (ZConfig == null) {
		reloadZConfig(main);
	}
	return ZConfig;
	}
		
		public static void saveZConfig(Main main) {
		// Returns without writing while the file has never been loaded, so an unloaded
		// configuration is never saved; an IOException is logged at SEVERE level and not rethrown.
		if (ZConfig == null || ZConfigFile == null) {
		   return;
		}
		try {
		    getZConfig(main).save(ZConfigFile);
		} catch (IOException ex) {
	        main.getLogger().log(Level.SEVERE, "Could not save config to " + ZConfigFile, ex);
		}
		}

	public static void saveDefaultZConfig(Main main) {
	if (ZConfigFile == null) {
		ZConfigFile = new File(main.getDataFolder(), "Settings.yml");
	}
	// Copies the jar resource only when no file exists, and saveResource is given false, so an
	// edited file on disk is left as it is.
	if (!ZConfigFile.exists()) {            
		main.saveResource("Settings.yml", false);
	}
	}
	
	private static FileConfiguration Data = null;
	private static File DataFile = null;
		    
	public static void reloadData(Main main) {
		if (DataFile == null) {
		    DataFile = new File(main.getDataFolder(), "Data.yml");
		}
		Data = YamlConfiguration.loadConfiguration(DataFile);

		InputStream defConfigStream = main.getResource("Data.yml");
		if (defConfigStream != null) {
			@SuppressWarnings("deprecation")
			YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(defConfigStream);
			Data.setDefaults(defConfig);
		}
	}
			   
	public static FileConfiguration getData(Main main) {
		if (Data == null) {
		    reloadData(main);
		}
		return Data;
	}
		
	public static void saveData(Main main) {
		// The getData call below cannot trigger a reload here, because Data was checked to be
		// non-null just above.
		if (Data == null || DataFile == null) {
		    return;
		}
		try {
		    getData(main).save(DataFile);
		} catch (IOException ex) {
	        main.getLogger().log(Level.SEVERE, "Could not save config to " + DataFile, ex);
		}
	}
		   
	public static void saveDataFile(Main main) {
		if (DataFile == null) {
		    DataFile = new File(main.getDataFolder(), "Data.yml");
		}
		if (!DataFile.exists()) {            
		     main.saveResource("Data.yml", false);
		}
	}
	
	private static FileConfiguration Boss = null;
	private static File BossFile = null;
	
	public static void reloadBoss(Main main) {
		// The path is set only while no Bosses.yml configuration is loaded, so later reloads keep
		// the path chosen the first time.
		if (Boss == null) {
		    BossFile = new File(main.getDataFolder(), "Bosses.yml");
		}
		Boss = YamlConfiguration.loadConfiguration(BossFile);


		InputStream defConfigStream = main.getResource("Bosses.yml");
		if (defConfigStream != null) {
			@SuppressWarnings("deprecation")
			YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(defConfigStream);
			Boss.setDefaults(defConfig);
		}
	}
	public static FileConfiguration getBoss(Main main) {
		if (Boss == null) {
		    reloadBoss(main);
		}
		return Boss;
	}
	
	public static void saveBoss(Main main) {
		if (Boss == null || BossFile == null) {
		    return;
		}
		try {
		    getBoss(main).save(BossFile);
		} catch (IOException ex) {
	        main.getLogger().log(Level.SEVERE, "Could not save config to " + BossFile, ex);
		}
	}
	public static void saveBossFile(Main main) {
		if (BossFile == null) {
		    BossFile = new File(main.getDataFolder(), "Bosses.yml");
		}
		if (!BossFile.exists()) {            
		     main.saveResource("Bosses.yml", false);
		}
	}
	}
