/*
 * A falling cube entity that carries a block id, its metadata and an optional attached object of
 * type ow. It has two ways to be created. The cell-based constructor reads the block data at that
 * cell. The coordinate-based constructor always uses mod_PortalGun.PortalCube.bn and marks the
 * entity as server-spawned. Each tick, w_ sends a one-time packet if the entity was
 * server-spawned, then applies the aQ decay, and places the block back once aX is set. It then
 * casts a segment along aP/aR/aQ to find the nearest block or entity. b(nu) and a(nu) save and
 * restore the block id, metadata and attached object under "Tile", "Metadata" and "TileEntity".
 */
package unnamed;

import java.util.List;

public class Portal_EntityFallingCube extends sn {

    /**
     * A value of 0 makes w_ call K() and return before anything else runs. It is saved as a byte
     * and masked back to 0..255 on load.
     */
    public int blockID;
    public int metadata;
    public ow tileentity;
    /**
     * Cleared on the first w_ call, so the packet below is sent at most once per instance.
     */
    private boolean firstUpdate;
    /**
     * True only when the coordinate constructor was used.
     */
    private boolean serverSpawned;

    public Portal_EntityFallingCube(fd world) {
        super(world);
        firstUpdate = true;
        serverSpawned = false;
    }

    /**
     * Centres the entity in cell (i, j, k) by adding 0.5 to each coordinate, and zeroes aP, aQ and
     * aR. It reads world.b and world.e at that cell. When world.b is non-null, the block is cast
     * to rw, so any block that yields an attached object must be an rw.
     */
    public Portal_EntityFallingCube(fd world, int i, int j, int k, int l) {
        super(world);
        blockID = l;
        aF = true;
        firstUpdate = true;
        serverSpawned = false;
        b(0.98F, 0.98F);
        bf = bh / 2.0F;
        e(i + 0.5D, j + 0.5D, k + 0.5D);
        aP = 0.0D;
        aQ = 0.0D;
        aR = 0.0D;
        aJ = (float) i + 0.5F;
        aK = (float) j + 0.5F;
        aL = (float) k + 0.5F;
        tileentity = world.b(i, j, k);
        metadata = world.e(i, j, k);
        if (tileentity != null) {
            world.a(i, j, k, ((rw) uu.m[blockID]).a_());
            world.b(i, j, k, 0, 0);
        }
    }

    /**
     * No source cell is read, so tileentity stays null and metadata stays 0.
     */
    public Portal_EntityFallingCube(fd world, double d, double d1, double d2) {
        super(world);
        aF = true;
        firstUpdate = true;
        serverSpawned = true;
        b(0.98F, 0.98F);
        bf = bh / 2.0F;
        e(d, d1, d2);
        blockID = mod_PortalGun.PortalCube.bn;
        tileentity = null;
        metadata = 0;
    }

    protected void b() {
    }

    @Override
    public boolean h_() {
        return !be;
    }

    public boolean i_() {
        return !be;
    }

    @Override
    public void w_() {
		int j;
        if (blockID == 0) {
            K();
            return;
        }
        if (firstUpdate) {
            firstUpdate = false;
            if (serverSpawned) {
                // The packet carries type 7 and the ints [aD, 0].
                int[] temp = new int[2];
                temp[0] = this.aD;
                temp[1] = 0;
                Packet230ModLoader packet = new Packet230ModLoader();
                packet.packetType = 7;
                packet.dataInt = temp;
                ModLoaderMp.SendPacket(mod_PortalGun.getInstance(), packet);
            }
        }
        aJ = aM;
        aK = aN;
        aL = aO;
        // aQ drops by 0.04 before b(aP, aQ, aR) and then is scaled by 0.98. Starting from 0, it
        // becomes -0.04 and then -0.0392.
        aQ -= 0.039999999105930328D;
        b(aP, aQ, aR);
        aP *= .98000001907348633D;
        aQ *= .98000001907348633D;
        aR *= .98000001907348633D;
        int i = in.b(aM);
        j = in.b(aN);
        int k = in.b(aO);
        // Clears the cell under the entity if it still holds this blockID.
        if(aI.a(i, j, k) == blockID) {
            aI.f(i, j, k, 0);
        }
        if (aX)  {
            aP *= 0.69999998807907104D;
            aR *= 0.69999998807907104D;
            aQ *= -0.5D;
            K();
            // Placement succeeds when both aI calls return true, or whenever aI.B is set. The
            // attached object is only restored when the cell really holds blockID. Otherwise the
            // block's g method runs with the stored metadata.
            if (aI.a(blockID, i, j, k, true, 1) && aI.b(i, j, k, blockID, metadata) || aI.B) {
                if (aI.a(i, j, k) == blockID && tileentity != null) {
                    aI.a(i, j, k, tileentity);
                }
            }
            else {
                uu.m[blockID].g(aI, i, j, k, metadata);
            }
        }
        // The segment runs from the current position to the position plus aP/aQ/aR. If a block is
        // hit, the end is cut to the hit point, so entities behind the block are ignored.
        bt startVec = bt.b(aM, aN, aO);
        bt endVec = bt.b(aM + aP, aN + aQ, aO + aR);
        vf box = aI.a(startVec, endVec);
        startVec = bt.b(aM, aN, aO);
        endVec = bt.b(aM + aP, aN + aQ, aO + aR);
        if (box != null) {
            endVec = bt.b(box.f.a, box.f.b, box.f.c);
        }
        sn entity = null;
        List list = aI.b(this, aW.a(aP, aQ, aR).b(1.0D, 1.0D, 1.0D));
        double d4 = 0.0D;
        // Candidates count only if h_() is true or they are hl or sl. Their boxes are grown by
        // 0.3. d4 == 0 means no hit yet, and afterwards the closest hit wins.
        for (j = 0; j < list.size(); j++) {
            sn entity2 = (sn) list.get(j);
            if (!entity2.h_() && !(entity2 instanceof hl) && !(entity2 instanceof sl)) {
                continue;
            }
            float f1 = 0.3F;
            vf entityHit = entity2.aW.b(f1, f1, f1).a(startVec, endVec);
            if (entityHit == null) {
                continue;
            }
            double d5 = startVec.c(entityHit.f);
            if (d5 < d4 || d4 == 0.0D) {
                entity = entity2;
                d4 = d5;
            }
        }
        if (entity != null) {
            box = new vf(entity);
        }
        if (box != null) {
            if (box.g != null) {
                if (box.g instanceof Portal_EntityTurret) {
                    ((Portal_EntityTurret)box.g).kill = true;
                }
            } else {
                int i1 = box.b;
                int j1 = box.c;
                int k1 = box.d;
                int blockHit = aI.a(i1, j1, k1);
                // Only portalgridID blocks are told about the hit, through that block's a(aI, x,
                // y, z, this).
                if (blockHit == mod_PortalGun.portalgridID) {
                    uu.m[blockHit].a(aI, i1, j1, k1, this);
                }
            }
        }
    }

    protected void b(nu itagcompound) {
        // The byte casts keep the low 8 bits. On load, metadata is masked to 0..15.
        itagcompound.a("Tile", (byte)blockID);
        itagcompound.a("Metadata", (byte)metadata);
        nu nbttagcompound = new nu();
        if (tileentity != null) {
            tileentity.b(nbttagcompound);
        }
        itagcompound.a("TileEntity", nbttagcompound);
    }

    protected void a(nu itagcompound) {
        blockID = itagcompound.c("Tile") & 0xff;
        metadata = itagcompound.c("Metadata") & 0xf;
        tileentity = null;
        // A new attached object is built only for rw blocks, and it is filled from the
        // "TileEntity" compound.
        if (uu.m[blockID] instanceof rw) {
            tileentity = ((rw) uu.m[blockID]).a_();
            nu nbttagcompound = itagcompound.k("TileEntity");
            tileentity.a(nbttagcompound);
        }
    }

    public float x_() {
        return 0.0F;
    }

    public fd returnWorld() {
        return this.aI;
    }
}
