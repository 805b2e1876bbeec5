// Stand-in for the Bukkit server API, written from the plugin's callers; not part of the plugin.
package org.bukkit.inventory;

import org.bukkit.Material;

/** An item by material, or by numeric id and data as the old id-based constructor gives. */
public class ItemStack {
	private final Material type;
	private final int typeId;
	private final int amount;
	private final short data;

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.typeId = -1;
		this.amount = amount;
		this.data = 0;
	}

	public ItemStack(int typeId, int amount, short data) {
		this.type = null;
		this.typeId = typeId;
		this.amount = amount;
		this.data = data;
	}

	public int getTypeId() {
		return typeId;
	}

	public int getAmount() {
		return amount;
	}

	public short getDurability() {
		return data;
	}

	@Override
	public String toString() {
		return (type != null ? type.name() : typeId + ":" + data) + " x" + amount;
	}
}
