// Stand-in for the FC mod's block position (outside code).
package unnamed;

public class FCBlockPos {

	public int i, j, k;

	public FCBlockPos(int i, int j, int k) {
		this.i = i;
		this.j = j;
		this.k = k;
	}

	public void AddFacingAsOffset(int iFacing) {
		i += fd.SIDES[iFacing][0];
		j += fd.SIDES[iFacing][1];
		k += fd.SIDES[iFacing][2];
	}
}
