package unnamed;

/**
 * The Aerial Faith Plate: used on a block face it puts down the pair of plates and sets both up.
 * On a floor or ceiling the second plate lies one block on in the player's look, the way the pair
 * launches; on a wall the second plate is above the first and they launch away from the wall.
 */
public class Portal_ItemAFP extends gm
{
	public Portal_ItemAFP(int i)
	{
		super(i);
	}

	public boolean a(iz itemstack, gs player, fd world, int i, int j, int k, int l)
	{
		i += fd.SIDES[l][0];
		j += fd.SIDES[l][1];
		k += fd.SIDES[l][2];
		// Launch directions 1 to 4: +x, +z, -x, -z. A wall plate launches away from its wall.
		int p = l > 1 ? new int[] {0, 0, 2, 4, 1, 3}[l] : new int[] {2, 3, 4, 1}[in.b(player.aS * 4.0F / 360.0F + 0.5D) & 3];
		int i2 = i, j2 = j, k2 = k;
		if (l > 1)
		{
			j2++;
		}
		else if (p == 1 || p == 3)
		{
			i2 += p == 1 ? 1 : -1;
		}
		else
		{
			k2 += p == 2 ? 1 : -1;
		}
		if (itemstack.a == 0 || !canPlace(world, i, j, k, l) || !canPlace(world, i2, j2, k2, l))
		{
			return false;
		}
		world.f(i, j, k, mod_PortalGun.portalafpID);
		world.f(i2, j2, k2, mod_PortalGun.portalafpID);
		((Portal_TileEntityAFP) world.b(i, j, k)).setupType(i2, j2, k2, l, false, true, p);
		((Portal_TileEntityAFP) world.b(i2, j2, k2)).setupType(i, j, k, l, true, true, p);
		itemstack.a = --itemstack.stackSize;
		return true;
	}

	private boolean canPlace(fd world, int i, int j, int k, int l)
	{
		return world.a(i, j, k) == 0 && mod_PortalGun.PortalAFP.a(world, i, j, k, l);
	}
}
