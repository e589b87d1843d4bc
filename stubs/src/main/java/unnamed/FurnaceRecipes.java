// Stand-in for the game's smelting recipes: what each input item cooks into.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class FurnaceRecipes {

	private static final FurnaceRecipes instance = new FurnaceRecipes();

	private final Map<Integer, ItemStack> results = new HashMap<Integer, ItemStack>();

	public static FurnaceRecipes smelting() {
		return instance;
	}

	public void addSmelting(int input, ItemStack output) {
		results.put(input, output);
	}

	/** What the item cooks into, or null. */
	public ItemStack getSmeltingResult(int input) {
		return results.get(input);
	}
}
