// Stand-in for the game's crafting manager: keeps the shaped recipes the mods add and matches a 3x3 grid.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CraftingManager {

	private static final CraftingManager instance = new CraftingManager();

	/** Each recipe: width, height, ingredients row by row (null for an empty cell), output. */
	final List<Object[]> recipes = new ArrayList<Object[]>();

	public static CraftingManager a() {
		return instance;
	}

	/** Adds a shaped recipe: pattern rows, then each key character with its item, block or stack. */
	public void a(ItemStack output, Object[] spec) {
		List<String> rows = new ArrayList<String>();
		int n = 0;
		while (spec[n] instanceof String) {
			rows.add((String) spec[n++]);
		}
		Map<Character, ItemStack> keys = new HashMap<Character, ItemStack>();
		for (; n < spec.length; n += 2) {
			Object value = spec[n + 1];
			// A plain item or block matches any damage value.
			keys.put((Character) spec[n], value instanceof ItemStack ? (ItemStack) value
					: new ItemStack(value instanceof Item ? ((Item) value).shiftedIndex : ((uu) value).bn, 1, -1));
		}
		int width = rows.get(0).length();
		ItemStack[] cells = new ItemStack[width * rows.size()];
		for (int i = 0; i < cells.length; i++) {
			cells[i] = keys.get(rows.get(i / width).charAt(i % width));
		}
		recipes.add(new Object[] { width, rows.size(), cells, output });
		ModLoader.note("recipe " + output);
	}

	/** The output of the recipe the 3x3 grid (row by row, null for empty) matches, or null. */
	public ItemStack findMatchingRecipe(ItemStack[] grid) {
		for (Object[] recipe : recipes) {
			int width = (Integer) recipe[0], height = (Integer) recipe[1];
			for (int dx = 0; dx + width <= 3; dx++) {
				for (int dy = 0; dy + height <= 3; dy++) {
					if (matches(grid, width, height, (ItemStack[]) recipe[2], dx, dy)) {
						ItemStack output = (ItemStack) recipe[3];
						return new ItemStack(output.itemID, output.stackSize, output.itemDamage);
					}
				}
			}
		}
		return null;
	}

	private static boolean matches(ItemStack[] grid, int width, int height, ItemStack[] cells, int dx, int dy) {
		for (int i = 0; i < 9; i++) {
			int x = i % 3 - dx, y = i / 3 - dy;
			ItemStack want = x >= 0 && x < width && y >= 0 && y < height ? cells[y * width + x] : null;
			ItemStack have = grid[i];
			if (want == null ? have != null : have == null || have.itemID != want.itemID
					|| want.itemDamage >= 0 && have.itemDamage != want.itemDamage) {
				return false;
			}
		}
		return true;
	}
}
