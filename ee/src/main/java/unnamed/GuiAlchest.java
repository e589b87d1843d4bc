package unnamed;

import org.lwjgl.opengl.GL11;

/**
 * The chest's screen, over its slots and the player's inventory: its background from its own
 * texture, and its title. The other screens of this part are built on it.
 */
public class GuiAlchest extends id
{
	public TileEntityAlchest tileentity;
	protected String texture = "/eqex/alchest.png";

	public GuiAlchest(TileEntityAlchest tileentity, ix inventoryplayer)
	{
		super(new ContainerEE(inventoryplayer, tileentity));
		this.tileentity = tileentity;
	}

	protected void k()
	{
		g.b(tileentity.getInvName(), 8, 6, 0x404040);
		g.b("Inventory", 8, i - 96 + 2, 0x404040);
	}

	protected void a(float f)
	{
		int background = b.p.b(texture);
		GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		b.p.b(background);
		b((c - a) / 2, (d - i) / 2, 0, 0, a, i);
	}
}
