// Stand-in for the game's container (obfuscated name of Container), which ties a screen to a tile.
package unnamed;

public class dw {

	public int windowId;
}
