// Stand-in for the FC mod's block interface (outside code): a block its turntable can rotate.
package unnamed;

public interface FCIBlock {

	void Rotate(fd world, int i, int j, int k, boolean bFacingCounterClockwise);
}
