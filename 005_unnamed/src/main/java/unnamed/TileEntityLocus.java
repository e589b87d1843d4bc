package unnamed;

/**
 * The locus's inventory.
 */
public class TileEntityLocus extends TileEntityAlchest
{
}
