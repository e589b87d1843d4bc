// Stand-in for the FC mod's helpers (outside code): facings, item ejection and axle removal.
package unnamed;

import java.util.Random;

public class FCUtilsMisc {

	private static final Random random = new Random();

	public static int GetOppositeFacing(int iFacing) {
		return iFacing ^ 1;
	}

	/** The facing that points back at the entity: up or down when it looks steeply, else by its yaw. */
	public static int ConvertPlacingEntityOrientationToBlockFacing(ls entity) {
		if (entity.aT > 60F) {
			return 1;
		}
		if (entity.aT < -60F) {
			return 0;
		}
		// yaw 0 looks south (+z), 90 west, 180 north, 270 east
		return new int[] { 2, 5, 3, 4 }[(int) Math.floor(entity.aS * 4F / 360F + 0.5D) & 3];
	}

	/** Turns a side facing a quarter around the vertical axis; up and down stay. */
	public static int RotateFacingAroundJ(int iFacing, boolean bCounterClockwise) {
		int[] clockwise = { 0, 1, 5, 4, 2, 3 };
		int[] counterClockwise = { 0, 1, 4, 5, 3, 2 };
		return (bCounterClockwise ? counterClockwise : clockwise)[iFacing];
	}

	/** Breaks the axles beside the block that turn toward it. */
	public static void DestroyHorizontallyAttachedAxles(fd world, int i, int j, int k) {
		FCBlockAxle axle = (FCBlockAxle) mod_FCBetterThanWolves.fcAxleBlock;
		for (int iFacing = 2; iFacing < 6; iFacing++) {
			FCBlockPos pos = new FCBlockPos(i, j, k);
			pos.AddFacingAsOffset(iFacing);
			if (world.a(pos.i, pos.j, pos.k) == axle.bn && axle.IsAxleOrientedTowardsFacing(world, pos.i, pos.j, pos.k, iFacing)) {
				axle.BreakAxle(world, pos.i, pos.j, pos.k);
			}
		}
	}

	/** Drops one item near the block. */
	public static void EjectSingleItemWithRandomOffset(fd world, int i, int j, int k, int iItemID, int iDamage) {
		world.b(new hl(world, i + 0.15D + random.nextDouble() * 0.7D, j + 0.15D + random.nextDouble() * 0.7D,
				k + 0.15D + random.nextDouble() * 0.7D, new iz(iItemID, 1, iDamage)));
	}
}
