package unnamed;

/**
 * Draws the portal gun pedestal.
 */
public class Portal_RenderAPG extends Render
{
}
