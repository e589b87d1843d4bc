// Stand-in for ic2's energy source (outside code): a tile that sends energy into the net.
package ic2;

import unnamed.ow;

public interface IEnergySource {

	boolean emitsEnergyTo(ow receiver, Direction direction);
}
