// Stand-in for the Bukkit server API, written from the plugin's callers; not part of the plugin.
package org.bukkit.inventory;

public class EntityEquipment {
	private ItemStack helmet, chestplate, leggings, boots, itemInHand;

	public void setHelmet(ItemStack item) {
		helmet = item;
	}

	public void setChestplate(ItemStack item) {
		chestplate = item;
	}

	public void setLeggings(ItemStack item) {
		leggings = item;
	}

	public void setBoots(ItemStack item) {
		boots = item;
	}

	public void setItemInHand(ItemStack item) {
		itemInHand = item;
	}

	@Override
	public String toString() {
		return "[helmet=" + helmet + ", chestplate=" + chestplate + ", leggings=" + leggings + ", boots=" + boots
				+ ", hand=" + itemInHand + "]";
	}
}
