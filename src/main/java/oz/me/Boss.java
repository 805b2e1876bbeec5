/*
 * Dresses and strengthens a spawned zombie from a named section of Bosses.yml in the plugin's data
 * folder. customizeBoss reads that section's weapon, four armor slot words and health. It maps
 * each word to a material on the zombie's equipment, sets health, then applies every listed potion
 * effect. The file is read from disk on every call, so edits take effect for the next boss without
 * a reload. The Main instance from the constructor is used only to find the data folder.
 */
package oz.me;

import java.io.File;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Zombie;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Boss {

	/**
	 * Stored by the constructor and used only for getDataFolder; nothing reassigns it.
	 */
	private Main main;
    
    public Boss(Main main){
        this.main = main;
    }
    
    /**
     * name is the top-level key in Bosses.yml: a boss named Brute reads Brute.weapon,
     * Brute.armor.helmet, Brute.armor.chestplate, Brute.armor.leg, Brute.armor.boots, Brute.health
     * and Brute.potions.
     */
    @SuppressWarnings("deprecation")
	public void customizeBoss(Zombie z, String name){
    	   File file = new File(main.getDataFolder() + "/Bosses.yml");
           YamlConfiguration yml = YamlConfiguration.loadConfiguration(file);
              
      		// A missing key gives null from getString, and each slot's chain below turns null into
      		// an empty slot (an AIR stack).
      		String weapon = yml.getString(name + ".weapon");
      		String boots = yml.getString(name + ".armor.boots");
      		String helmet = yml.getString(name + ".armor.helmet");
      		String leg = yml.getString(name + ".armor.leg");
      		String plate =yml.getString(name + ".armor.chestplate");
      		// getInt yields 0 when the health key is absent.
      		int health = yml.getInt(name + ".health");
      		
      		
      		
      		
      		// armor
      		EntityEquipment ee = z.getEquipment();
      		
      		
      		
      		// Slot words match case-insensitively, so gold, Gold and GOLD all give the golden
      		// piece, while NONE clears the slot.
      		if(helmet == null){ee.setHelmet(new ItemStack(Material.AIR, 1));}
      		else if(helmet.equalsIgnoreCase("NONE")){ee.setHelmet(new ItemStack(Material.AIR, 1));}
      		else if(helmet.equalsIgnoreCase("GOLD")){ee.setHelmet(new ItemStack(Material.GOLD_HELMET, 1));}
      		else if(helmet.equalsIgnoreCase("DIAMOND")){ee.setHelmet(new ItemStack(Material.DIAMOND_HELMET, 1));}
      		else if(helmet.equalsIgnoreCase("IRON")){ee.setHelmet(new ItemStack(Material.IRON_HELMET, 1));}
      		else if(helmet.equalsIgnoreCase("LEATHER")){ee.setHelmet(new ItemStack(Material.LEATHER_HELMET, 1));}
      		else if(helmet.equalsIgnoreCase("CHAINMAIL")){ee.setHelmet(new ItemStack(Material.CHAINMAIL_HELMET, 1));}
      		
      		// For the chestplate, leggings and boots, any unlisted word also ends in AIR, so a
      		// misspelling such as DIAMON leaves that slot empty.
      		if(plate == null){ee.setChestplate(new ItemStack(Material.AIR, 1));}
      		else if(plate.equalsIgnoreCase("NONE")){ee.setChestplate(new ItemStack(Material.AIR, 1));}
      		else if(plate.equalsIgnoreCase("GOLD")){ee.setChestplate(new ItemStack(Material.GOLD_CHESTPLATE, 1));}
      		else if(plate.equalsIgnoreCase("DIAMOND")){ee.setChestplate(new ItemStack(Material.DIAMOND_CHESTPLATE, 1));}
      		else if(plate.equalsIgnoreCase("IRON")){	ee.setChestplate(new ItemStack(Material.IRON_CHESTPLATE, 1));}
      		else if(plate.equalsIgnoreCase("LEATHER")){  ee.setChestplate(new ItemStack(Material.LEATHER_CHESTPLATE, 1));}
      		else if(plate.equalsIgnoreCase("CHAINMAIL")){	ee.setChestplate(new ItemStack(Material.CHAINMAIL_CHESTPLATE, 1));}
      		else {ee.setChestplate(new ItemStack(Material.AIR, 1));}
      		
      		if(leg == null){ee.setLeggings(new ItemStack(Material.AIR, 1));}
      		else if(leg.equalsIgnoreCase("NONE")){ee.setLeggings(new ItemStack(Material.AIR, 1));}
      		else if(leg.equalsIgnoreCase("GOLD")){ee.setLeggings(new ItemStack(Material.GOLD_LEGGINGS, 1));}
      		else if(leg.equalsIgnoreCase("DIAMOND")){ee.setLeggings(new ItemStack(Material.DIAMOND_LEGGINGS, 1));}
      		else if(leg.equalsIgnoreCase("IRON")){ee.setLeggings(new ItemStack(Material.IRON_LEGGINGS, 1));}
      		else if(leg.equalsIgnoreCase("LEATHER")){ee.setLeggings(new ItemStack(Material.LEATHER_LEGGINGS, 1));}
      		else if(leg.equalsIgnoreCase("CHAINMAIL")){ee.setLeggings(new ItemStack(Material.CHAINMAIL_LEGGINGS, 1));}
      		else{ee.setLeggings(new ItemStack(Material.AIR, 1));}
      		
      		if(boots == null){ee.setBoots(new ItemStack(Material.AIR, 1));}
      		else if(boots.equalsIgnoreCase("NONE")){ee.setBoots(new ItemStack(Material.AIR, 1));}
      		else if(boots.equalsIgnoreCase("GOLD")){ee.setBoots(new ItemStack(Material.GOLD_BOOTS, 1));}
      		else if(boots.equalsIgnoreCase("DIAMOND")){ee.setBoots(new ItemStack(Material.DIAMOND_BOOTS, 1));}
      		else if(boots.equalsIgnoreCase("IRON")){ee.setBoots(new ItemStack(Material.IRON_BOOTS, 1));}
      		else if(boots.equalsIgnoreCase("LEATHER")){ee.setBoots(new ItemStack(Material.LEATHER_BOOTS, 1));}
      		else if(boots.equalsIgnoreCase("CHAINMAIL")){ee.setBoots(new ItemStack(Material.CHAINMAIL_BOOTS, 1));}
      		else{ee.setBoots(new ItemStack(Material.AIR, 1));}
      		
      		
      		
      		// Weapon words join material and tool with no separator, such as IRONSWORD or
      		// STONEAXE; IRON_SWORD matches none of them and leaves the hand empty.
      		if(weapon == null){ee.setItemInHand(new ItemStack(Material.AIR, 1));}
      		else if(weapon.equalsIgnoreCase("NONE")){ee.setItemInHand(new ItemStack(Material.AIR, 1));}
      		else if(weapon.equalsIgnoreCase("GOLDAXE")){ee.setItemInHand(new ItemStack(Material.GOLD_AXE, 1));}
      		else if(weapon.equalsIgnoreCase("WOODAXE")){ee.setItemInHand(new ItemStack(Material.WOOD_AXE, 1));}
      		else if(weapon.equalsIgnoreCase("DIAMONDAXE")){ee.setItemInHand(new ItemStack(Material.DIAMOND_AXE, 1));}
      		else if(weapon.equalsIgnoreCase("IRONAXE")){ee.setItemInHand(new ItemStack(Material.IRON_AXE, 1));}
      		else if(weapon.equalsIgnoreCase("STONEAXE")){ee.setItemInHand(new ItemStack(Material.STONE_AXE, 1));}
      		else if(weapon.equalsIgnoreCase("GOLDSWORD")){ee.setItemInHand(new ItemStack(Material.GOLD_SWORD, 1));}
      		else if(weapon.equalsIgnoreCase("DIAMONDSWORD")){ee.setItemInHand(new ItemStack(Material.DIAMOND_SWORD, 1));}
      		else if(weapon.equalsIgnoreCase("IRONSWORD")){ee.setItemInHand(new ItemStack(Material.IRON_SWORD, 1));}
      		else if(weapon.equalsIgnoreCase("STONESWORD")){ee.setItemInHand(new ItemStack(Material.STONE_SWORD, 1));}
      		else if(weapon.equalsIgnoreCase("WOODSWORD")){ ee.setItemInHand(new ItemStack(Material.WOOD_SWORD, 1));}
      		else{ee.setItemInHand(new ItemStack(Material.AIR, 1));}
      		
       		//END  CUSTOM ITEMS
      		
      		z.setMaxHealth(health+1);
      		// Max health is raised first so that this setHealth stays within it: health 40 gives a
      		// max of 41 and a current health of 40.
      		z.setHealth(health);
      		
      		// The potion list comes from the boss's own section.
      		List<String> potions = yml.getStringList(name + ".potions");
     
       	// Each entry must have the form TYPE:SECONDS, such as SPEED:30; an entry with no colon or
       	// with more than one is skipped, and an unknown type name is skipped by the null check
       	// below.
       	for( String s : potions){
    			
    			final String[] itemData = s.split(":");
    			if (itemData.length == 2){
    				
    				final String Type = itemData[0];
    				// A non-numeric duration such as SPEED:long throws NumberFormatException here,
    				// so effects from earlier entries stay applied and later entries are not
    				// reached.
    				final int Duration = Integer.parseInt(itemData[1]);
    			
    				if (PotionEffectType.getByName(Type) != null) {
    				// Seconds become ticks at 20 per second, so 30 gives 600 ticks, at the first level.
    				z.addPotionEffect(new PotionEffect(PotionEffectType.getByName(Type), Duration*20, 0, false));
    				}
    		}}
			                 
		}
	}
