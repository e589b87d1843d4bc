package unnamed;

/**
 * The radio. It plays the portalgun.radioloop record over and over; with isRadioInvincible set to 1
 * nothing hurts it.
 */
public class Portal_EntityRadio extends ls
{
	/** Ticks one play of the loop lasts. */
	public static final int loopTicks = 400;

	private int playing;

	public Portal_EntityRadio(fd world)
	{
		super(world);
		b(0.5F, 0.5F);
		texture = "/portalgun/radio.png";
	}

	public void w_()
	{
		super.w_();
		if (playing-- <= 0)
		{
			playing = loopTicks;
			aI.a(this, "portalgun.radioloop", 1.0F, 1.0F);
		}
	}

	public boolean attackEntityFrom(Entity attacker, int damage)
	{
		return mod_PortalGun.isRadioInvincible != 1 && super.attackEntityFrom(attacker, damage);
	}
}
