/*
 * Implements an attached block that uses the catcher's metadata scheme, a facing from 0 to 5 plus
 * 6 while loaded, but loads itself instead of catching pellets. Its Random-taking a reads world.s
 * for the block and for the one above it. With both false, a loaded block is emptied. With either
 * true, an empty block is loaded, world.c gets delay argument 10 and a sound plays; a block that
 * is already loaded spawns a Portal_EntityPellet from its own position and empties. Placement and
 * neighbour changes pass e(), which is 3, to world.c.
 */
package unnamed;

import java.util.Random;

public class Portal_BlockHEPT extends uu {
    public Portal_BlockHEPT(int i, int j) {
        super(i, j, ln.f);
    }
    public boolean c() {
        return false;
    }
    public boolean d() {
        return false;
    }
    public int b()
    {
        return mod_PortalGun.PortalRenderHEP;
    }
    /**
     * Uses the same side-to-support mapping as the catcher, except that world.f(...,0) runs before
     * g when the support check fails.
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
            world.f(i, j, k, 0);
            g(world, i, j, k, 0);
            return;
        }
        world.d(i, j, k, i1);
    }
    /**
     * Passes this block's id and e() to world.c, the same delay that neighbour changes use while
     * world.s is true.
     */
    public void c(fd world, int i, int j, int k) {
        world.c(i, j, k, bn, e());
    }
    public void a(fd world, int i, int j, int k, Random random) {
        int l = world.e(i, j, k);
        // Checking both the block and the one above means either position can drive the emitter.
        if (!world.s(i, j, k) && !world.s(i, j+1, k)) { // not powered
            if (l > 5) { // charged
                world.d(i, j, k, l-6); // discharged
                world.j(i, j, k);
            }
        } else { // powered
            if (l < 6) { // not charged
                world.d(i, j, k, l+6); // charged
                world.j(i, j, k);
                // Loading and firing sit in exclusive branches, so one call to a never does both;
                // the 10 passed here separates them.
                world.c(i, j, k, bn, 10);
                world.a(i+0.5F, j+0.5F, k+0.5F, "portalgun.energy_sing_flyby", 1F, 1F);
            } else { // charged
                if (l > 5 + 0) {
                    l -= 6;
                    float f = i;
                    float f1 = j;
                    float f2 = k;
                    double speedx = 0.0;
                    double speedy = 0.0;
                    double speedz = 0.0;
                    double speed = 0.2751;
                    // Offsets match the catcher: metadata 11 gives facing 5, so the pellet starts
                    // at (i+1.01, j+0.5, k+0.5) and moves +x at 0.2751.
                    if (l == 0) { f = (float) (f + 0.5); f1 = (float) (f1 - 0.01); f2 = (float) (f2 + 0.5); speedy = -speed; }
                    else if (l == 1) { f = (float) (f + 0.5); f1 = (float) (f1 + 1.01); f2 = (float) (f2 + 0.5); speedy = speed; }
                    else if (l == 2) { f = (float) (f + 0.5); f1 = (float) (f1 + 0.5); f2 = (float) (f2 - 0.01); speedz = -speed; }
                    else if (l == 3) { f = (float) (f + 0.5); f1 = (float) (f1 + 0.5); f2 = (float) (f2 + 1.01); speedz = speed; }
                    else if (l == 4) { f = (float) (f - 0.01); f1 = (float) (f1 + 0.5); f2 = (float) (f2 + 0.5); speedx = -speed; }
                    else if (l == 5) { f = (float) (f + 1.01); f1 = (float) (f1 + 0.5); f2 = (float) (f2 + 0.5); speedx = speed; }
                    
                    ModLoader.getMinecraftInstance().h.a(mod_PortalGun.portal_hepL, 1);
                    // The origin is this emitter's own coordinates, which a catcher copies into
                    // its tile entity when the pellet touches it.
                    Portal_EntityPellet entitypellet = new Portal_EntityPellet(world, i, j, k, speedx, speedy, speedz);
                    entitypellet.c(f, f1, f2, 0f, 0f);
                    world.b(entitypellet);
                    // After firing, the block stays empty and loads again only on a later pass
                    // through a while world.s still reports true.
                    world.d(i, j, k, l);
                    world.j(i, j, k);
                }
            }
        }
    }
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
        // After the support check, a neighbour id l above 0 whose uu.m entry returns true from f()
        // passes e() to world.c, but only if the block or the one above reports world.s.
        if (l > 0 && uu.m[l].f()) {
            boolean flag1 = world.s(i, j, k) || world.s(i, j+1, k);
            if (flag1) {
                world.c(i, j, k, bn, e());
            }
        }
    }
    /**
     * The delay of 3 used by c and by neighbour changes.
     */
    public int e() {
        return 3;
    }
}
