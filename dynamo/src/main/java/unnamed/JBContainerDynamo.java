package unnamed;

/**
 * Adds no slots: the dynamo has none. It only ties the open screen to the dynamo's tile.
 */
public class JBContainerDynamo extends dw
{
    public JBTileEntityDynamo tileentity;

    public JBContainerDynamo(ix inventoryplayer, JBTileEntityDynamo dynamo)
    {
        tileentity = dynamo;
    }
}
