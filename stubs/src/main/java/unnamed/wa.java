// Stand-in for the game's armour item (obfuscated name): its armour slot and render index.
package unnamed;

public class wa extends gm {

	public final int renderIndex, armorType;

	public wa(int id, int material, int renderIndex, int armorType) {
		super(id);
		this.renderIndex = renderIndex;
		this.armorType = armorType;
		maxStackSize = 1;
	}
}
