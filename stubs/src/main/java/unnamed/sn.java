// Stand-in for the game's entity (obfuscated name): the same state as Entity's, kept under both names
// wherever the stand-in writes it. It moves only by its motion; no physics.
package unnamed;

import java.util.Random;

public class sn extends Entity {

	private static int lastId;

	/** World, id, position, previous and last-tick position, motion, facing and previous facing. */
	public fd aI;
	public int aD = ++lastId;
	public double aM, aN, aO, aJ, aK, aL, bl, bm, bn, aP, aQ, aR, aE;
	public float aS, aT, aU, aV, bk, bf, bh, width = 0.6F;
	/** Box, on ground, dead, and a flag constructors set. */
	public eq aW = boundingBox;
	public boolean aX, be, aF;
	public Random bs = new Random();

	public sn(fd world) {
		super((World) world);
		aI = world;
	}

	public void setPosition(double x, double y, double z) {
		e(x, y, z);
	}

	/** Sets the position, and the box around it. */
	public void e(double x, double y, double z) {
		super.setPosition(x, y, z);
		aM = x;
		aN = y;
		aO = z;
		aW = boundingBox = AxisAlignedBB.getBoundingBox(x - width / 2, y - bf, z - width / 2, x + width / 2, y - bf + bh, z + width / 2);
	}

	/** Sets the position and facing. */
	public void c(double x, double y, double z, float yaw, float pitch) {
		e(x, y, z);
		c(yaw, pitch);
	}

	/** Sets the facing. */
	public void c(float yaw, float pitch) {
		aS = rotationYaw = yaw;
		aT = rotationPitch = pitch;
	}

	/** Sets the motion. */
	public void a(double x, double y, double z) {
		aP = motionX = x;
		aQ = motionY = y;
		aR = motionZ = z;
	}

	/** Moves by an offset. Falling, it stops on the first block box below it and is then on the
	 * ground; there is no other collision. */
	public void b(double x, double y, double z) {
		aX = false;
		for (int i = in.b(aW.a); y < 0 && i <= in.b(aW.d - 1E-7); i++) {
			for (int k = in.b(aW.c); k <= in.b(aW.f - 1E-7); k++) {
				for (int j = in.b(aW.b + y); j <= in.b(aW.b); j++) {
					eq box = aI.a(i, j, k) == 0 ? null : uu.m[aI.a(i, j, k)].e(aI, i, j, k);
					if (box != null && box.e <= aW.b + 1E-7 && box.e > aW.b + y) {
						y = box.e - aW.b;
						aX = true;
					}
				}
			}
		}
		onGround = aX;
		e(aM + x, aN + y, aO + z);
	}

	/** Sets the size. */
	public void b(float w, float h) {
		width = w;
		bh = h;
	}

	public double h(double x, double y, double z) {
		return Math.sqrt((aM - x) * (aM - x) + (aN - y) * (aN - y) + (aO - z) * (aO - z));
	}

	public void setDead() {
		K();
	}

	public void K() {
		be = isDead = true;
	}

	/** Whether it is in water; there is no water here. */
	public boolean k_() {
		return false;
	}

	/** Whether others can hit it. */
	public boolean h_() {
		return false;
	}

	/** Whether it can be pushed. */
	public boolean i_() {
		return false;
	}

	/** Shadow size. */
	public float x_() {
		return 0F;
	}

	/** Called by the world on every tick: the last position and facing are kept. */
	public void w_() {
		aJ = bl = aM;
		aK = bm = aN;
		aL = bn = aO;
		aU = prevRotationYaw = aS;
		aV = prevRotationPitch = aT;
	}

	protected void b() {
	}

	/** Loads. */
	protected void a(nu tag) {
	}

	/** Saves. */
	protected void b(nu tag) {
	}
}
