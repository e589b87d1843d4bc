// Stand-in for the game's plain statistic (obfuscated name).
package unnamed;

public class yd extends vr {

	public yd(int id, String name) {
		super(id, name);
	}

	public yd(int id, String name, Object format) {
		super(id, name);
	}

	/** Marks it as one kept on the client only. */
	public yd h() {
		return this;
	}

	/** Registers it. */
	public vr g() {
		return this;
	}
}
