package unnamed;

/**
 * Draws a high energy pellet.
 */
public class Portal_RenderPellet extends Render
{
}
