/*
 * Tile entity for the high energy pellet catcher that holds an origin block position and saves it
 * to NBT and loads it back. Each coordinate is narrowed to a short when saved and widened back to
 * an int when loaded, so only values from -32768 to 32767 come back unchanged.
 */
package unnamed;

public class Portal_TileEntityHEPC extends TileEntity {

    public int hepOriginX = 0;
    public int hepOriginY = 0;
    public int hepOriginZ = 0;

    public String getInvName() {
        return "High Energy Pellet Catcher";
    }

    public void writeToNBT(NBTTagCompound nbttagcompound) {
        super.writeToNBT(nbttagcompound);
        nbttagcompound.setShort("hepOriginX", (short) hepOriginX);
        nbttagcompound.setShort("hepOriginY", (short) hepOriginY);
        nbttagcompound.setShort("hepOriginZ", (short) hepOriginZ);
    }

    public void readFromNBT(NBTTagCompound nbttagcompound) {
        super.readFromNBT(nbttagcompound);
        hepOriginX = nbttagcompound.getShort("hepOriginX");
        hepOriginY = nbttagcompound.getShort("hepOriginY");
        hepOriginZ = nbttagcompound.getShort("hepOriginZ");
    }
}
