package unnamed;

/**
 * The blue portal gun. Its metadata is its family: 0 def, 1 the separate blue and orange pair, 2
 * coopA, 3 coopB, 4 self. In gunMode 1 a right-click fires a ball of its colour; in gunMode 2
 * mod_PortalGun fires on the mouse buttons.
 */
public class Portal_ItemPortalGunBlue extends gm
{
	protected int colour = 1;
	protected String sound = "portalgun.portalgun_shoot_blue";

	public Portal_ItemPortalGunBlue(int i)
	{
		super(i);
		a(true);
	}

	public iz a(iz itemstack, fd world, gs player)
	{
		if (mod_PortalGun.gunMode == 1)
		{
			world.a(player, sound, 0.8F, 1.0F);
			if (!world.B)
			{
				world.b(new Portal_EntityPortalBall(world, player, colour, itemstack));
			}
			player.a(jl.E[bf], 1);
			if (mod_PortalGun.swingArm == 1)
			{
				player.J();
			}
		}
		return itemstack;
	}
}
