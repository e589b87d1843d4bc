// Stand-in for the FC mod's mechanical device interface (outside code): what its power network asks.
package unnamed;

public interface FCMechanicalDevice {

	boolean IsOutputtingMechanicalPower(fd world, int i, int j, int k);

	/** Called when the device gets more power than it takes; it breaks. */
	void Overpower(fd world, int i, int j, int k);
}
