// Stand-in for the game's living entity (obfuscated name): health and its hooks under the obfuscated
// names.
package unnamed;

public class ls extends EntityLiving {

	/** Health, kept with EntityLiving's. */
	public int Y = 20;

	public ls(fd world) {
		super(world);
	}

	public String i() {
		return getLivingSound();
	}

	public boolean attackEntityFrom(Entity attacker, int damage) {
		health = Y -= damage;
		if (Y <= 0) {
			onDeath();
		}
		return true;
	}

	public boolean a(sn attacker, int damage) {
		return attackEntityFrom(attacker, damage);
	}

	/** The puff of smoke a death shows; nothing is drawn here, and the target is left as it is. */
	public void V() {
	}
}
