// Stand-in for ic2's generator tile entity (outside code): each tick it gains fuel into its storage,
// up to the maximum, and sends what it stores into the energy net.
package ic2;

public abstract class TileEntityBaseGenerator extends TileEntityBlock implements IEnergySource {

	public int production;
	public int storage;
	public short fuel;

	private boolean addedToEnergyNet;

	protected TileEntityBaseGenerator(int inventorySize) {
	}

	public abstract boolean needsFuel();

	public abstract boolean gainFuel();

	public abstract int getMaximumStorage();

	public void n_() {
		if (!addedToEnergyNet) {
			EnergyNet.getForWorld(d).addTileEntity(this);
			addedToEnergyNet = true;
		}
		if (needsFuel() && storage + production <= getMaximumStorage()) {
			gainFuel();
		}
		if (storage > 0) {
			storage = EnergyNet.getForWorld(d).emitEnergyFrom(this, storage);
		}
	}

	public void i() {
		EnergyNet.getForWorld(d).removeTileEntity(this);
		addedToEnergyNet = false;
		super.i();
	}
}
