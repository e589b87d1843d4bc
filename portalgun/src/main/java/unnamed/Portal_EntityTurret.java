package unnamed;

/**
 * The sentry turret. It looks for a player within turretRange, turns to them, points its laser at
 * them and fires a bullet at them every shotDelay ticks. One in differentChance is the Oracle
 * turret, which never shoots but sings while a player is within serenadeRange (and, with
 * serenadeWhenSeen 1, in its sight); four singing at once serenade that player. A defective turret,
 * set down from a turret item of damage 2, aims but never fires. A turret launched by a faith plate
 * into another kills both. When kill is set (a falling cube or a pellet hit it) it dies, dropping
 * its item if turretDrops is 1 and exploding with turretExplosionMag if that is above 0.
 */
public class Portal_EntityTurret extends ls
{
	public static final int shotDelay = 5;

	public boolean kill, inFizzler, launched, retracting, singing, offLaser = true, different, defective;
	public float facing, prevFacing;
	public double laserPointX, laserPointY, laserPointZ;
	/** The player it aims at, or null. */
	public gs target;
	private int shotTimer;

	public Portal_EntityTurret(fd world)
	{
		super(world);
		b(0.6F, 1.2F);
		texture = "/portalgun/turret.png";
	}

	/** How far the turret has turned between the last two ticks. */
	public float getRotation(float f)
	{
		return Math.abs(prevFacing + (facing - prevFacing) * f) / 360F;
	}

	public float getEyeHeight()
	{
		return 0.9F;
	}

	public void w_()
	{
		super.w_();
		prevFacing = facing;
		if (kill)
		{
			die();
			return;
		}
		for (Object entity : aI.b(this, aW))
		{
			if (launched && entity instanceof Portal_EntityTurret)
			{
				kill = ((Portal_EntityTurret) entity).kill = true;
				// "Revenge"
				ModLoader.getMinecraftInstance().h.a(mod_PortalGun.portal_turretCollided);
			}
		}
		if (different)
		{
			sing();
			return;
		}
		EntityPlayer player = ((World) aI).getClosestPlayer(aM, aN, aO, mod_PortalGun.turretRange);
		if (!(player instanceof gs) || !((gs) player).W())
		{
			target = null;
			offLaser = true;
			return;
		}
		if (target != player)
		{
			target = (gs) player;
			// "I see you!"
			target.a(mod_PortalGun.portal_turretAim);
		}
		offLaser = false;
		laserPointX = target.aM;
		laserPointY = target.aW.b + target.bh / 2;
		laserPointZ = target.aO;
		facing = (float) (Math.atan2(target.aM - aM, target.aO - aO) * -180D / Math.PI);
		c(facing, aT);
		if (!defective && ++shotTimer >= shotDelay)
		{
			shotTimer = 0;
			aI.a(this, "portalgun.turret_fire", 0.5F, 1.0F);
			aI.b(new Portal_EntityBullet(aI, this, laserPointX, laserPointY, laserPointZ));
		}
	}

	private void sing()
	{
		EntityPlayer player = ((World) aI).getClosestPlayer(aM, aN, aO, mod_PortalGun.serenadeRange);
		singing = player instanceof gs && (mod_PortalGun.serenadeWhenSeen != 1
				|| aI.a(bt.b(aM, aN + getEyeHeight(), aO), bt.b(player.posX, player.posY, player.posZ)) == null);
		int choir = 0;
		for (Object entity : aI.loadedEntityList)
		{
			choir += entity instanceof Portal_EntityTurret && ((Portal_EntityTurret) entity).singing ? 1 : 0;
		}
		if (singing && choir >= 4)
		{
			// "Serenade"
			((gs) player).a(mod_PortalGun.portal_wifeSerenade);
		}
	}

	private void die()
	{
		aI.a(this, "portalgun.turret_die", 1.0F, 1.0F);
		if (mod_PortalGun.turretDrops == 1)
		{
			aI.b(new hl(aI, aM, aN, aO, new iz(mod_PortalGun.PortalTurret, 1, defective ? 2 : 0)));
		}
		if (mod_PortalGun.turretExplosionMag > 0F)
		{
			aI.a(this, aM, aN, aO, mod_PortalGun.turretExplosionMag);
		}
		K();
	}
}
