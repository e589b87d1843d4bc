// Stand-in for the game's player under its readable name; gs, the obfuscated name, extends it.
package unnamed;

public class EntityPlayer extends ls {

	public ix inventory = new ix();

	public EntityPlayer(fd world) {
		super(world);
	}

	public double getDistanceSq(double x, double y, double z) {
		return (posX - x) * (posX - x) + (posY - y) * (posY - y) + (posZ - z) * (posZ - z);
	}
}
