// Stand-in for the game's box under its readable name; its bounds are eq's, set under both names.
package unnamed;

public class AxisAlignedBB extends eq {

	public final double minX, minY, minZ, maxX, maxY, maxZ;

	AxisAlignedBB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		super(minX, minY, minZ, maxX, maxY, maxZ);
		this.minX = minX;
		this.minY = minY;
		this.minZ = minZ;
		this.maxX = maxX;
		this.maxY = maxY;
		this.maxZ = maxZ;
	}

	public static AxisAlignedBB getBoundingBox(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		return (AxisAlignedBB) b(minX, minY, minZ, maxX, maxY, maxZ);
	}
}
