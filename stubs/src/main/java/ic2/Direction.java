// Stand-in for ic2's direction (outside code): the six directions along the axes. The number of each
// is the seventh declared field, which callers read by its index.
package ic2;

import unnamed.fd;

public class Direction {

	public static final Direction Direction_XN = new Direction(0);
	public static final Direction Direction_XP = new Direction(1);
	public static final Direction Direction_YN = new Direction(2);
	public static final Direction Direction_YP = new Direction(3);
	public static final Direction Direction_ZN = new Direction(4);
	public static final Direction Direction_ZP = new Direction(5);

	private final int dir;

	private Direction(int dir) {
		this.dir = dir;
	}

	static Direction get(int dir) {
		return new Direction[] { Direction_XN, Direction_XP, Direction_YN, Direction_YP, Direction_ZN, Direction_ZP }[dir];
	}

	Direction getInverse() {
		return get(dir ^ 1);
	}

	/** The step to the neighbour this way, as a block side offset. */
	int[] offset() {
		return fd.SIDES[(dir + 4) % 6];
	}
}
