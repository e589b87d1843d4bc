package unnamed;

/**
 * Draws a falling cube.
 */
public class Portal_RenderFallingCube extends Render
{
}
