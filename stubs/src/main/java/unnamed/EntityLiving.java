// Stand-in for the game's living entity under its readable name; ls, the obfuscated name, extends it.
package unnamed;

public class EntityLiving extends sn {

	public int health = 20, hurtTime;
	/** The texture its model is drawn with; the game's own player skin unless it sets its own. */
	public String texture = "/mob/char.png";

	public EntityLiving(fd world) {
		super(world);
		b(0.6F, 1.8F);
	}

	/** A living thing can be hit while it lives. */
	public boolean h_() {
		return !isDead;
	}

	public String getLivingSound() {
		return null;
	}

	/** Hurt by an entity, or by nothing; true if it took the damage. */
	public boolean attackEntityFrom(Entity attacker, int damage) {
		return false;
	}

	public void onDeath() {
		setDead();
	}
}
