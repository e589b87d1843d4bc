// Stand-in for the game's falling block under its readable name.
package unnamed;

public class EntityFallingSand extends ju {

	public EntityFallingSand(World world, float x, float y, float z, int id) {
		super(world, x, y, z, id);
	}
}
