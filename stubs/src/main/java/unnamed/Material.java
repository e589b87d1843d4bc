// Stand-in for the game's block material under its readable name.
package unnamed;

public class Material extends ln {

	public static final Material iron = new Material(), rock = new Material(), wood = new Material(),
			water = new Material(), lava = new Material();
}
