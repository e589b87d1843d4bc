package unnamed;

/**
 * The Material Emancipation Bucket: used on a block face, it puts down the grid, its plane across
 * the player's look (metadata 0 facing north or south, 1 east or west).
 */
public class Portal_ItemGrid extends gm
{
	public Portal_ItemGrid(int i)
	{
		super(i);
	}

	public boolean a(iz itemstack, gs player, fd world, int i, int j, int k, int l)
	{
		i += fd.SIDES[l][0];
		j += fd.SIDES[l][1];
		k += fd.SIDES[l][2];
		if (itemstack.a == 0 || world.a(i, j, k) != 0)
		{
			return false;
		}
		world.b(i, j, k, mod_PortalGun.portalgridID, in.b(player.aS * 4.0F / 360.0F + 0.5D) & 1);
		world.g(i, j, k, mod_PortalGun.portalgridID);
		itemstack.a = --itemstack.stackSize;
		return true;
	}
}
