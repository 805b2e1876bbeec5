/*
 * Drops configured items where an entity died, but only when enable-drops is true in the main
 * config. customDropper reads a list from the main config and drops zero to two of each item.
 * customBossDropper reads Bosses.yml from the data folder on each call and drops one or two of
 * each. Entries are numeric item IDs, optionally followed by a colon and a data value.
 */
package oz.me;

import java.io.File;
import java.util.List;
import java.util.Random;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;

public class CustomDrops {
    /**
     * Shared by all instances and replaced with a new Random at the start of each call to either
     * method.
     */
    private static Random rand;
	private Main plugin;
    public CustomDrops(Main plugin){
    	this.plugin = plugin;
	}
    
    /**
     * name selects the section, so Zombie reads Zombie.drops; the suppressed warning covers the
     * numeric-ID ItemStack constructor used below.
     */
    @SuppressWarnings("deprecation")
	public void customDropper(EntityDeathEvent event, String name){
		rand = new Random();
	
		boolean enabledrops = Files.getZConfig(plugin).getBoolean("enable-drops");
		if(enabledrops){
    		Location location = event.getEntity().getLocation();
    		List<String> drops = Files.getZConfig(plugin).getStringList(name +".drops");
    		int itemID;
			byte dataID;

         for( String s : drops){ 
			
         // nextInt(3) gives 0, 1 or 2 for each entry, and 0 skips the entry, so each item is left
         // out about one time in three.
         int quantity = rand.nextInt(3);
			final String[] itemData = s.split(":");
			if (itemData.length == 2){
				itemID = Integer.parseInt(itemData[0]);
				// The data value must fit a byte (-128 to 127); for example, "5:2" drops item 5
				// with data value 2.
				dataID = Byte.parseByte(itemData[1]);
				// An ID of 0 drops nothing, and neither does a rolled quantity of 0.
				if(itemID != 0 && quantity != 0){
					ItemStack drop = new ItemStack(itemID, quantity, dataID);
					event.getEntity().getWorld().dropItemNaturally(location, drop);
				}
		} else { 
			itemID = Integer.parseInt(s); 
			dataID = 0; 
			if(itemID != 0 && quantity != 0){
				ItemStack drop = new ItemStack(itemID, quantity, dataID);
				event.getEntity().getWorld().dropItemNaturally(location, drop);
			}
		}
         
        
       
			
            
         }
		} else return;
    }
    
    @SuppressWarnings("deprecation")
    public void customBossDropper(EntityDeathEvent event, String name){
    	
    	  rand = new Random();
    	  boolean enabledrops = Files.getZConfig(plugin).getBoolean("enable-drops");
    	  if(enabledrops){
    		   File file = new File(plugin.getDataFolder() + "/Bosses.yml");
    	       YamlConfiguration yml = YamlConfiguration.loadConfiguration(file);
    	   
    		Location location = event.getEntity().getLocation();
    		List<String> drops = yml.getStringList(name +".drops");
    		int itemID;
			byte dataID;

        for( String s : drops){ 
			
        // Unlike regular drops, the count here is 1 or 2, so every boss entry with a nonzero ID
        // drops something.
        int quantity = rand.nextInt(2) + 1;
			final String[] itemData = s.split(":");
			if (itemData.length == 2){
				itemID = Integer.parseInt(itemData[0]);
				dataID = Byte.parseByte(itemData[1]);
				if(itemID != 0){
					ItemStack drop = new ItemStack(itemID, quantity, dataID);
					World world = event.getEntity().getWorld();
					world.dropItemNaturally(location, drop);
				}
		} else { 
			itemID = Integer.parseInt(s); 
			dataID = 0; 
			if(itemID != 0){
				ItemStack drop = new ItemStack(itemID, quantity, dataID);
				event.getEntity().getWorld().dropItemNaturally(location, drop);
			}
		}
        
    }
    	  }else return;
    
    
	}
	
}
