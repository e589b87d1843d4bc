// Stand-in for the game's living entity under its readable name; ls, the obfuscated name, extends it.
package unnamed;

public class EntityLiving extends sn {

	public EntityLiving(fd world) {
		super(world);
	}
}
