// Stand-in for ic2's energy sink (outside code): a tile the energy net delivers energy to.
package ic2;

import unnamed.ow;

public interface IEnergySink {

	boolean acceptsEnergyFrom(ow emitter, Direction direction);

	boolean demandsEnergy();

	/** Takes a packet; returns what is left over. */
	int injectEnergy(Direction directionFrom, int amount);
}
