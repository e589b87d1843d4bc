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
	/** Each shapeless recipe: its ingredients, output. */
	final List<Object[]> shapeless = new ArrayList<Object[]>();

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
			keys.put((Character) spec[n], stack(spec[n + 1]));
		}
		int width = rows.get(0).length();
		ItemStack[] cells = new ItemStack[width * rows.size()];
		for (int i = 0; i < cells.length; i++) {
			cells[i] = keys.get(rows.get(i / width).charAt(i % width));
		}
		recipes.add(new Object[] { width, rows.size(), cells, output });
		ModLoader.note("recipe " + output);
	}

	/** Adds a shapeless recipe: the items, blocks or stacks that must all be in the grid, anywhere. */
	public void addShapelessRecipe(ItemStack output, Object[] ingredients) {
		ItemStack[] stacks = new ItemStack[ingredients.length];
		for (int n = 0; n < stacks.length; n++) {
			stacks[n] = stack(ingredients[n]);
		}
		shapeless.add(new Object[] { stacks, output });
		ModLoader.note("recipe " + output);
	}

	/** A recipe ingredient as a stack; a plain item or block matches any damage value. */
	private static ItemStack stack(Object value) {
		return value instanceof ItemStack ? (ItemStack) value
				: new ItemStack(value instanceof Item ? ((Item) value).shiftedIndex : ((uu) value).bn, 1, -1);
	}

	private static boolean matches(ItemStack want, ItemStack have) {
		return want == null ? have == null : have != null && have.itemID == want.itemID
				&& (want.itemDamage < 0 || have.itemDamage == want.itemDamage);
	}

	/** The output of the recipe the 3x3 grid (row by row, null for empty) matches, or null. */
	public ItemStack findMatchingRecipe(ItemStack[] grid) {
		for (Object[] recipe : recipes) {
			int width = (Integer) recipe[0], height = (Integer) recipe[1];
			for (int dx = 0; dx + width <= 3; dx++) {
				for (int dy = 0; dy + height <= 3; dy++) {
					if (matches(grid, width, height, (ItemStack[]) recipe[2], dx, dy)) {
						return copy((ItemStack) recipe[3]);
					}
				}
			}
		}
		for (Object[] recipe : shapeless) {
			List<ItemStack> left = new ArrayList<ItemStack>();
			for (ItemStack have : grid) {
				if (have != null) {
					left.add(have);
				}
			}
			boolean all = left.size() == ((ItemStack[]) recipe[0]).length;
			for (ItemStack want : (ItemStack[]) recipe[0]) {
				ItemStack found = null;
				for (ItemStack have : left) {
					found = found == null && matches(want, have) ? have : found;
				}
				all &= left.remove(found);
			}
			if (all) {
				return copy((ItemStack) recipe[1]);
			}
		}
		return null;
	}

	/** A player takes the result of the grid: one of each ingredient is used up and the loader is told. */
	public iz craft(gs player, ItemStack[] grid) {
		iz result = (iz) findMatchingRecipe(grid);
		if (result != null) {
			for (int i = 0; i < grid.length; i++) {
				if (grid[i] != null && --grid[i].stackSize <= 0) {
					grid[i] = null;
				}
			}
			ModLoader.TakenFromCrafting(player, result);
		}
		return result;
	}

	/** A new stack like the output; the host makes iz stacks. */
	private static ItemStack copy(ItemStack output) {
		return new iz(output.itemID, output.stackSize, output.itemDamage);
	}

	private static boolean matches(ItemStack[] grid, int width, int height, ItemStack[] cells, int dx, int dy) {
		for (int i = 0; i < 9; i++) {
			int x = i % 3 - dx, y = i / 3 - dy;
			if (!matches(x >= 0 && x < width && y >= 0 && y < height ? cells[y * width + x] : null, grid[i])) {
				return false;
			}
		}
		return true;
	}
}
