// Stand-in for the game's tile entity under its readable name; the host creates this, so it is also an ow.
package unnamed;

public class TileEntity extends ow {
}
