/*
 * On each n_ call, after the base update, keeps the stored metadata at 1 or 0 to match whether the
 * pipe holds items.
 */
package evnetor;

import buildcraft.transport.TilePipe;

public class TileRedstonePipe extends TilePipe {

	// Metadata is 1 while the pipe carries items, 0 otherwise.
	@Override
	public void n_()
	{
		super.n_();
		
		int metadata = d.e(e, f, g);
		
		if (getNumberOfItems() > 0) {
			// The value is written only when it changes, so a pipe that stays full or stays empty
			// triggers no write.
			if (metadata == 0) {
				d.d(e, f, g, 1);
				
				d.j(e,f,g);
			}
		} else {
			if (metadata > 0) {
				d.d(e, f, g, 0);
				
				d.j(e,f,g);
				
			}
		}
	}
}
