package unnamed;

/**
 * Draws a turret's bullet.
 */
public class Portal_RenderBullet extends Render
{
}
