/*
 * Applies configured loadouts to a zombie, a zombie pigman, or a zombie and spider pair. Each
 * public method takes a section name, reads armor, weapon, health and potion entries under that
 * name from the configuration returned by Files.getZConfig for the stored plugin, and writes them
 * directly onto the given entities. The methods share no state beyond the plugin reference and can
 * be called in any order. Within each method the equipment slots are set first, then health, then
 * name visibility, and potion effects last.
 */
package oz.me;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.PigZombie;
import org.bukkit.entity.Spider;
import org.bukkit.entity.Zombie;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Holds only the plugin reference, so one instance can customize any number of mobs one after
 * another.
 */
public class Customizer{
    /**
     * Passed to Files.getZConfig on every configuration read; set once in the constructor and
     * never reassigned here.
     */
    private Main plugin;
    
    
    /**
     * Stores the plugin only; no configuration is read until one of the customize methods runs.
     */
    public Customizer(Main plugin){
        this.plugin=plugin;
    }
    
    /**
     * Reads every key under name and applies it to z. Each key is read on its own, so a missing
     * key affects only its own slot or value: an absent armor or weapon string gives air, an
     * absent health reads as 0, and an absent potions list adds no effects.
     */
    public void customizeZombie(Zombie z,String name){
        // Keys are name followed by a dotted path, so a section named boss reads boss.weapon,
        // boss.armor.boots and so on; leggings use armor.leg, not armor.leggings. Each read calls
        // Files.getZConfig again rather than holding one reference.
        String weapon=Files.getZConfig(plugin).getString(name+".weapon");
        String boots=Files.getZConfig(plugin).getString(name+".armor.boots");
        String helmet=Files.getZConfig(plugin).getString(name+".armor.helmet");
        String leg=Files.getZConfig(plugin).getString(name+".armor.leg");
        String plate=Files.getZConfig(plugin).getString(name+".armor.chestplate");
        // getInt yields 0 when the key is missing, which later gives max health 1 and current
        // health 0.
        int health=Files.getZConfig(plugin).getInt(name+".health");
        
        
                // All five slot assignments below write through this one equipment handle; nothing
                // else on z changes until health is set.
                EntityEquipment ee=z.getEquipment();
        
		
		   // Matching ignores case, so diamond and Diamond both give a diamond helmet. Unlike the
		   // other slots this chain has no final else: a value that matches none of the names
		   // leaves whatever helmet z already wears.
		   if(helmet==null) 
		    ee.setHelmet(new ItemStack(Material.AIR,1));		    	
		   else if(helmet.equalsIgnoreCase("NONE"))
			ee.setHelmet(new ItemStack(Material.AIR,1));
		   else if(helmet.equalsIgnoreCase("GOLD"))
			ee.setHelmet(new ItemStack(Material.GOLD_HELMET,1));
		   else if(helmet.equalsIgnoreCase("DIAMOND"))
			ee.setHelmet(new ItemStack(Material.DIAMOND_HELMET,1));
		   else if(helmet.equalsIgnoreCase("IRON"))
			   ee.setHelmet(new ItemStack(Material.IRON_HELMET,1));
		   else if(helmet.equalsIgnoreCase("LEATHER"))
			   ee.setHelmet(new ItemStack(Material.LEATHER_HELMET,1));
		   else if(helmet.equalsIgnoreCase("CHAINMAIL"))
			  ee.setHelmet(new ItemStack(Material.CHAINMAIL_HELMET,1));
		   
		   
		   // Null, NONE and any unrecognized value all clear the chestplate to air; only the five
		   // material names give armor.
		   if(plate==null) 
			    ee.setChestplate(new ItemStack(Material.AIR,1));
			    else if(plate.equalsIgnoreCase("NONE"))
	                	ee.setChestplate(new ItemStack(Material.AIR,1));
	                else if(plate.equalsIgnoreCase("GOLD"))
	                    ee.setChestplate(new ItemStack(Material.GOLD_CHESTPLATE,1));
	                else if(plate.equalsIgnoreCase("DIAMOND"))
	                    ee.setChestplate(new ItemStack(Material.DIAMOND_CHESTPLATE,1));
	                else if(plate.equalsIgnoreCase("IRON"))
	                    ee.setChestplate(new ItemStack(Material.IRON_CHESTPLATE,1));
	                else if(plate.equalsIgnoreCase("LEATHER"))
	                    ee.setChestplate(new ItemStack(Material.LEATHER_CHESTPLATE,1));
	                else if(plate.equalsIgnoreCase("CHAINMAIL"))
	                   ee.setChestplate(new ItemStack(Material.CHAINMAIL_CHESTPLATE,1));
	                else ee.setChestplate(new ItemStack(Material.AIR,1));
	           
		   
		   // Same rule as the chestplate, keyed by armor.leg: LEATHER gives leather leggings,
		   // while a misspelling such as LEATHR gives air.
		   if(leg==null) 
			    ee.setLeggings(new ItemStack(Material.AIR,1));
			    else if(leg.equalsIgnoreCase("NONE"))
	                	ee.setLeggings(new ItemStack(Material.AIR,1));
	                else if(leg.equalsIgnoreCase("GOLD"))
	                    ee.setLeggings(new ItemStack(Material.GOLD_LEGGINGS,1));
	                else if(leg.equalsIgnoreCase("DIAMOND"))
	                    ee.setLeggings(new ItemStack(Material.DIAMOND_LEGGINGS,1));
	                else if(leg.equalsIgnoreCase("IRON"))
	                    ee.setLeggings(new ItemStack(Material.IRON_LEGGINGS,1));
	                else if(leg.equalsIgnoreCase("LEATHER"))
	                    ee.setLeggings(new ItemStack(Material.LEATHER_LEGGINGS,1));
	                else if(leg.equalsIgnoreCase("CHAINMAIL"))
	                  ee.setLeggings(new ItemStack(Material.CHAINMAIL_LEGGINGS,1));
	                else ee.setLeggings(new ItemStack(Material.AIR,1));
		   	        
		   
		   // Boots accept the same five material names and fall back to air for null, NONE or
		   // anything else.
		   if(boots==null) 
			    ee.setBoots(new ItemStack(Material.AIR,1));
			    else if(boots.equalsIgnoreCase("NONE"))
	                	ee.setBoots(new ItemStack(Material.AIR,1));
	                else if(boots.equalsIgnoreCase("GOLD"))
	                    ee.setBoots(new ItemStack(Material.GOLD_BOOTS,1));
	                else if(boots.equalsIgnoreCase("DIAMOND"))
	                    ee.setBoots(new ItemStack(Material.DIAMOND_BOOTS,1));
	                else if(boots.equalsIgnoreCase("IRON"))
	                    ee.setBoots(new ItemStack(Material.IRON_BOOTS,1));
	                else if(boots.equalsIgnoreCase("LEATHER"))
	                    ee.setBoots(new ItemStack(Material.LEATHER_BOOTS,1));
	                else if(boots.equalsIgnoreCase("CHAINMAIL"))
	                  ee.setBoots(new ItemStack(Material.CHAINMAIL_BOOTS,1));
	                else ee.setBoots(new ItemStack(Material.AIR,1));
		   
		   
		   // Weapon names join material and tool with no separator, for example IRONSWORD or
		   // STONEAXE; IRON_SWORD matches nothing and leaves the hand empty. Five axe names and
		   // five sword names are recognized, compared without regard to case.
		   if(weapon==null) 
			    ee.setItemInHand(new ItemStack(Material.AIR,1));
			    else if(weapon.equalsIgnoreCase("NONE"))
	                	ee.setItemInHand(new ItemStack(Material.AIR,1));
	                else if(weapon.equalsIgnoreCase("GOLDAXE"))
	                    ee.setItemInHand(new ItemStack(Material.GOLD_AXE,1));
	                else if(weapon.equalsIgnoreCase("WOODAXE"))
	                    ee.setItemInHand(new ItemStack(Material.WOOD_AXE,1));
	                else if(weapon.equalsIgnoreCase("DIAMONDAXE"))
	                    ee.setItemInHand(new ItemStack(Material.DIAMOND_AXE,1));
	                else if(weapon.equalsIgnoreCase("IRONAXE"))
	                    ee.setItemInHand(new ItemStack(Material.IRON_AXE,1));
	                else if(weapon.equalsIgnoreCase("STONEAXE"))
	                  ee.setItemInHand(new ItemStack(Material.STONE_AXE,1));
	
	                else if(weapon.equalsIgnoreCase("GOLDSWORD"))
	                    ee.setItemInHand(new ItemStack(Material.GOLD_SWORD,1));
	                else if(weapon.equalsIgnoreCase("DIAMONDSWORD"))
	                    ee.setItemInHand(new ItemStack(Material.DIAMOND_SWORD,1));
	                else if(weapon.equalsIgnoreCase("IRONSWORD"))
	                    ee.setItemInHand(new ItemStack(Material.IRON_SWORD,1));
	                else if(weapon.equalsIgnoreCase("STONESWORD"))
	                  ee.setItemInHand(new ItemStack(Material.STONE_SWORD,1));
	                else if(weapon.equalsIgnoreCase("WOODSWORD"))
	                  ee.setItemInHand(new ItemStack(Material.WOOD_SWORD,1));
	                else ee.setItemInHand(new ItemStack(Material.AIR,1));
	           
		   
		    // Max health is one above the configured value, so the mob spawns one point short of
		    // full. For example, health 20 gives max 21 and current 20.
	    // Max must be raised before current health is set, because setHealth rejects a value above
	    // the current maximum. A negative configured health also fails there.
	    z.setMaxHealth(health+1);
	    z.setHealth(health);
	    
	    // Hides the name tag above the mob; no custom name is assigned here.
	    z.setCustomNameVisible(false);
	    
	    // entries are TYPE:durationSeconds:amplifier
	    List<String> potions=Files.getZConfig(plugin).getStringList(name+".potions");
	    // Each entry is handled on its own. A missing potions key yields an empty list, so the
	    // loop adds nothing.
	    for(String s:potions){
	    String[] itemData=s.split(":");
	    // An entry with fewer or more than three colon-separated parts, such as SPEED:30, is
	    // skipped without any message.
	    if(itemData.length==3){	    
	    	String Type=itemData[0];
	    	// Integer.parseInt throws on non-numeric text such as SPEED:long:1. The exception
	    	// leaves this method, so equipment, health and effects from earlier entries stay
	    	// applied and later entries are never read.
	    	int Duration=Integer.parseInt(itemData[1]);
	    	int Power=Integer.parseInt(itemData[2]);
	    	// getByName returns null for an unknown effect name, which skips the entry. Otherwise
	    	// the duration goes from seconds to game ticks at 20 per second, so SPEED:30:1 gives
	    	// 600 ticks at amplifier 1, and the final false marks the effect as not ambient.
	    	if(PotionEffectType.getByName(Type)!=null)
	    z.addPotionEffect(new PotionEffect(PotionEffectType.getByName(Type),Duration*20,Power,false) );
	    	   	}
	    }
        
    }
    
    /**
     * Runs the same steps as customizeZombie on a zombie pigman, reading the same key layout under
     * name, including the health key and the helmet chain that keeps the current helmet for an
     * unrecognized value.
     */
    public void customizePigZombie(PigZombie pz,String name){
    	    String weapon=Files.getZConfig(plugin).getString(name+".weapon");
        String boots=Files.getZConfig(plugin).getString(name+".armor.boots");
        String helmet=Files.getZConfig(plugin).getString(name+".armor.helmet");
        String leg=Files.getZConfig(plugin).getString(name+".armor.leg");
        String plate=Files.getZConfig(plugin).getString(name+".armor.chestplate");
        // A missing health reads as 0 here too, which gives max 1 and current 0 below.
        int health=Files.getZConfig(plugin).getInt(name+".health");
        
        
                // Every slot set below belongs to the pigman; the handle is not shared with any
                // other mob.
                EntityEquipment ee=pz.getEquipment();
        
		
		   // An unrecognized helmet value falls through every branch and leaves the pigman's
		   // current helmet in place; null and NONE clear it.
		   if(helmet==null) 
		    ee.setHelmet(new ItemStack(Material.AIR,1));		    	
		   else if(helmet.equalsIgnoreCase("NONE"))
			ee.setHelmet(new ItemStack(Material.AIR,1));
		   else if(helmet.equalsIgnoreCase("GOLD"))
			ee.setHelmet(new ItemStack(Material.GOLD_HELMET,1));
		   else if(helmet.equalsIgnoreCase("DIAMOND"))
			ee.setHelmet(new ItemStack(Material.DIAMOND_HELMET,1));
		   else if(helmet.equalsIgnoreCase("IRON"))
			   ee.setHelmet(new ItemStack(Material.IRON_HELMET,1));
		   else if(helmet.equalsIgnoreCase("LEATHER"))
			   ee.setHelmet(new ItemStack(Material.LEATHER_HELMET,1));
		   else if(helmet.equalsIgnoreCase("CHAINMAIL"))
			  ee.setHelmet(new ItemStack(Material.CHAINMAIL_HELMET,1));
		   
		   
		   // Chestplate, leggings and boots each end in an else that sets air, so only the five
		   // material names put armor on the pigman.
		   if(plate==null) 
			    ee.setChestplate(new ItemStack(Material.AIR,1));
			    else if(plate.equalsIgnoreCase("NONE"))
	                	ee.setChestplate(new ItemStack(Material.AIR,1));
	                else if(plate.equalsIgnoreCase("GOLD"))
	                    ee.setChestplate(new ItemStack(Material.GOLD_CHESTPLATE,1));
	                else if(plate.equalsIgnoreCase("DIAMOND"))
	                    ee.setChestplate(new ItemStack(Material.DIAMOND_CHESTPLATE,1));
	                else if(plate.equalsIgnoreCase("IRON"))
	                    ee.setChestplate(new ItemStack(Material.IRON_CHESTPLATE,1));
	                else if(plate.equalsIgnoreCase("LEATHER"))
	                    ee.setChestplate(new ItemStack(Material.LEATHER_CHESTPLATE,1));
	                else if(plate.equalsIgnoreCase("CHAINMAIL"))
	                   ee.setChestplate(new ItemStack(Material.CHAINMAIL_CHESTPLATE,1));
	                else ee.setChestplate(new ItemStack(Material.AIR,1));
	           
		   
		   if(leg==null) 
			    ee.setLeggings(new ItemStack(Material.AIR,1));
			    else if(leg.equalsIgnoreCase("NONE"))
	                	ee.setLeggings(new ItemStack(Material.AIR,1));
	                else if(leg.equalsIgnoreCase("GOLD"))
	                    ee.setLeggings(new ItemStack(Material.GOLD_LEGGINGS,1));
	                else if(leg.equalsIgnoreCase("DIAMOND"))
	                    ee.setLeggings(new ItemStack(Material.DIAMOND_LEGGINGS,1));
	                else if(leg.equalsIgnoreCase("IRON"))
	                    ee.setLeggings(new ItemStack(Material.IRON_LEGGINGS,1));
	                else if(leg.equalsIgnoreCase("LEATHER"))
	                    ee.setLeggings(new ItemStack(Material.LEATHER_LEGGINGS,1));
	                else if(leg.equalsIgnoreCase("CHAINMAIL"))
	                  ee.setLeggings(new ItemStack(Material.CHAINMAIL_LEGGINGS,1));
	                else ee.setLeggings(new ItemStack(Material.AIR,1));
		   	        
		   
		   if(boots==null) 
			    ee.setBoots(new ItemStack(Material.AIR,1));
			    else if(boots.equalsIgnoreCase("NONE"))
	                	ee.setBoots(new ItemStack(Material.AIR,1));
	                else if(boots.equalsIgnoreCase("GOLD"))
	                    ee.setBoots(new ItemStack(Material.GOLD_BOOTS,1));
	                else if(boots.equalsIgnoreCase("DIAMOND"))
	                    ee.setBoots(new ItemStack(Material.DIAMOND_BOOTS,1));
	                else if(boots.equalsIgnoreCase("IRON"))
	                    ee.setBoots(new ItemStack(Material.IRON_BOOTS,1));
	                else if(boots.equalsIgnoreCase("LEATHER"))
	                    ee.setBoots(new ItemStack(Material.LEATHER_BOOTS,1));
	                else if(boots.equalsIgnoreCase("CHAINMAIL"))
	                  ee.setBoots(new ItemStack(Material.CHAINMAIL_BOOTS,1));
	                else ee.setBoots(new ItemStack(Material.AIR,1));
		   
		   
		   // Only the ten weapon names below put an item in hand; null, NONE and any other value
		   // leave it holding air.
		   if(weapon==null) 
			    ee.setItemInHand(new ItemStack(Material.AIR,1));
			    else if(weapon.equalsIgnoreCase("NONE"))
	                	ee.setItemInHand(new ItemStack(Material.AIR,1));
	                else if(weapon.equalsIgnoreCase("GOLDAXE"))
	                    ee.setItemInHand(new ItemStack(Material.GOLD_AXE,1));
	                else if(weapon.equalsIgnoreCase("WOODAXE"))
	                    ee.setItemInHand(new ItemStack(Material.WOOD_AXE,1));
	                else if(weapon.equalsIgnoreCase("DIAMONDAXE"))
	                    ee.setItemInHand(new ItemStack(Material.DIAMOND_AXE,1));
	                else if(weapon.equalsIgnoreCase("IRONAXE"))
	                    ee.setItemInHand(new ItemStack(Material.IRON_AXE,1));
	                else if(weapon.equalsIgnoreCase("STONEAXE"))
	                  ee.setItemInHand(new ItemStack(Material.STONE_AXE,1));
	
	                else if(weapon.equalsIgnoreCase("GOLDSWORD"))
	                    ee.setItemInHand(new ItemStack(Material.GOLD_SWORD,1));
	                else if(weapon.equalsIgnoreCase("DIAMONDSWORD"))
	                    ee.setItemInHand(new ItemStack(Material.DIAMOND_SWORD,1));
	                else if(weapon.equalsIgnoreCase("IRONSWORD"))
	                    ee.setItemInHand(new ItemStack(Material.IRON_SWORD,1));
	                else if(weapon.equalsIgnoreCase("STONESWORD"))
	                  ee.setItemInHand(new ItemStack(Material.STONE_SWORD,1));
	                else if(weapon.equalsIgnoreCase("WOODSWORD"))
	                  ee.setItemInHand(new ItemStack(Material.WOOD_SWORD,1));
	                else ee.setItemInHand(new ItemStack(Material.AIR,1));
	           
		   
		    // Max is one above the configured health. For example, health 20 gives max 21 and
		    // current 20.
	    // Setting the max first keeps setHealth within range.
	    pz.setMaxHealth(health+1);
	    pz.setHealth(health);
	    
	    // Hides the name tag, as for the plain zombie.
	    pz.setCustomNameVisible(false);
	    
	    // entries are TYPE:durationSeconds:amplifier
	    List<String> potions=Files.getZConfig(plugin).getStringList(name+".potions");
	    // Uses the same TYPE:durationSeconds:amplifier parsing as customizeZombie; a bad number
	    // throws out of the method after equipment and health are already set.
	    for(String s:potions){
	        String[] itemData=s.split(":");
	        if(itemData.length==3){	    
	    	String Type=itemData[0];
	    	// The amplifier is parsed before the duration here, so in an entry where both numbers
	    	// are bad the exception comes from the amplifier text.
	    	int Power=Integer.parseInt(itemData[2]);
	    	int Duration=Integer.parseInt(itemData[1]);
	    	// Unknown effect names are skipped; a known one lasts Duration*20 ticks, so a duration
	    	// of 5 seconds gives 100 ticks.
	    	if(PotionEffectType.getByName(Type)!=null)
	    pz.addPotionEffect(new PotionEffect(PotionEffectType.getByName(Type),Duration*20,Power,false) );
	        }
	    }
        
    }
    
    /**
     * Configures a zombie and a spider from one section: only the zombie receives armor and a
     * weapon, each mob gets its own health value, and both receive every listed potion effect.
     * This method does not seat one on the other.
     */
    public void customizeJockey(Zombie z,Spider sp,String name){
    	    String weapon=Files.getZConfig(plugin).getString(name+".weapon");
        String boots=Files.getZConfig(plugin).getString(name+".armor.boots");
        String helmet=Files.getZConfig(plugin).getString(name+".armor.helmet");
        String leg=Files.getZConfig(plugin).getString(name+".armor.leg");
        String plate=Files.getZConfig(plugin).getString(name+".armor.chestplate");
        // Jockey sections use zombiehealth and spiderhealth in place of health; a missing key
        // reads as 0 for that mob alone.
        int zhealth=Files.getZConfig(plugin).getInt(name+".zombiehealth");
        int shealth=Files.getZConfig(plugin).getInt(name+".spiderhealth");
        
        
                // Equipment is taken from the zombie only; the spider's slots are never read or
                // written.
                EntityEquipment ee=z.getEquipment();
        
		
		   // As in the other methods, an unrecognized helmet value leaves the zombie's current
		   // helmet unchanged, while null and NONE clear it.
		   if(helmet==null) 
		    ee.setHelmet(new ItemStack(Material.AIR,1));		    	
		   else if(helmet.equalsIgnoreCase("NONE"))
			ee.setHelmet(new ItemStack(Material.AIR,1));
		   else if(helmet.equalsIgnoreCase("GOLD"))
			ee.setHelmet(new ItemStack(Material.GOLD_HELMET,1));
		   else if(helmet.equalsIgnoreCase("DIAMOND"))
			ee.setHelmet(new ItemStack(Material.DIAMOND_HELMET,1));
		   else if(helmet.equalsIgnoreCase("IRON"))
			   ee.setHelmet(new ItemStack(Material.IRON_HELMET,1));
		   else if(helmet.equalsIgnoreCase("LEATHER"))
			   ee.setHelmet(new ItemStack(Material.LEATHER_HELMET,1));
		   else if(helmet.equalsIgnoreCase("CHAINMAIL"))
			  ee.setHelmet(new ItemStack(Material.CHAINMAIL_HELMET,1));
		   
		   
		   if(plate==null) 
			    ee.setChestplate(new ItemStack(Material.AIR,1));
			    else if(plate.equalsIgnoreCase("NONE"))
	                	ee.setChestplate(new ItemStack(Material.AIR,1));
	                else if(plate.equalsIgnoreCase("GOLD"))
	                    ee.setChestplate(new ItemStack(Material.GOLD_CHESTPLATE,1));
	                else if(plate.equalsIgnoreCase("DIAMOND"))
	                    ee.setChestplate(new ItemStack(Material.DIAMOND_CHESTPLATE,1));
	                else if(plate.equalsIgnoreCase("IRON"))
	                    ee.setChestplate(new ItemStack(Material.IRON_CHESTPLATE,1));
	                else if(plate.equalsIgnoreCase("LEATHER"))
	                    ee.setChestplate(new ItemStack(Material.LEATHER_CHESTPLATE,1));
	                else if(plate.equalsIgnoreCase("CHAINMAIL"))
	                   ee.setChestplate(new ItemStack(Material.CHAINMAIL_CHESTPLATE,1));
	                else ee.setChestplate(new ItemStack(Material.AIR,1));
	           
		   
		   if(leg==null) 
			    ee.setLeggings(new ItemStack(Material.AIR,1));
			    else if(leg.equalsIgnoreCase("NONE"))
	                	ee.setLeggings(new ItemStack(Material.AIR,1));
	                else if(leg.equalsIgnoreCase("GOLD"))
	                    ee.setLeggings(new ItemStack(Material.GOLD_LEGGINGS,1));
	                else if(leg.equalsIgnoreCase("DIAMOND"))
	                    ee.setLeggings(new ItemStack(Material.DIAMOND_LEGGINGS,1));
	                else if(leg.equalsIgnoreCase("IRON"))
	                    ee.setLeggings(new ItemStack(Material.IRON_LEGGINGS,1));
	                else if(leg.equalsIgnoreCase("LEATHER"))
	                    ee.setLeggings(new ItemStack(Material.LEATHER_LEGGINGS,1));
	                else if(leg.equalsIgnoreCase("CHAINMAIL"))
	                  ee.setLeggings(new ItemStack(Material.CHAINMAIL_LEGGINGS,1));
	                else ee.setLeggings(new ItemStack(Material.AIR,1));
		   	        
		   
		   if(boots==null) 
			    ee.setBoots(new ItemStack(Material.AIR,1));
			    else if(boots.equalsIgnoreCase("NONE"))
	                	ee.setBoots(new ItemStack(Material.AIR,1));
	                else if(boots.equalsIgnoreCase("GOLD"))
	                    ee.setBoots(new ItemStack(Material.GOLD_BOOTS,1));
	                else if(boots.equalsIgnoreCase("DIAMOND"))
	                    ee.setBoots(new ItemStack(Material.DIAMOND_BOOTS,1));
	                else if(boots.equalsIgnoreCase("IRON"))
	                    ee.setBoots(new ItemStack(Material.IRON_BOOTS,1));
	                else if(boots.equalsIgnoreCase("LEATHER"))
	                    ee.setBoots(new ItemStack(Material.LEATHER_BOOTS,1));
	                else if(boots.equalsIgnoreCase("CHAINMAIL"))
	                  ee.setBoots(new ItemStack(Material.CHAINMAIL_BOOTS,1));
	                else ee.setBoots(new ItemStack(Material.AIR,1));
		   
		   
		   // Same ten weapon names as the other methods; anything else leaves the zombie holding
		   // air.
		   if(weapon==null) 
			    ee.setItemInHand(new ItemStack(Material.AIR,1));
			    else if(weapon.equalsIgnoreCase("NONE"))
	                	ee.setItemInHand(new ItemStack(Material.AIR,1));
	                else if(weapon.equalsIgnoreCase("GOLDAXE"))
	                    ee.setItemInHand(new ItemStack(Material.GOLD_AXE,1));
	                else if(weapon.equalsIgnoreCase("WOODAXE"))
	                    ee.setItemInHand(new ItemStack(Material.WOOD_AXE,1));
	                else if(weapon.equalsIgnoreCase("DIAMONDAXE"))
	                    ee.setItemInHand(new ItemStack(Material.DIAMOND_AXE,1));
	                else if(weapon.equalsIgnoreCase("IRONAXE"))
	                    ee.setItemInHand(new ItemStack(Material.IRON_AXE,1));
	                else if(weapon.equalsIgnoreCase("STONEAXE"))
	                  ee.setItemInHand(new ItemStack(Material.STONE_AXE,1));
	
	                else if(weapon.equalsIgnoreCase("GOLDSWORD"))
	                    ee.setItemInHand(new ItemStack(Material.GOLD_SWORD,1));
	                else if(weapon.equalsIgnoreCase("DIAMONDSWORD"))
	                    ee.setItemInHand(new ItemStack(Material.DIAMOND_SWORD,1));
	                else if(weapon.equalsIgnoreCase("IRONSWORD"))
	                    ee.setItemInHand(new ItemStack(Material.IRON_SWORD,1));
	                else if(weapon.equalsIgnoreCase("STONESWORD"))
	                  ee.setItemInHand(new ItemStack(Material.STONE_SWORD,1));
	                else if(weapon.equalsIgnoreCase("WOODSWORD"))
	                  ee.setItemInHand(new ItemStack(Material.WOOD_SWORD,1));
	                else ee.setItemInHand(new ItemStack(Material.AIR,1));
	           
	    
	    // Max is set one above the configured value before current health, as in customizeZombie:
	    // zombiehealth 30 gives max 31 and current 30.
	    z.setMaxHealth(zhealth+1);
	    z.setHealth(zhealth);
	    
		    
		    // The spider's health comes from spiderhealth and is set the same way, independent of
		    // the zombie, so spiderhealth 16 gives max 17 and current 16.
		    sp.setMaxHealth(shealth+1);
		    sp.setHealth(shealth);
		    
		    // Both name tags are hidden; the order of these two calls does not matter.
		    sp.setCustomNameVisible(false);
		    
		    
		    z.setCustomNameVisible(false);
		    
	    
	    // entries are TYPE:durationSeconds:amplifier
	    List<String> potions=Files.getZConfig(plugin).getStringList(name+".potions");
	    // A single list under name.potions serves both mobs; there is no separate spider list.
	    for(String s:potions){
	    String[] itemData=s.split(":");
	    if(itemData.length==3){	    
	    	String Type=itemData[0];
	    	int Power=Integer.parseInt(itemData[2]);
	    	int Duration=Integer.parseInt(itemData[1]);
	    	// Two separate PotionEffect objects are built from the same parsed values, one for
	    	// each mob, so both get the same type, tick duration and amplifier. Because parsing
	    	// happens before either add, a bad entry stops both mobs at the same point in the
	    	// list.
	    	if(PotionEffectType.getByName(Type)!=null){
	    z.addPotionEffect(new PotionEffect(PotionEffectType.getByName(Type),Duration*20,Power,false) );
	    sp.addPotionEffect(new PotionEffect(PotionEffectType.getByName(Type),Duration*20,Power,false) );
	    	}
	    }
	    }
        }

}
