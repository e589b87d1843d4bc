/*
 * Implements the portal block, with one Portal_TileEntityPortal per block holding its type,
 * colour, pairing and spawner links. The static PBSideHit must be set to a side before
 * a(world,i,j,k) is consulted, because that check shifts the position by side and tests the id
 * found there against configured lists. Neighbour changes re-check support by type: 0–5 need
 * world.g above and 6–10 below, while 11 and up are two-block pieces that need a stacked partner
 * and a side support. Dual partners and spawner state can also close the portal, which plays a
 * sound and calls world.f with 0 on the partner and on itself.
 */
package unnamed;

import java.util.Random;

public class Portal_BlockPortal extends rw {
    public static boolean JustUsedPortal = false;
    /**
     * Static and shared by every portal block: the side index from 0 to 5 that a(world,i,j,k)
     * reads to pick the position to test.
     */
    public static int PBSideHit;
    protected Portal_BlockPortal(int i, int j) {
        super(i, j, ln.o);
    }
    public eq e(fd world, int i, int j, int k) {
        return null;
    }
    @Override
    public eq f(fd world, int i, int j, int k) {
        // a with six zeros runs on every call, before the parent's f builds its result with those
        // values in place.
        a(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        return super.f(world, i, j, k);
    }
    public boolean c() {
        return false;
    }
    public boolean d() {
        return false;
    }
    public int a(Random random) {
        return 0;
    }
    @Override
    protected ow a_() {
        return new Portal_TileEntityPortal();
    }
    public int b()
    {
        return mod_PortalGun.PortalRenderNum;
    }
    public void a(fd world, int i, int j, int k, sn entity) {
        return;
    }
    /**
     * Side 0 moves to j+1, 1 to j-1, 2 to k+1, 3 to k-1, 4 to i+1 and 5 to i-1; any other value
     * tests the given position unchanged.
     */
    public boolean a(fd world, int i, int j, int k)
    {
        if (PBSideHit == 0) j++;
        else if (PBSideHit == 1) j--;
        else if (PBSideHit == 2) k++;
        else if (PBSideHit == 3) k--;
        else if (PBSideHit == 4) i++;
        else if (PBSideHit == 5) i--;

        // too high?
        if (PBSideHit != 1 && j >= 128) return false;
        else if (PBSideHit == 1 && j >= 127) return false;
        
        // If world.g is false, the answer is false. Mode 1 treats the list as a blacklist. Mode 2
        // treats it as a whitelist in which only positive entries count, and a miss returns false.
        // Outside mode 2, the fixed rules then reject the PortalCube id and uu.L's id and accept
        // any other id.
        int id = world.a(i, j, k);
        if (world.g(i, j, k)) {
            for (int q = 0; q < mod_PortalGun.unportalbleID.length; q++) {
                if (mod_PortalGun.unportalbleMode == 1 && id == mod_PortalGun.unportalbleID[q]) return false;
                if (mod_PortalGun.unportalbleMode == 2 && id == mod_PortalGun.unportalbleID[q] && mod_PortalGun.unportalbleID[q] > 0) return true;
            }
            if (mod_PortalGun.unportalbleMode == 2) return false;
            else if (id == mod_PortalGun.PortalCube.bn) return false;
            else if (id == uu.L.bn) return false;
            else return true;
        }
        return false;
    }
    @Override
    public void c(fd world, int x, int y, int z) {
        // The id is read before world.f(...,0) runs on the upper block, then passed to a ju entity
        // centred over that block.
        super.c(world, x, y, z);
        // let sand or gravel resting on top fall
        if (world.a(x, y+1, z) == 12 || world.a(x, y+1, z) == 13) {
            int id = world.a(x, y+1, z);
            world.f(x, y+1, z, 0);
            world.b(new ju(world, x+0.5F, y+1.0F+0.5F, z+0.5F, id));
        }
    }
    @Override
    public void b(fd world, int x, int y, int z) {
        // The tile entity is read before super.b. If its pair flag is set, the partner at
        // pairCoord gets pairSpawned set to false.
        Portal_TileEntityPortal tp = (Portal_TileEntityPortal)world.b(x, y, z);
        if (tp.pairSpawned) {
            Portal_TileEntityPortal tpair = (Portal_TileEntityPortal)world.b(tp.pairCoordX, tp.pairCoordY, tp.pairCoordZ);
            if (tpair != null && tpair instanceof Portal_TileEntityPortal) {
                tpair.pairSpawned = false;
            }
        }
        // portalInfo's S entry becomes false only when the coordinates saved under this block's X,
        // Y and Z map keys are this block's own, so a different block sharing the keys leaves the
        // record alone.
        if (mod_PortalGun.getMapInt(tp.getMapString("X")) == x && mod_PortalGun.getMapInt(tp.getMapString("Y")) == y && mod_PortalGun.getMapInt(tp.getMapString("Z")) == z) {
            mod_PortalGun.portalInfo.put(tp.getMapString("S"), false);
        }
        super.b(world, x, y, z);
    }
    @Override
    public void b(fd world, int x, int y, int z, int l) {
        // flag is the keep decision; each section below may set or clear it, and a false value at
        // the end closes the portal.
        Portal_TileEntityPortal tp = (Portal_TileEntityPortal)world.b(x, y, z);
        boolean flag = false;

        // check surface portal
        if (tp.type < 11) {
            // let sand or gravel resting on top fall
            if (world.a(x, y+1, z) == 12 || world.a(x, y+1, z) == 13) {
                int id = world.a(x, y+1, z);
                world.f(x, y+1, z, 0);
                world.b(new ju(world, x+0.5F, y+1.0F+0.5F, z+0.5F, id));
            }
            // wall portal side
            if (tp.type < 6) { if (!world.g(x, y+1, z)) flag = false; else flag = true; } // light side
            if (tp.type > 5) { if (!world.g(x, y-1, z)) flag = false; else flag = true; } // dark side
            // check paired
            if (flag == true && tp.isDual) {
                if (world.a(tp.dualCoordX, tp.dualCoordY, tp.dualCoordZ) == mod_PortalGun.portalblockID) {
                    Portal_TileEntityPortal tpdual = (Portal_TileEntityPortal)world.b(tp.dualCoordX, tp.dualCoordY, tp.dualCoordZ);
                    if (tpdual != null && tpdual.dualCoordX == x && tpdual.dualCoordY == y && tpdual.dualCoordZ == z && tpdual.colour == tp.colour) {
                        flag = true;
                    }
                    else flag = false;
                }
                else flag = false;
            }
        }
        
        // check if spawner
        if (tp.onSpawner && tp.teSpawner != null) {
            // When this block is powered, it closes and deactivates the spawner unless the colour
            // matches and superior differs from isTop. When it is unpowered, it closes only if the
            // spawner's pair is also unpowered, spawnerPower is 1, and the colour and
            // superior/isTop conditions do match.
            if (tp.isPowered(x, y, z)) {
                if (tp.teSpawner.colour == tp.colour && tp.teSpawner.superior != tp.isTop) {
                    // ok
                } else {
                    flag = false;
                    tp.teSpawner.active = false;
                }
            } else {
                if (!tp.isPowered(tp.teSpawner.pairX, tp.teSpawner.pairY, tp.teSpawner.pairZ) && mod_PortalGun.spawnerPower == 1 && tp.teSpawner.colour == tp.colour && tp.teSpawner.superior != tp.isTop) {
                    flag = false;
                    tp.teSpawner.active = false;
                }
            }
        }
        // the change came from another portal block
        if (l == bn) flag = true;
        
        // check floor, ceiling or column portal
        if (tp.type > 10) {
            // is stacked vertical?
            if (tp.isTop) { if (world.a(x, y-1, z) == mod_PortalGun.portalblockID) {
                // A top piece needs a portal block below it; a side support in the type's
                // direction then sets flag true (11 z+1, 12 z-1, 13 x+1, 14 x-1), while a missing
                // support leaves flag as it was.
                if (tp.type == 11 && world.g(x, y, z+1)) flag = true;
                if (tp.type == 12 && world.g(x, y, z-1)) flag = true;
                if (tp.type == 13 && world.g(x+1, y, z)) flag = true;
                if (tp.type == 14 && world.g(x-1, y, z)) flag = true;
            } else {flag = false;}
                // let sand or gravel resting on top fall
                if (world.a(x, y+1, z) == 12 || world.a(x, y+1, z) == 13) {
                    // Only a top piece drops sand or gravel resting on it, whether or not its
                    // partner is present.
                    int id = world.a(x, y+1, z);
                    world.f(x, y+1, z, 0);
                    world.b(new ju(world, x+0.5F, y+1.0F+0.5F, z+0.5F, id));
                }
            }
            else {
                // A bottom piece mirrors this with the portal block above; a piece without its
                // partner is forced closed even when l was this block's id.
                if (world.a(x, y+1, z) == mod_PortalGun.portalblockID) {
                    if (tp.type == 11 && world.g(x, y, z+1)) flag = true;
                    if (tp.type == 12 && world.g(x, y, z-1)) flag = true;
                    if (tp.type == 13 && world.g(x+1, y, z)) flag = true;
                    if (tp.type == 14 && world.g(x-1, y, z)) flag = true;
                } else {flag = false;}
            }
        }
        if (flag == false) {
            // The partner, and then this block, are cleared only while they still hold this
            // block's id, so a position that already holds a different id is left untouched.
            if (tp.isDual && world.a(tp.dualCoordX, tp.dualCoordY, tp.dualCoordZ) == bn) world.f(tp.dualCoordX, tp.dualCoordY, tp.dualCoordZ, 0);
            world.a(x+0.5F, y+0.5F, z+0.5F, "portalgun.portal_close", 0.4F, 1.0F);
            if (world.a(x, y, z) == bn) world.f(x, y, z, 0);
        }
    }
}
