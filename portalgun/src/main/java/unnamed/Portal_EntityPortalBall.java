package unnamed;

/**
 * The shot of a portal gun. It flies from the shooter's eye along the look direction; on the first
 * block face it meets it opens a portal of its colour (1 blue, 2 orange) for the gun's owner, if a
 * portal can stand there, and dies either way. rendColour is the portal colour the renderer tints
 * it with.
 */
public class Portal_EntityPortalBall extends sn
{
	/** Blocks flown per tick; the ball gives up after range ticks. */
	public static final double speed = 4D;
	public static final int range = 50;

	public int rendColour;
	public int colour;
	public String owner = "def";
	/** The side a dual portal on a floor or ceiling stretches to, 1 to 4, from the shooter's facing. */
	public int sidePlaced = 1;
	public int age;
	public gs shooter;

	public Portal_EntityPortalBall(fd world)
	{
		super(world);
		b(0.25F, 0.25F);
	}

	public Portal_EntityPortalBall(fd world, gs player, int colour, iz gun)
	{
		this(world);
		this.colour = colour;
		// Gun metadata 0 and 1 shoot def portals, 2 coopA, 3 coopB and 4 self.
		owner = new String[] {"def", "def", "coopA", "coopB", "self"}[gun.i()];
		rendColour = mod_PortalGun.getMapInt(owner + colour + "C");
		sidePlaced = new int[] {2, 3, 4, 1}[in.b(player.aS * 4.0F / 360.0F + 0.5D) & 3];
		float yaw = player.aS / 180F * 3.141593F, pitch = player.aT / 180F * 3.141593F;
		e(player.aM, player.aN + player.w(), player.aO);
		a(-in.a(yaw) * in.b(pitch) * speed, -in.a(pitch) * speed, in.b(yaw) * in.b(pitch) * speed);
		shooter = player;
	}

	public void w_()
	{
		super.w_();
		bt end = bt.b(aM + aP, aN + aQ, aO + aR);
		vf hit = aI.a(bt.b(aM, aN, aO), end);
		// With throughGlass 1 glass does not stop the ball: the trace goes on from where it leaves the glass.
		while (hit != null && mod_PortalGun.throughGlass == 1 && aI.a(hit.b, hit.c, hit.d) == uu.N.bn)
		{
			bt out = leave(hit);
			hit = out.c(hit.f) >= end.c(hit.f) ? null : aI.a(out, end);
		}
		if (hit != null)
		{
			// Forming a portal in the Nether is an achievement.
			if (!aI.B && openPortal(hit.b, hit.c, hit.d, hit.e) && shooter != null && shooter.dimension == -1)
			{
				shooter.a(mod_PortalGun.portal_altDim);
			}
			K();
		}
		else if (++age > range)
		{
			K();
		}
		else
		{
			b(aP, aQ, aR);
		}
	}

	/**
	 * Opens the portal against side l of the block at i, j, k. A wall portal is two blocks high, the
	 * top above its base; a floor or ceiling portal is two blocks wide toward sidePlaced when
	 * dualPortals is on and there is room, else one.
	 */
	public boolean openPortal(int i, int j, int k, int l)
	{
		int x = i + fd.SIDES[l][0], y = j + fd.SIDES[l][1], z = k + fd.SIDES[l][2];
		if (!canOpen(x, y, z, l))
		{
			return false;
		}
		if (l > 1)
		{
			if (!canOpen(x, y + 1, z, l))
			{
				if (!canOpen(x, y - 1, z, l))
				{
					return false;
				}
				y--;
			}
			place(x, y, z, l, false, false);
			place(x, y + 1, z, l, false, true);
			return true;
		}
		// The second block of a dual portal sits one step toward sidePlaced: 1 +x, 2 +z, 3 -x, 4 -z.
		int dx = sidePlaced == 1 ? 1 : sidePlaced == 3 ? -1 : 0, dz = sidePlaced == 2 ? 1 : sidePlaced == 4 ? -1 : 0;
		boolean dual = mod_PortalGun.dualPortals == 1 && canOpen(x + dx, y, z + dz, l);
		place(x, y, z, l, dual, false);
		if (dual)
		{
			place(x + dx, y, z + dz, l, true, true);
		}
		return true;
	}

	/** Where the ball's line, entering the block hit at the point hit, leaves that block, a little past it. */
	private bt leave(vf hit)
	{
		double[] p = {hit.f.a, hit.f.b, hit.f.c}, v = {aP, aQ, aR};
		int[] block = {hit.b, hit.c, hit.d};
		double t = Double.MAX_VALUE;
		for (int n = 0; n < 3; n++)
		{
			if (v[n] != 0)
			{
				t = Math.min(t, (block[n] + (v[n] > 0 ? 1 : 0) - p[n]) / v[n]);
			}
		}
		t += 1E-4;
		return bt.b(p[0] + v[0] * t, p[1] + v[1] * t, p[2] + v[2] * t);
	}

	private boolean canOpen(int x, int y, int z, int l)
	{
		Portal_BlockPortal.PBSideHit = l;
		return aI.a(mod_PortalGun.portalblockID, x, y, z, true, l);
	}

	private void place(int x, int y, int z, int l, boolean dual, boolean top)
	{
		aI.f(x, y, z, mod_PortalGun.portalblockID);
		Portal_TileEntityPortal portal = (Portal_TileEntityPortal) aI.b(x, y, z);
		portal.setupType(colour, l, sidePlaced, dual, top, null, owner);
		if (!top)
		{
			portal.findPair(aI);
		}
	}

	public float x_()
	{
		return 0.0F;
	}
}
