/*
 * Handles the /oz command with two subcommands. reload re-reads the main config, data and boss
 * files through Files and sets headers on two of them. mob spawns a number of zombies, zombie
 * villagers, pig zombies or giants at the block the player is looking at. The three zombie kinds
 * are passed to Customizer with a config section name chosen from the kind and the optional -baby
 * flag, while giants only get their health set from the main config. Each subcommand is gated by
 * its own permission, oz.reload or oz.mob, and mob needs a player because the spawn point comes
 * from that player's line of sight.
 */
package oz.me;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Giant;
import org.bukkit.entity.PigZombie;
import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.bukkit.metadata.FixedMetadataValue;

public class Commands implements CommandExecutor  {
	
	
	/**
	 * The plugin must be supplied before any command runs, because both subcommands read
	 * configuration and register metadata through it.
	 */
	public Commands(Main plugin) {
		this.plugin = plugin; // Sets up the main class
	}
	private Main plugin;
	/**
	 * Rebuilt at the start of every onCommand call, so no Customizer state carries over from one
	 * command to the next.
	 */
	private Customizer custom;
	
	/**
	 * Reports whether parseInt accepts s: "12" and "-3" give true, while "1.5", an empty string,
	 * null and "3000000000" (beyond int range) give false.
	 */
	public static boolean isInteger(String s)
	{
	  try { Integer.parseInt(s); } catch (NumberFormatException e) {return false;}
	  return true;
	}
	
	/**
	 * Returns false only when the command is oz but no subcommand matched with its permission; any
	 * other command name skips everything and returns true.
	 */
	public boolean onCommand(CommandSender sender, Command cmd,String label, String[] args) {
		
		
		custom = new Customizer(plugin);
		
		if (cmd.getName().equalsIgnoreCase("oz")){
			
			// reload must be exact and lower case, unlike mob, which matches in any case; a sender
			// lacking oz.reload falls through to the mob check and then to false.
			if(args.length > 0 && sender.hasPermission("oz.reload") && args[0].equals("reload")){
				Files.reloadZConfig(plugin);
				Files.reloadData(plugin);
				Files.reloadBoss(plugin);
				// The headers are set on the configurations fetched after the reloads above;
				// nothing in this method saves them to disk.
				Files.getZConfig(plugin).options().header("# || OtherZombies v1.4 by ExampleAuthor || DO NOT CHANGE VERSION || #");
				Files.getBoss(plugin).options().header("# || Boss Configuration v1.4 by ExampleAuthor || FOLLOW THE FORMAT! || #");
				plugin.getLogger().info("OtherZombies Config.yml Has Been Reloaded By " + sender.getName());
				sender.sendMessage("The OtherZombies Config.yml Has Been Reloaded");
			}
			
			else if(args.length > 0 && sender.hasPermission("oz.mob") && args[0].equalsIgnoreCase("mob")){
				
				// Player and non-player senders are checked in opposite order: a console with
				// valid arguments is told it must be a player, while bad arguments get the usage
				// text instead.
				if(sender instanceof Player){
					if (args.length > 1 && isInteger(args[1]) == true){
						// Each flag limits a plural spawn message to one per command, so /oz mob 5
						// zombie sends "5 Zombies Spawned" once rather than five times. An amount
						// of exactly "1" sends the singular text from its single loop pass.
						boolean tellGiants = true;
						boolean tellVillagers = true;
						boolean tellBabyVillagers = true;
						boolean tellPigmen = true;
						boolean tellBabyPigmen = true;
						boolean tellZombies = true;
						boolean tellBabyZombies = true;
						// The check above already ensures at least two arguments, so this rejects
						// exactly two, or five and more. With four arguments, args[3] decides baby
						// or adult, and any word other than -baby spawns an adult.
						if(args.length != 3 && args.length != 4){
							sender.sendMessage(ChatColor.RED + "Usage: " + "/oz mob <amount> <pigman/zombie/villager/giant> <add -baby for a baby>");
						} else {
							
							if(args[2].equalsIgnoreCase("Zombie")){ 
								
								Player player = (Player) sender;
								// Looks along the player's view for up to 50 blocks; every mob of
								// the command spawns at that one block's location.
								Block target = player.getTargetBlock(null, 50);
								Location location = target.getLocation();
								World world = player.getWorld();
								
								// Parsing can't fail here because isInteger passed; an amount of 0
								// or less skips the loop and sends no message at all.
								int amount= Integer.parseInt(args[1]);

								
							for (int i = 1; i <= amount; i++){	
									if(args.length == 3){
										Zombie z = (Zombie) world.spawnEntity(location, EntityType.ZOMBIE);
										// Marks each zombie with an OTHERZOMBIES metadata value
										// owned by this plugin; the pig zombies and giants spawned
										// by this command get no such mark.
										z.setMetadata("OTHERZOMBIES", new FixedMetadataValue(plugin, "OTHERZOMBIES"));
										// The second argument names the config section handed to
										// Customizer: Zombie, Zombie_Baby, Villager_Zombie,
										// Villager_Zombie_Baby, Zombie_Pigmen or
										// Zombie_Pigmen_Baby, chosen by kind and the -baby flag.
										custom.customizeZombie(z, "Zombie");
										z.setBaby(false);
										z.setVillager(false);
										// The singular check compares text, so an amount written
										// as 01 spawns one zombie but sends the plural message.
										if(args[1].equals("1")){sender.sendMessage(args[1] + " Zombie Spawned");}
										else if (tellZombies){ sender.sendMessage(args[1] + " Zombies Spawned"); tellZombies = false;}
									} else {
	 									if(args[3].equalsIgnoreCase("-baby")){
											Zombie z = (Zombie) world.spawnEntity(location, EntityType.ZOMBIE);
											z.setMetadata("OTHERZOMBIES", new FixedMetadataValue(plugin, "OTHERZOMBIES"));
											z.setBaby(true);
											z.setVillager(false);
											custom.customizeZombie(z, "Zombie_Baby");
											if(args[1].equals("1")){sender.sendMessage(args[1] + " Zombie Baby Spawned");}
											else if (tellBabyZombies){ sender.sendMessage(args[1] + " Zombie Babies Spawned"); tellBabyZombies = false;}
										} else {
											Zombie z = (Zombie) world.spawnEntity(location, EntityType.ZOMBIE);
											z.setMetadata("OTHERZOMBIES", new FixedMetadataValue(plugin, "OTHERZOMBIES"));
											z.setBaby(false);
											z.setVillager(false);
											custom.customizeZombie(z, "Zombie");
											if(args[1].equals("1")){sender.sendMessage(args[1] + " Zombie Spawned");}
											else if (tellZombies){sender.sendMessage(args[1] + " Zombies Spawned"); tellZombies = false;}
										}
									}
								}
						
							} else if (args[2].equalsIgnoreCase("Villager")){
								
								Player player = (Player) sender;
								Block target = player.getTargetBlock(null, 50);
								Location location = target.getLocation();
								World world = player.getWorld();
								
								int amount= Integer.parseInt(args[1]);
								
							for (int i = 1; i <= amount; i++){	
									if(args.length == 3){
										Zombie z = (Zombie) world.spawnEntity(location, EntityType.ZOMBIE);
										z.setMetadata("OTHERZOMBIES", new FixedMetadataValue(plugin, "OTHERZOMBIES"));
										custom.customizeZombie(z, "Villager_Zombie");
										z.setVillager(true);
										z.setBaby(false);
										if(args[1].equals("1")){sender.sendMessage(args[1] + " Zombie Villager Spawned");}
										else if (tellVillagers){ sender.sendMessage(args[1] + " Zombie Villagers Spawned"); tellVillagers = false;}
									} else {
	 									if(args[3].equalsIgnoreCase("-baby")){
											Zombie z = (Zombie) world.spawnEntity(location, EntityType.ZOMBIE);
											z.setMetadata("OTHERZOMBIES", new FixedMetadataValue(plugin, "OTHERZOMBIES"));
											custom.customizeZombie(z, "Villager_Zombie_Baby");
											z.setVillager(true);
											z.setBaby(true);
											if(args[1].equals("1")){sender.sendMessage(args[1] + " Baby Zombie Villager Spawned");}
											else if (tellBabyVillagers){sender.sendMessage(args[1] + " Baby Zombie Villagers Spawned"); tellBabyVillagers = false;}
										} else {
											Zombie z = (Zombie) world.spawnEntity(location, EntityType.ZOMBIE);
											z.setMetadata("OTHERZOMBIES", new FixedMetadataValue(plugin, "OTHERZOMBIES"));
											z.setVillager(true);
											z.setBaby(false);
											custom.customizeZombie(z, "Villager_Zombie");
											if(args[1].equals("1")){sender.sendMessage(args[1] + " Zombie Villager Spawned");}
											else if (tellVillagers){sender.sendMessage(args[1] + " Zombie Villagers Spawned"); tellVillagers = false;}
										}
									}
								}
								
							
							} else if (args[2].equalsIgnoreCase("Pigzombie") || args[2].equalsIgnoreCase("Pigman") || args[2].equalsIgnoreCase("Zombiepig")) {
								// The words Pigzombie, Pigman and Zombiepig, in any case, all
								// reach this branch.
								Player player = (Player) sender;
								Block target = player.getTargetBlock(null, 50);
								Location location = target.getLocation();
								World world = player.getWorld();
								
								int amount= Integer.parseInt(args[1]);
								for (int i = 1; i <= amount; i++){
									// The pig zombie is spawned before the argument checks, so
									// each loop pass creates exactly one, whichever branch then
									// customizes it.
									PigZombie pz = (PigZombie) world.spawnEntity(location, EntityType.PIG_ZOMBIE);
									if(args.length == 3){
										custom.customizePigZombie(pz, "Zombie_Pigmen");
										pz.setBaby(false);
										if(args[1].equals("1")){sender.sendMessage(args[1] + " Zombie Pigman Spawned");}
										else if (tellPigmen){ sender.sendMessage(args[1] + " Zombie Pigmen Spawned"); tellPigmen = false;}
									} else {
	 									if(args[3].equalsIgnoreCase("-baby")){
	 										custom.customizePigZombie(pz, "Zombie_Pigmen_Baby");
											pz.setBaby(true);
											if(args[1].equals("1")){sender.sendMessage(args[1] + " Baby Zombie Pigman Spawned");}
											else if (tellBabyPigmen){ sender.sendMessage(args[1] + " Baby Zombie Pigmen Spawned"); tellBabyPigmen = false;}
										} else {
											pz.setBaby(false);
											custom.customizePigZombie(pz, "Zombie_Pigmen");
											if(args[1].equals("1")){sender.sendMessage(args[1] + " Zombie Pigman Spawned");}
											else if (tellPigmen){ sender.sendMessage(args[1] + " Zombie Pigmen Spawned"); tellPigmen = false;}
										}
									}
								}
							} else if(args[2].equalsIgnoreCase("Giant")){
								Player player = (Player) sender;
								Block target = player.getTargetBlock(null, 50);
								Location location = target.getLocation();
								World world = player.getWorld();
								
								int amount= Integer.parseInt(args[1]);
								for (int i = 1; i <= amount; i++){
								Giant g = (Giant) world.spawnEntity(location, EntityType.GIANT);
									// Giants only take their health from Giant.health in the main
									// config, with the max one above it and set first, and get no
									// other customizing.
									g.setMaxHealth(Files.getZConfig(plugin).getInt("Giant.health") + 1);
									g.setHealth(Files.getZConfig(plugin).getInt("Giant.health"));
									if(args[1].equals("1")){sender.sendMessage(args[1] + " Giant Spawned");}
									else if (tellGiants){sender.sendMessage(args[1] + " Giants Spawned"); tellGiants = false;}
								}
								
							} else sender.sendMessage(ChatColor.RED + "Usage: " + "/oz mob <amount> <pigman/zombie/villager/giant> <add -baby for a baby>");
							
							}
					
					} else sender.sendMessage(ChatColor.RED + "Usage: " + "/oz mob <amount> <pigman/zombie/villager/giant> <add -baby for a baby>");
				} else if(args.length < 2 || isInteger(args[1]) == false) {sender.sendMessage(ChatColor.RED + "Usage: " + "/oz mob <amount> <pigman/zombie/villager/giant> <add -baby for a baby>");
					} else sender.sendMessage("You Must Be A Player To Use /oz mob");
				
				
			} else return false;
		}
		
		
		
		
		
     	// A missing permission or an unknown subcommand returns false above, so Bukkit prints the
     	// command's registered usage; every other path has replied already.
     	return true;
		
	}
	

}
