// Stand-in for the game's container under its readable name.
package unnamed;

public abstract class Container extends dw {

	public abstract boolean canInteractWith(EntityPlayer player);
}
