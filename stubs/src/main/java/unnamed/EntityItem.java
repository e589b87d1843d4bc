// Stand-in for the game's dropped item entity: a stack lying at a position.
package unnamed;

public class EntityItem extends sn {

	public ItemStack item;
	public int age, delayBeforeCanPickup;

	public EntityItem(fd world, double x, double y, double z, ItemStack item) {
		super(world);
		b(0.25F, 0.25F);
		bf = bh / 2;
		setPosition(x, y, z);
		this.item = item;
	}
}
