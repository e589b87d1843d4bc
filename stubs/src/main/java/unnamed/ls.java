// Stand-in for the game's living entity (obfuscated name): health, hurt time and its hooks under the
// obfuscated names.
package unnamed;

public class ls extends EntityLiving {

	/** Hurt time. */
	public int Y;

	public ls(fd world) {
		super(world);
	}

	public String i() {
		return getLivingSound();
	}

	public boolean a(sn attacker, int damage) {
		return attackEntityFrom(attacker, damage);
	}

	/** Dies. */
	public void V() {
		onDeath();
	}
}
