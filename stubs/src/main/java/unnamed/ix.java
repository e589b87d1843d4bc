// Stand-in for the game's player inventory (obfuscated name).
package unnamed;

public class ix {

	public iz[] a = new iz[36];
}
