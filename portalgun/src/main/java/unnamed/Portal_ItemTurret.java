package unnamed;

/**
 * The sentry turret item: used on a block face it sets a turret down there, facing the player;
 * with damage 2 a defective one.
 */
public class Portal_ItemTurret extends gm
{
	public Portal_ItemTurret(int i)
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
		if (!world.B)
		{
			ls entity = create(world);
			entity.c(i + 0.5D, j, k + 0.5D, player.aS + 180F, 0F);
			world.b(entity);
			if (entity instanceof Portal_EntityTurret && itemstack.i() == 2)
			{
				((Portal_EntityTurret) entity).defective = true;
			}
			// One turret in differentChance is the Oracle turret: "Redemption".
			else if (entity instanceof Portal_EntityTurret && world.rand.nextInt(Math.max(1, mod_PortalGun.differentChance)) == 0)
			{
				((Portal_EntityTurret) entity).different = true;
				player.a(mod_PortalGun.portal_differentTurret);
			}
		}
		itemstack.a = --itemstack.stackSize;
		return true;
	}

	/** Damage 2, a smelted turret, is the defective one. */
	public int a(int damage)
	{
		return damage == 2 ? mod_PortalGun.PortalTurretDefective : super.a(damage);
	}

	/** The entity the item sets down. */
	protected ls create(fd world)
	{
		return new Portal_EntityTurret(world);
	}
}
