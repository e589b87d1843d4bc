/*
 * Block type that sets bm to 6 and names /eqex/terrain.png as its texture file.
 */
package unnamed;

import forge.ITextureProvider;

public class BlockDarkMatter extends uu implements ITextureProvider
{
	protected BlockDarkMatter(int id)
	{
		super(id, ln.f);
		this.bm = 6;
	}

	@Override
	public String getTextureFile()
	{
		return "/eqex/terrain.png";
	}
}
