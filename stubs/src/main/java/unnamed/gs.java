// Stand-in for the game's player (obfuscated name): its inventory is EntityPlayer's.
package unnamed;

public class gs extends EntityPlayer {

	public ix c = inventory;
	/** Movement input. */
	public MovementInput a = new MovementInput();

	public gs(fd world) {
		super(world);
	}

	/** The held stack. */
	public iz G() {
		return c.b();
	}

	/** Awards an achievement. */
	public void a(ny achievement) {
		triggerAchievement(achievement);
	}

	/** Adds to a stat. */
	public void a(vr stat, int amount) {
		addStat(stat, amount);
	}

	/** Sets a key's pressed state. */
	public void a(int key, boolean down) {
	}

	/** Whether the arm swings. */
	public boolean isSwinging;

	/** Swings the arm. */
	public void J() {
		isSwinging = true;
	}

	/** Whether it is alive. */
	public boolean W() {
		return !be && Y > 0;
	}

	/** Heals. */
	public void c(int amount) {
		health = Y = Math.min(20, Y + amount);
	}

	/** Says a chat line to the player. */
	public void b(String message) {
		addChatMessage(message);
	}

	/** Eye height. */
	public float w() {
		return getEyeHeight();
	}

	/** Whether it is in water; there is no water here. */
	public boolean ag() {
		return k_();
	}
}
