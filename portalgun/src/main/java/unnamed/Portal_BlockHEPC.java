/*
 * Implements an attached block whose metadata holds a facing from 0 to 5, plus 6 while it holds a
 * pellet. A Portal_EntityPellet that touches an empty block is absorbed, and its origin is copied
 * into the block's Portal_TileEntityHEPC. Using the loaded block with an item of type au in hand
 * spawns a new pellet from that stored origin and empties the block. Placement and neighbour
 * changes remove the block when world.g is false for the neighbour it is attached to.
 */
package unnamed;

public class Portal_BlockHEPC extends rw {
    protected Portal_BlockHEPC(int i, int j) {
        super(i, j, ln.f);
    }
    /**
     * Always returns null, whatever the position.
     */
    public eq e(fd world, int i, int j, int k) {
        return null;
    }
    public boolean c() {
        return false;
    }
    public boolean d() {
        return false;
    }
    /**
     * The render type comes from the mod's shared PortalRenderHEP value, the same one the emitter
     * block returns.
     */
    public int b()
    {
        return mod_PortalGun.PortalRenderHEP;
    }
    /**
     * Each placed block gets its own Portal_TileEntityHEPC, which keeps the pellet origin that
     * both the catch and the fire paths use.
     */
    @Override
    protected ow a_() {
        return new Portal_TileEntityHEPC();
    }
    /**
     * Fires only when metadata is above 5 and the stack from player.G() is non-null and holds an
     * item of type au; otherwise returns false. The cast below assumes the position's tile entity
     * is a Portal_TileEntityHEPC.
     */
    public boolean a(fd world, int i, int j, int k, gs player) {
        int l = world.e(i, j, k);
        if (l > 5) {
            iz itemstack = player.G();
            if (itemstack == null) return false;
            if (!(itemstack.a() instanceof au)) return false;
            Portal_TileEntityHEPC tehepc = (Portal_TileEntityHEPC)world.b(i, j, k);
            // Removing the loaded offset recovers the facing: metadata 8 gives facing 2.
            l -= 6;
            // Spawning and the metadata change run only when world.B is false, but the method
            // returns true either way, so the use still counts as handled.
            if(!world.B)
            {
                float f = i;
                float f1 = j;
                float f2 = k;
                double speedx = 0.0;
                double speedy = 0.0;
                double speedz = 0.0;
                // Trace for facing 2: the pellet starts at (i+0.5, j+0.5, k-0.01) with speedz
                // -0.2751, just outside the face opposite the support at k+1. Facings 0 and 1 move
                // along y, and 4 and 5 along x.
                double speed = 0.2751;
                if (l == 0) { f = (float) (f + 0.5); f1 = (float) (f1 - 0.01); f2 = (float) (f2 + 0.5); speedy = -speed; }
                else if (l == 1) { f = (float) (f + 0.5); f1 = (float) (f1 + 1.01); f2 = (float) (f2 + 0.5); speedy = speed; }
                else if (l == 2) { f = (float) (f + 0.5); f1 = (float) (f1 + 0.5); f2 = (float) (f2 - 0.01); speedz = -speed; }
                else if (l == 3) { f = (float) (f + 0.5); f1 = (float) (f1 + 0.5); f2 = (float) (f2 + 1.01); speedz = speed; }
                else if (l == 4) { f = (float) (f - 0.01); f1 = (float) (f1 + 0.5); f2 = (float) (f2 + 0.5); speedx = -speed; }
                else if (l == 5) { f = (float) (f + 1.01); f1 = (float) (f1 + 0.5); f2 = (float) (f2 + 0.5); speedx = speed; }
                
                // The pellet carries the origin saved when this block last caught one, not this
                // block's own position.
                Portal_EntityPellet entitypellet = new Portal_EntityPellet(world, tehepc.hepOriginX, tehepc.hepOriginY, tehepc.hepOriginZ, speedx, speedy, speedz);
                entitypellet.c(f, f1, f2, 0f, 0f);
                world.b(entitypellet);
                // Writing the bare facing empties the block, so a second use does nothing until
                // another pellet is caught.
                world.d(i, j, k, l);
                // world.i is called with this block's id on the block itself and on all six
                // neighbours after the change.
                world.i(i, j, k, bn);
                world.i(i, j-1, k, bn);
                world.i(i, j+1, k, bn);
                world.i(i-1, j, k, bn);
                world.i(i+1, j, k, bn);
                world.i(i, j, k-1, bn);
                world.i(i, j, k+1, bn);
            }
            return true;
        }
        return false;
    }
    /**
     * Side l from 0 to 5 selects the neighbour that must pass world.g; for example, l=0 checks
     * j+1. If no case matches, g and world.f(...,0) run and no metadata is written.
     */
    public void e(fd world, int i, int j, int k, int l) {
        int i1 = 0;
        if (l == 0 && world.g(i, j+1, k)) i1 = 0;
        else if (l == 1 && world.g(i, j-1, k)) i1 = 1;
        else if (l == 2 && world.g(i, j, k+1)) i1 = 2;
        else if (l == 3 && world.g(i, j, k-1)) i1 = 3;
        else if (l == 4 && world.g(i+1, j, k)) i1 = 4;
        else if (l == 5 && world.g(i-1, j, k)) i1 = 5;
        else {
            g(world, i, j, k, 0);
            world.f(i, j, k, 0);
            return;
        }
        world.d(i, j, k, i1);
    }
    /**
     * The facing is matched in both its empty form (0–5) and its loaded form (6–11) against the
     * placement support rule, so any metadata outside 0–11 also removes the block.
     */
    @Override
    public void b(fd world, int i, int j, int k, int l) {
        int i1 = world.e(i, j, k);
        boolean flag = false;
        if ((i1 == 0 || i1 == 0 + 6) && world.g(i, j+1, k)) flag = true;
        else if ((i1 == 1 || i1 == 1 + 6) && world.g(i, j-1, k)) flag = true;
        else if ((i1 == 2 || i1 == 2 + 6) && world.g(i, j, k+1)) flag = true;
        else if ((i1 == 3 || i1 == 3 + 6) && world.g(i, j, k-1)) flag = true;
        else if ((i1 == 4 || i1 == 4 + 6) && world.g(i+1, j, k)) flag = true;
        else if ((i1 == 5 || i1 == 5 + 6) && world.g(i-1, j, k)) flag = true;
        
        if (!flag) {
            g(world, i, j, k, 0);
            world.f(i, j, k, 0);
        }
    }
    /**
     * A pellet entering an uncharged catcher is caught: the charge is stored (d tells the
     * neighbours), the pellet's origin is kept for the next shot, and the pellet ends.
     */
    public void a(fd world, int i, int j, int k, sn entity) {
        // Only a Portal_EntityPellet counts, and only while the block is empty; a loaded block
        // ignores further pellets and keeps its first stored origin.
        int l = world.e(i, j, k);
        if (entity instanceof Portal_EntityPellet && l < 6) {
            Portal_EntityPellet pellet = (Portal_EntityPellet) entity;
            Portal_TileEntityHEPC tehepc = (Portal_TileEntityHEPC) world.b(i, j, k);
            tehepc.hepOriginX = pellet.xOrigin;
            tehepc.hepOriginY = pellet.yOrigin;
            tehepc.hepOriginZ = pellet.zOrigin;
            world.d(i, j, k, l + 6);
            pellet.K();
        }
    }
    /**
     * Both c and d return true for any metadata above 5, whatever side argument is passed.
     */
    public boolean c(xp world, int i, int j, int k, int l) {
        int i1 = world.e(i, j, k);
        if (i1 > 5) return true;
        else return false;
    }
    /**
     * Metadata is read before super.b runs, and world.i reaches the six neighbours only when the
     * block was loaded.
     */
    @Override
    public void b(fd world, int i, int j, int k) {
        int l = world.e(i, j, k);
        if (l > 5) {
            world.i(i, j-1, k, bn);
            world.i(i, j+1, k, bn);
            world.i(i-1, j, k, bn);
            world.i(i+1, j, k, bn);
            world.i(i, j, k-1, bn);
            world.i(i, j, k+1, bn);
        }
        super.b(world, i, j, k);
    }
    public boolean d(fd world, int x, int y, int z, int i) {
        int meta = world.e(x, y, z);
        if (meta > 5) return true;
        return false;
    }
    public boolean f() {
        return true;
    }
}
