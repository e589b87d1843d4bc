// Stand-in for one of the game's item classes (obfuscated name): the item a pellet catcher needs held.
package unnamed;

public class au extends gm {

	public au(int i) {
		super(i);
	}
}
