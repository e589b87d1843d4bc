/*
 * Screen for a JBTileEntityDynamo, built on JBContainerDynamo and opened from
 * JBBlockDynamo.getGui. It draws two labels, the /GUIDynamo.png background and a 14 by 14
 * indicator only while the tile's isPowered is true.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class JBGuiDynamo extends id
{
    public JBTileEntityDynamo tileentity;

    public JBGuiDynamo(ix inventoryplayer, JBTileEntityDynamo dynamo)
    {
        super(new JBContainerDynamo(inventoryplayer, dynamo));
        tileentity = dynamo;
    }

    protected void k()
    {
        g.b("Dynamo", 55, 6, 0x404040);
        g.b("Inventory", 8, i - 96 + 2, 0x404040);
    }

    protected void a(float f)
    {
        int texture = b.p.b("/GUIDynamo.png");
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        b.p.b(texture);
        // The corner is half the difference of c and a, and of d and i.
        int j = (c - a) / 2;
        int k = (d - i) / 2;
        b(j, k, 0, 0, a, i);
        if(tileentity.isPowered)
        {
            // The indicator comes from 176, 0 in the texture and sits 80, 45 from that corner.
            b(j + 80, k + 45, 176, 0, 14, 14);
        }
    }
}
