// Stand-in for ic2's energy net (outside code): per world, it moves energy from a source to the
// adjacent sinks in the net that accept it from that side and demand it.
package ic2;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import unnamed.fd;
import unnamed.ow;

public class EnergyNet {

	private static final Map<fd, EnergyNet> nets = new WeakHashMap<fd, EnergyNet>();

	private final Set<ow> tiles = new HashSet<ow>();

	public static EnergyNet getForWorld(fd world) {
		if (!nets.containsKey(world)) {
			nets.put(world, new EnergyNet());
		}
		return nets.get(world);
	}

	public void addTileEntity(ow tile) {
		tiles.add(tile);
	}

	public void removeTileEntity(ow tile) {
		tiles.remove(tile);
	}

	/** Sends energy from a source to its neighbours; returns what none of them took. */
	public int emitEnergyFrom(ow source, int amount) {
		if (!tiles.contains(source)) {
			return amount;
		}
		for (int dir = 0; dir < 6 && amount > 0; dir++) {
			Direction direction = Direction.get(dir);
			int[] step = direction.offset();
			ow tile = source.d.b(source.e + step[0], source.f + step[1], source.g + step[2]);
			if (tiles.contains(tile) && tile instanceof IEnergySink && ((IEnergySource) source).emitsEnergyTo(tile, direction)) {
				IEnergySink sink = (IEnergySink) tile;
				if (sink.acceptsEnergyFrom(source, direction.getInverse()) && sink.demandsEnergy()) {
					amount = sink.injectEnergy(direction.getInverse(), amount);
				}
			}
		}
		return amount;
	}
}
