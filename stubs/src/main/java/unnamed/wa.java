// Stand-in for the game's armour item (obfuscated name); armour is not drawn or worn here.
package unnamed;

public class wa extends gm {

	public wa(int id, int material, int renderIndex, int armorType) {
		super(id);
		maxStackSize = 1;
	}
}
