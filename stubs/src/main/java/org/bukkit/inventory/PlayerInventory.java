// Stand-in for the game server's plug-in API (see README): only what the plug-ins and the console host call.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.HashMap;

public class PlayerInventory {
	private final ItemStack[] contents = new ItemStack[36];

	/** Each item takes a free slot; returns, by argument index, the items that did not fit. */
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < items.length; i++) {
			int free = Arrays.asList(contents).indexOf(null);
			if (free < 0) {
				left.put(i, items[i]);
			} else {
				contents[free] = items[i];
			}
		}
		return left;
	}

	public ItemStack[] getContents() {
		return contents.clone();
	}
}
