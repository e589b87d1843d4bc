// Stand-in for the game's ray hit (obfuscated name): a block face, or an entity, and the point hit.
package unnamed;

public class vf {

	/** Block x, y, z and side hit; the point hit; the entity hit. */
	public int b, c, d, e;
	public bt f;
	public sn g;

	public vf(int x, int y, int z, int side, bt hit) {
		b = x;
		c = y;
		d = z;
		e = side;
		f = hit;
	}

	public vf(sn entity) {
		g = entity;
		f = bt.b(entity.aM, entity.aN, entity.aO);
	}
}
