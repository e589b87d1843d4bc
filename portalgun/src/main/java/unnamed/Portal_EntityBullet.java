package unnamed;

/**
 * A sentry turret's bullet. It flies straight at the point it was fired at; the first living thing
 * in its way, other than its turret, is hurt by it when turretHurts is 1. It ends there, on a
 * block, or after lifeTicks; glass it breaks and passes when turretShootsGlass is 1. Kills count
 * in the turret statistics, and a player killed by one gets "Gotcha!".
 */
public class Portal_EntityBullet extends sn
{
	public static final double speed = 1.5D;
	public static final int lifeTicks = 40;
	public static final int damage = 2;

	public Portal_EntityTurret turret;
	private int age;

	public Portal_EntityBullet(fd world)
	{
		super(world);
		b(0.1F, 0.1F);
	}

	public Portal_EntityBullet(fd world, Portal_EntityTurret turret, double x, double y, double z)
	{
		this(world);
		this.turret = turret;
		e(turret.aM, turret.aN + turret.getEyeHeight(), turret.aO);
		double d = h(x, y, z);
		a((x - aM) / d * speed, (y - aN) / d * speed, (z - aO) / d * speed);
	}

	public void w_()
	{
		super.w_();
		bt start = bt.b(aM, aN, aO);
		bt end = bt.b(aM + aP, aN + aQ, aO + aR);
		vf blockHit = aI.a(start, end);
		ls hit = null;
		double nearest = blockHit == null ? speed : start.c(blockHit.f);
		for (Object entity : aI.b(this, aW.a(aP, aQ, aR).b(1.0D, 1.0D, 1.0D)))
		{
			vf entityHit = entity instanceof ls && entity != turret ? ((ls) entity).aW.b(0.3D, 0.3D, 0.3D).a(start, end) : null;
			if (entityHit != null && start.c(entityHit.f) <= nearest)
			{
				hit = (ls) entity;
				nearest = start.c(entityHit.f);
			}
		}
		if (hit != null)
		{
			if (mod_PortalGun.turretHurts == 1)
			{
				hit.a(turret, damage);
				if (hit.Y <= 0)
				{
					counted(hit);
				}
			}
			K();
		}
		else if (blockHit != null && mod_PortalGun.turretShootsGlass == 1 && aI.a(blockHit.b, blockHit.c, blockHit.d) == uu.N.bn)
		{
			// The glass is shot out; the bullet flies on through the gap next tick.
			aI.f(blockHit.b, blockHit.c, blockHit.d, 0);
		}
		else if (blockHit != null || ++age > lifeTicks)
		{
			K();
		}
		else
		{
			b(aP, aQ, aR);
		}
	}

	private void counted(ls killed)
	{
		gs player = ModLoader.getMinecraftInstance().h;
		if (killed instanceof gs)
		{
			((gs) killed).a(mod_PortalGun.portal_turretKilled);
			player.a(mod_PortalGun.portal_turretPKills, 1);
		}
		else if (killed instanceof gz)
		{
			player.a(mod_PortalGun.portal_turretMKills, 1);
		}
		else if (killed instanceof bg)
		{
			player.a(mod_PortalGun.portal_turretAKills, 1);
		}
	}
}
