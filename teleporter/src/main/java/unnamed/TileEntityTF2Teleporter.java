/*
 * Links placed teleporter blocks in pairs by frequency and moves entities from one end of a pair
 * to the other. Every instance shares a static table that holds two slots for each frequency from
 * 0 to 99. addNewFrequency fills a free slot and, once both slots are filled, writes each end's
 * coordinates into the other's pos and marks both ends active. removeOldFrequency empties this
 * tile's slot and deactivates the end that remains. The table is not saved, so readFromNBT sets
 * readyAdd and the next update call registers the tile again, after which teleportEntity can look
 * up the pair.
 */
package unnamed;

public class TileEntityTF2Teleporter extends TileEntity implements IInventory {

	/**
	 * A value of -1 means no frequency. Any value used as a table index must be 0 to 99, because a
	 * larger one throws ArrayIndexOutOfBoundsException.
	 */
	public int currentFrequency;
	public boolean red;
	public boolean isActive;
	/**
	 * The last frequency this tile was placed under, set only by addNewFrequency. It is the
	 * fallback when both slots of the chosen frequency are taken, and it is the slot that
	 * removeOldFrequency clears. It is not written to NBT, so after loading it stays -1.
	 */
	public int oldFrequency;
	public boolean readyAdd = false;
	/**
	 * Coordinates of the paired end, written by addNewFrequency and saved in NBT. update treats a
	 * y of 0 as no partner.
	 */
	public int pos[] = new int[3];
	/**
	 * Starting at 42 makes the first spin sound play on the second update call. After that the
	 * counter runs 0 to 43, so the sound repeats every 44 calls while the tile is active.
	 */
	public int playsound = 42;
	
	// Frequency -> slot (two linked teleporters per frequency)
	public static TileEntityTF2Teleporter teleporterList[][] = new TileEntityTF2Teleporter[100][2];
	/**
	 * Set on each in-range update to a random value from 200 to 799. It sizes the next yaw step.
	 */
	public int delay;
	public double yaw;
	/**
	 * Holds the yaw of the previous update call.
	 */
	public double yaw2;
	/**
	 * Each teleporter's own walking calls since the count was cleared, random ticks since the last
	 * walking call, and whether it is armed again since its pair last teleported.
	 */
	public int standOnCount, reset;
	public boolean playerMoved;

	public TileEntityTF2Teleporter(){
		// -1 leaves the tile unregistered until a frequency is set.
		currentFrequency = -1;
		oldFrequency = -1;
		
	}

	
	public void update(){
		
		if(playsound>42)
		{
			if(isActive)
			{
				ModLoader.getMinecraftInstance().world.playSound(x, y, z, "TF2.teleporter.spin", mod_TF2Teleporter.spinVolume, 1.0F);
			}
			
			// The counter resets even when the tile is inactive, so becoming active does not play
			// the sound at once.
			playsound = 0;
		}
		else
		{
			playsound++;
		}

		// This runs once after an NBT load. readyAdd stays true until a frequency of 0 or more is
		// present.
		if (readyAdd && currentFrequency >-1){
			readyAdd = false;
			addNewFrequency();
			// A y of 0 is read as no stored partner. Otherwise the partner at the saved
			// coordinates is marked dirty after this tile has registered again.
			if(pos[1] != 0){
				TileEntity te = ModLoader.getMinecraftInstance().world.getBlockTileEntity(pos[0], pos[1], pos[2]);
						
				if(te instanceof TileEntityTF2Teleporter)
				{
					((TileEntityTF2Teleporter)te).markDirty();
				}
			}
		}
		// yaw2 is copied before the player check, so with no player in range both values stay
		// equal and yaw does not advance.
		yaw2 = yaw;
		if (!anyPlayerInRange()) return;
		// The step uses the previous call's delay: 1000/(200+200)=2.5 degrees at delay 200, about
		// 1.0 at 799, and 5 on the first call, when delay is still 0.
		yaw += 1000f / (delay + 200f);
        // Both angles drop by 360 together, so their difference survives the wrap.
        while (yaw > 360D)
        {
            yaw -= 360D;
            yaw2 -= 360D;
        }
		delay = (200 + this.world.rand.nextInt(600));
		
	}



	/**
	 * Places this tile in a slot for currentFrequency, preferring slot 0. An entry whose
	 * coordinates no longer hold a teleporter tile, or resolve to this tile, counts as free, so a
	 * stale or repeated registration does not block the slot.
	 */
	public void addNewFrequency(){

		if(currentFrequency<0){
			return;
		}
		TileEntityTF2Teleporter tp0 = teleporterList[currentFrequency][0];
		TileEntityTF2Teleporter tp1 = teleporterList[currentFrequency][1];
		if(tp0 != null){
			if(!(((world.getBlockTileEntity(tp0.x, tp0.y, tp0.z)) instanceof TileEntityTF2Teleporter)))
			{
				tp0 = null;
			}			
		}
		if(tp1 != null){
			if(!(((world.getBlockTileEntity(tp1.x, tp1.y, tp1.z)) instanceof TileEntityTF2Teleporter)))
			{
				tp1 = null;
			}
		}
		if(tp0 != null){
			if(world.getBlockTileEntity(tp0.x, tp0.y, tp0.z).equals(this)){
				tp0 = null;
			}
		}
		if(tp1 != null){
			if(world.getBlockTileEntity(tp1.x, tp1.y, tp1.z).equals(this)){
				tp1 = null;
			}
		}
		if(tp0 != null && tp1 != null){
			//Both slots are taken, fall back to the old frequency
			setCurrentFrequency(oldFrequency);
			// The retry runs with oldFrequency. If that is -1, the guard at the top returns at
			// once and the tile stays unregistered.
			addNewFrequency();
			return;
		}

		if(tp0 == null){
			// oldFrequency changes only when a placement succeeds.
			teleporterList[currentFrequency][0] = this;
			oldFrequency = currentFrequency;
		}
		else if(tp1 == null){
			teleporterList[currentFrequency][1] = this;
			oldFrequency = currentFrequency;
		}


		// Example: the second tile on frequency 5 fills slot 1, so each end now holds the other's
		// x, y and z in pos and both become active. A lone tile is left inactive.
		if (teleporterList[currentFrequency][1] != null && teleporterList[currentFrequency][0] != null){
			teleporterList[currentFrequency][1].pos[0] = teleporterList[currentFrequency][0].x;
			teleporterList[currentFrequency][1].pos[1] = teleporterList[currentFrequency][0].y;
			teleporterList[currentFrequency][1].pos[2] = teleporterList[currentFrequency][0].z;
			teleporterList[currentFrequency][1].isActive = true;
			teleporterList[currentFrequency][1].markDirty();

			teleporterList[currentFrequency][0].pos[0] = teleporterList[currentFrequency][1].x;
			teleporterList[currentFrequency][0].pos[1] = teleporterList[currentFrequency][1].y;
			teleporterList[currentFrequency][0].pos[2] = teleporterList[currentFrequency][1].z;
			teleporterList[currentFrequency][0].isActive = true;
			teleporterList[currentFrequency][0].markDirty();

		}
		else {
			this.isActive = false;
		}


	}

	/**
	 * Clears this tile from whichever slots of oldFrequency hold it, then deactivates any end
	 * still registered there and this tile. oldFrequency itself is left unchanged.
	 */
	public void removeOldFrequency(){

		//No oldfrequency needs to be removed
		if (oldFrequency <= -1){
			return;
		}
		// this is the teleporter in slot 0 with the old frequency
		if (teleporterList[oldFrequency][0]!= null)
		{ 
			if(teleporterList[oldFrequency][0].equals(this))
			{
				teleporterList[oldFrequency][0] = null;
			}

		}
		if (teleporterList[oldFrequency][1]!= null)
		{ 
			if(teleporterList[oldFrequency][1].equals(this))
			{
				
				teleporterList[oldFrequency][1] = null;
			}

		}
		if(teleporterList[oldFrequency][0] != null)
		{
			teleporterList[oldFrequency][0].isActive = false;
		}
		if(teleporterList[oldFrequency][1] != null)
		{
			teleporterList[oldFrequency][1].isActive = false;
		}
		isActive = false;

	}

	/**
	 * x, y and z are the source block, used only for the departure particles. The destination
	 * comes from the table, not from pos.
	 */
	public void teleportEntity(World world, int x, int y, int z, Entity entity) {

		if(currentFrequency <0 ){
			return;
		}		

		TileEntityTF2Teleporter tp0 = teleporterList[currentFrequency][0];
		TileEntityTF2Teleporter tp1 = teleporterList[currentFrequency][1];

		if(tp0==null || tp1 == null){
			return;
		}		
		// Both stored coordinates must still hold a tile entity, otherwise nothing happens.
		if(world.getBlockTileEntity(tp1.x, tp1.y, tp1.z)== null 
				|| world.getBlockTileEntity(tp0.x, tp0.y, tp0.z) == null){
			return;
		}


		// this is the teleporter in slot 0, send the entity to slot 1
		if(tp0.equals(this) && world.getBlockTileEntity(tp1.x, tp1.y, tp1.z).equals(tp1))
		{ 
			// Adding .5 centres the entity on the block, and +2 places it two blocks above the
			// partner.
			entity.setPosition(tp1.x + .5F, (tp1.y + 2), tp1.z + .5F);
			tp0.playerMoved = tp1.playerMoved = false;
			world.playSound(tp1.x, tp1.y, tp1.z, "TF2.teleporter.teleport", mod_TF2Teleporter.teleportVolume, 1.0F);
			// Each of the 20 passes spawns one explode particle within one block of the departure
			// point and one near the arrival point. The offsets come from (nextFloat-.5)*2, which
			// lies in -1 to 1.
			for(int l = 0; l < 20; l++)
			{
				double d = tp1.x + .5D + ((world.rand.nextFloat() - .5D) * 2D);
				double d1 = x + .5D + ((world.rand.nextFloat() - .5D) * 2D);
				double d2 = tp1.y + 1.5D + ((world.rand.nextFloat() - .5D) * 2D);
				double d3 = y + 1.5D + ((world.rand.nextFloat() - .5D) * 2D);
				double d4 = tp1.z + .5D + ((world.rand.nextFloat() - .5D) * 2D);
				double d5 = z + .5D + ((world.rand.nextFloat() - .5D) * 2D);
				world.spawnParticle("explode", d1, d3, d5, 0.0D, 0.0D, 0.0D);
				world.spawnParticle("explode", d, d2, d4, 0.0D, 0.0D, 0.0D);
			}
		}

		// this is the teleporter in slot 1, send the entity to slot 0
		if(tp1.equals(this) && world.getBlockTileEntity(tp0.x, tp0.y, tp0.z).equals(tp0))
		{	
			entity.setPosition(tp0.x + .5F, (tp0.y + 2), tp0.z + .5F);
			tp0.playerMoved = tp1.playerMoved = false;
			world.playSound(tp0.x, tp0.y, tp0.z, "TF2.teleporter.teleport", mod_TF2Teleporter.teleportVolume, 1.0F);
			for(int l = 0; l < 20; l++)
			{
				double d = tp0.x + .5D + ((world.rand.nextFloat() - .5D) * 2D);
				double d1 = x + .5D + ((world.rand.nextFloat() - .5D) * 2D);
				double d2 = tp0.y + 1.5D + ((world.rand.nextFloat() - .5D) * 2D);
				double d3 = y + 1.5D + ((world.rand.nextFloat() - .5D) * 2D);
				double d4 = tp0.z + .5D + ((world.rand.nextFloat() - .5D) * 2D);
				double d5 = z + .5D + ((world.rand.nextFloat() - .5D) * 2D);
				world.spawnParticle("explode", d1, d3, d5, 0.0D, 0.0D, 0.0D);
				world.spawnParticle("explode", d, d2, d4, 0.0D, 0.0D, 0.0D);
			}
		}

	}

	/**
	 * Returns true for a negative frequency. Otherwise it returns true only when both slots hold a
	 * live teleporter other than this one. A stale entry, an entry that is this tile, or an empty
	 * slot each gives false.
	 */
	public boolean isAlreadyUsed(){
		if(currentFrequency<0){
			return true;
		}		
		TileEntityTF2Teleporter tp0 = teleporterList[currentFrequency][0];
		TileEntityTF2Teleporter tp1 = teleporterList[currentFrequency][1];
		if(tp0 != null){
			if(!(((world.getBlockTileEntity(tp0.x, tp0.y, tp0.z)) instanceof TileEntityTF2Teleporter)))
			{
				return false;
			}			
		}
		if(tp1 != null){
			if(!(((world.getBlockTileEntity(tp1.x, tp1.y, tp1.z)) instanceof TileEntityTF2Teleporter)))
			{
				return false;
			}
		}
		if(tp0 != null){
			if(world.getBlockTileEntity(tp0.x, tp0.y, tp0.z).equals(this)){
				return false;
			}
		}
		if(tp1 != null){
			if(world.getBlockTileEntity(tp1.x, tp1.y, tp1.z).equals(this)){
				return false;
			}
		}
		if(tp0 == null || tp1 == null){
			return false;
		}


		return true;
	}

	/**
	 * Restores frequency, partner coordinates and colour. readyAdd defers registration to update
	 * because the static table starts empty.
	 */
	public void readFromNBT(NBTTagCompound nbttagcompound)
	{
		super.readFromNBT(nbttagcompound);
		currentFrequency = nbttagcompound.getInteger("Current");
		pos[0] = nbttagcompound.getInteger("Xpos");
		pos[1] = nbttagcompound.getInteger("Ypos");
		pos[2] = nbttagcompound.getInteger("Zpos");	
		red = nbttagcompound.getBoolean("Red");		
		readyAdd = true;

	}

	/**
	 * These keys must match the ones readFromNBT reads.
	 */
	public void writeToNBT(NBTTagCompound nbttagcompound)
	{
		super.writeToNBT(nbttagcompound);
		nbttagcompound.setInteger("Current", currentFrequency);
		nbttagcompound.setInteger("Xpos", pos[0]);
		nbttagcompound.setInteger("Ypos", pos[1]);
		nbttagcompound.setInteger("Zpos", pos[2]);
		nbttagcompound.setBoolean("Red", red);





	}

	public int getCurrentFrequency() {
		return currentFrequency;
	}

	public void setCurrentFrequency(int currentFrequency) {
		this.currentFrequency = currentFrequency;
	}

	public boolean isRed() {
		return red;
	}

	public void setRed(boolean red) {
		this.red = red;
	}
	
    /**
     * The range is 64 blocks from the block centre.
     */
    public boolean anyPlayerInRange()
    {
        return this.world.getClosestPlayer((double)this.x + 0.5D, (double)this.y + 0.5D, (double)this.z + 0.5D, 64.0D) != null;
    }


	/**
	 * The inventory methods are stubs: zero slots, no stacks and a stack limit of 0.
	 */
	@Override
	public int getSizeInventory() {
		return 0;
	}

	@Override
	public ItemStack getStackInSlot(int i) {
		return null;
	}

	@Override
	public ItemStack decrStackSize(int i, int j) {
		return null;
	}

	@Override
	public void setInventorySlotContents(int i, ItemStack itemstack) {

		markDirty();
	}

	@Override
	public String getInvName() {
		return "TF2 Teleporter";
	}

	@Override
	public int getInventoryStackLimit() {
		return 0;
	}

	/**
	 * 64 is compared with the squared distance, so a player within 8 blocks of the centre passes,
	 * and only while this tile is still the one at its coordinates.
	 */
	@Override
	public boolean isUseableByPlayer(EntityPlayer entityplayer) {
		if(world.getBlockTileEntity(x, y, z) != this)
		{
			return false;
		}
		else
		{
			return entityplayer.getDistanceSq((double)x + 0.5D, (double)y + 0.5D, (double)z + 0.5D) <= 64D;
		}
	}

}
