/*
 * A bouncing pellet entity that moves by adding aP/aQ/aR to aM/aN/aO every tick and reflects off
 * certain blocks. It checks in two ways. First it tests the cell its next step enters. Then it
 * casts a segment to find the nearest block or entity hit. Entity hits act on ls targets according
 * to mod_PortalGun.hepMode, and block hits flip one component by hit face. The pellet starts a
 * countdown after more than 9 bounces, more than 300 units from its origin cell, or more than 1200
 * ticks alive. Each path ends with K(). A looping sound cycles every 2 ticks. b(nu) and a(nu)
 * persist the origin, the sound index and the bounce count.
 */
package unnamed;

import java.util.List;

public class Portal_EntityPellet extends sn {

    /**
     * Cell of the last block hit by the segment cast, with inTile holding that cell's block id.
     */
    private int xTile;
    private int yTile;
    private int zTile;
    private int inTile;
    /**
     * The origin cell from which distance is measured with h(...). It stays at -1 when the pellet
     * is built by the world-only constructors.
     */
    int xOrigin;
    int yOrigin;
    int zOrigin;
    /**
     * Rises once per flipped component, so one tick can add up to 3. A value above 9 starts the
     * countdown.
     */
    public int bounced;
    private int liveTime;
    private int tickCounter;
    /**
     * Index in 1..17 used to build the looping sound name.
     */
    private int currentSound;
    /**
     * Counts ticks once an expiry condition holds. The pellet ends once this passes 20.
     */
    private int timetoexp;

    public Portal_EntityPellet(fd world) {
        super(world);
        xOrigin = -1;
        yOrigin = -1;
        zOrigin = -1;
        bounced = 0;
        timetoexp = 0;
        liveTime = 0;
        tickCounter = 0;
        currentSound = 1;
        b(0.4F, 0.4F);
        bh = 0.0F;
        aE = 10D;
    }

    public Portal_EntityPellet(fd world, double d, double d1, double d2) {
        this(world);
        e(d, d1, d2);
    }

    /**
     * The origin cell and the initial aP/aQ/aR are given, but there is no e(...) call here, unlike
     * the coordinate constructor.
     */
    public Portal_EntityPellet(fd world, int i, int j, int k, double d, double d1, double d2) {
        super(world);
        xOrigin = i;
        yOrigin = j;
        zOrigin = k;
        aP = d;
        aQ = d1;
        aR = d2;
        bounced = 0;
        timetoexp = 0;
        liveTime = 0;
        tickCounter = 0;
        currentSound = 1;
        aF = true;
        b(0.4F, 0.4F);
        bh = 0.0F;
        aE = 10D;
    }

    protected void b() {
    }

    @Override
    public boolean h_() {
        return !be;
    }

    @Override
    public void w_() {
        super.w_();
        // Floors the position one step ahead and notifies that cell's block through a(aI, i, j, k,
        // this).
        int i = in.b(aM + aP);
        int j = in.b(aN + aQ);
        int k = in.b(aO + aR);
        int l = aI.a(i, j, k);
        if (l > 0) {
            uu.m[l].a(aI, i, j, k, this);
            if (l == uu.aF.bn || l == uu.aM.bn) {
                // j is reused for the cell's metadata. Values 0, 2, 5, 7, 8, 10, 13 and 15 flip
                // aP. Values 1, 3, 4, 6, 9, 11, 12 and 14 flip aR. A flip only happens when the
                // component's magnitude exceeds 0.1. For example, metadata 5 with aP = 0.5 gives
                // aP = -0.5 and bounced + 1.
                j = aI.e(i, j, k);
                if ((j == 2 || j == 5 || j == 10 || j == 13 || j == 0 || j == 7 || j == 8 || j == 15) && (aP > 0.10000000000000001D || aP < -0.10000000000000001D)) {
                    aP = -aP;
                    bounced++;
                    aI.a(this, "portalgun.energy_bounce", 1.0F, 1.0F / (bs.nextFloat() * 0.2F + 0.9F));
                }
                if ((j == 1 || j == 4 || j == 9 || j == 12 || j == 3 || j == 6 || j == 11 || j == 14) && (aR > 0.10000000000000001D || aR < -0.10000000000000001D)) {
                    aR = -aR;
                    bounced++;
                    aI.a(this, "portalgun.energy_bounce", 1.0F, 1.0F / (bs.nextFloat() * 0.2F + 0.9F));
                }
            } else if (l == uu.W.bn || l == uu.aa.bn || l == uu.ab.bn || l == uu.ad.bn) {
                if (aP > 0.10000000000000001D || aP < -0.10000000000000001D) {
                    aP = -aP;
                    bounced++;
                    aI.a(this, "portalgun.energy_bounce", 1.0F, 1.0F / (bs.nextFloat() * 0.2F + 0.9F));
                }
                if (aQ > 0.10000000000000001D || aQ < -0.10000000000000001D) {
                    aQ = -aQ;
                    bounced++;
                    aI.a(this, "portalgun.energy_bounce", 1.0F, 1.0F / (bs.nextFloat() * 0.2F + 0.9F));
                }
                if (aR > 0.10000000000000001D || aR < -0.10000000000000001D) {
                    aR = -aR;
                    bounced++;
                    aI.a(this, "portalgun.energy_bounce", 1.0F, 1.0F / (bs.nextFloat() * 0.2F + 0.9F));
                }
            }
        }
        // Same block-then-entity cast as before. The segment is clipped at any block hit, and the
        // entity with the smallest distance wins, with d == 0 meaning none found yet.
        bt vec3d = bt.b(aM, aN, aO);
        bt vec3d1 = bt.b(aM + aP, aN + aQ, aO + aR);
        vf movingobjectposition = aI.a(vec3d, vec3d1);
        vec3d = bt.b(aM, aN, aO);
        vec3d1 = bt.b(aM + aP, aN + aQ, aO + aR);
        if (movingobjectposition != null) {
            vec3d1 = bt.b(movingobjectposition.f.a, movingobjectposition.f.b, movingobjectposition.f.c);
        }
        sn entity = null;
        List list = aI.b(this, aW.a(aP, aQ, aR).b(1.0D, 1.0D, 1.0D));
        double d = 0.0D;
        for (int i1 = 0; i1 < list.size(); i1++) {
            sn entity1 = (sn) list.get(i1);
            if (!entity1.h_() && !(entity1 instanceof hl) && !(entity1 instanceof sl)) {
                continue;
            }
            float f = 0.3F;
            vf movingobjectposition1 = entity1.aW.b(f, f, f).a(vec3d, vec3d1);
            if (movingobjectposition1 == null) {
                continue;
            }
            double d1 = vec3d.c(movingobjectposition1.f);
            if (d1 < d || d == 0.0D) {
                entity = entity1;
                d = d1;
            }
        }

        if (entity != null) {
            movingobjectposition = new vf(entity);
        }
        if (movingobjectposition != null) {
            if (movingobjectposition.g != null) {
                // Only ls targets are affected. Turrets get kill, APGs and an invincible radio are
                // skipped, and nothing else happens when aI.B is true.
                if (movingobjectposition.g instanceof ls) {
                    ls entityliving = (ls) movingobjectposition.g;
                    if (entityliving instanceof Portal_EntityTurret) {
                        ((Portal_EntityTurret) entityliving).kill = true;
                    } else if (!(entityliving instanceof Portal_EntityAPG) && !(entityliving instanceof Portal_EntityRadio && mod_PortalGun.isRadioInvincible == 1) && !aI.B) {
                        // With hepMode below 3, mode 2 ignores gs targets. A gs target in mode 1
                        // takes the first branch. Non-gs targets, and gs targets in other modes
                        // such as 0, take the second branch.
                        if (mod_PortalGun.hepMode < 3) {
                            if (!(movingobjectposition.g instanceof gs) || mod_PortalGun.hepMode != 2) {
                                if (movingobjectposition.g instanceof gs && mod_PortalGun.hepMode == 1) {
                                    gs player = (gs) entityliving;
                                    aI.a(player, player.i(), 1.0F, 1.0F);
                                    player.Y = 1;
                                    player.a((sn) null, 20);
                                    // The push uses five times aP and aR, and the target's own aQ
                                    // plus 0.42.
                                    player.a(aP * 5D, player.aQ + 0.42D, aR * 5D);
                                    aI.a(this, "portalgun.energy_sing_explosion", 1.0F, 1.0F / (bs.nextFloat() * 0.2F + 0.9F));
                                    player.a(mod_PortalGun.portal_hepKill);
                                    player.a(mod_PortalGun.portal_hepMKills, 1);
                                    K();
                                } else {
                                    // gz targets add to portal_hepMKills and bg targets add to
                                    // portal_hepAKills. Other ls targets add no statistic.
                                    if (entityliving instanceof gz) {
                                        ModLoader.getMinecraftInstance().h.a(mod_PortalGun.portal_hepMKills, 1);
                                    } else if (entityliving instanceof bg) {
                                        ModLoader.getMinecraftInstance().h.a(mod_PortalGun.portal_hepAKills, 1);
                                    }
                                    aI.a(entityliving, entityliving.i(), 1.0F, 1.0F);
                                    entityliving.Y = 1;
                                    entityliving.a((sn) null, 20);
                                    entityliving.V();
                                    entityliving.K();
                                    aI.a(this, "portalgun.energy_sing_explosion", 1.0F, 1.0F / (bs.nextFloat() * 0.2F + 0.9F));
                                    K();
                                }
                            }
                        } else if (mod_PortalGun.hepMode > 2 && (!(movingobjectposition.g instanceof gs) || mod_PortalGun.hepMode != 4)) {
                            entityliving.V();
                            // Any aP below 0.1, negative values included, is replaced by a third
                            // of the target's aP. For example, aP = -0.5 with a target aP of 0.3
                            // gives aP = 0.1, and the push becomes 0.3.
                            if (aP < 0.1D) {
                                aP = entityliving.aP / 3D;
                            }
                            if (aR < 0.1D) {
                                aR = entityliving.aR / 3D;
                            }
                            entityliving.a(aP * 3D, entityliving.aQ + 1.0D, aR * 3D);
                            aI.a(this, "portalgun.energy_sing_explosion", 1.0F, 1.0F / (bs.nextFloat() * 0.2F + 0.9F));
                            K();
                        }
                    }
                }
            } else {
                xTile = movingobjectposition.b;
                yTile = movingobjectposition.c;
                zTile = movingobjectposition.d;
                inTile = aI.a(xTile, yTile, zTile);
                // The portal block, the grid and the two metadata-handled ids are skipped, because
                // the earlier cell-ahead check already handled those ids.
                if (inTile != mod_PortalGun.portalblockID && inTile != mod_PortalGun.portalgridID && inTile != uu.aF.bn && inTile != uu.aM.bn) {
                    int j1 = movingobjectposition.e;
                    // Faces 0/1 flip aQ, faces 2/3 flip aR and faces 4/5 flip aP. bounced rises
                    // even when the face falls outside 0..5.
                    if (j1 == 0 || j1 == 1) {
                        aQ = -aQ;
                    } else if (j1 == 2 || j1 == 3) {
                        aR = -aR;
                    } else if (j1 == 4 || j1 == 5) {
                        aP = -aP;
                    }
                    bounced++;
                    aI.a(this, "portalgun.energy_bounce", 1.0F, 1.0F / (bs.nextFloat() * 0.2F + 0.9F));
                }
            }
        }
        double d2 = h(xOrigin, yOrigin, zOrigin);
        if (bounced > 9 || d2 > 300D || liveTime > 1200) {
            timetoexp++;
            // The loop skips index 0, so particles only appear once in.d(timetoexp / 4) exceeds 1.
            for (int particle = 0; particle < in.d(timetoexp / 4); particle++) {
                if (particle > 0)
                    aI.a("explode", aM - aP * 0.25D, aN - aQ * 0.25D, aO - aR * 0.25D, aP, aQ, aR);
            }

            // The pellet ends on the 21st tick after an expiry condition first holds.
            if (timetoexp > 20) {
                aI.a(this, "portalgun.energy_sing_explosion", 1.0F, 1.0F / (bs.nextFloat() * 0.2F + 0.9F));
                K();
            }
        }
        // When k_() is true, the pellet shows four bubble particles, plays the explosion sound and
        // ends at once.
        if (k_()) {
            for (int particle = 0; particle < 4; particle++) {
                aI.a("bubble", aM - aP * 0.25D, aN - aQ * 0.25D, aO - aR * 0.25D, aP, aQ, aR);
            }

            aI.a(this, "portalgun.energy_sing_explosion", 1.0F, 1.0F / (bs.nextFloat() * 0.2F + 0.9F));
            K();
        }
        liveTime++;
        tickCounter++;
        // Every second tick plays "portalgun.heploop.energy_sing_N_loop". N then advances, and
        // after 17 it wraps back to 1.
        if (tickCounter == 2) {
            tickCounter = 0;
            aI.a(this, "portalgun.heploop.energy_sing_" + currentSound + "_loop", 0.5F, 1.0F);
            currentSound++;
            if (currentSound == 18) {
                currentSound = 1;
            }
        }
        aJ = aM;
        aK = aN;
        aL = aO;
        aM += aP;
        aN += aQ;
        aO += aR;
        // After the step, each component above 0.1 in magnitude pulls its coordinate 0.0001 back.
        // For example, with aP = 0.5, aM rises by 0.4999.
        if (aP > 0.10000000000000001D) {
            aM -= 0.0001D;
        } else if (aP < -0.10000000000000001D) {
            aM += 0.0001D;
        }
        if (aQ > 0.10000000000000001D) {
            aN -= 0.0001D;
        } else if (aQ < -0.10000000000000001D) {
            aN += 0.0001D;
        }
        if (aR > 0.10000000000000001D) {
            aO -= 0.0001D;
        } else if (aR < -0.10000000000000001D) {
            aO += 0.0001D;
        }
        // aS is atan2(aP, aR) in degrees, and aT is atan2(aQ, horizontal length). The loops shift
        // aV and aU by 360 until each difference lies in [-180, 180). For example, aS = 170 with
        // aU = -170 moves aU to 190.
        float f1 = in.a(aP * aP + aR * aR);
        aS = (float) ((Math.atan2(aP, aR) * 180D) / 3.1415927410125732D);
        aT = (float) ((Math.atan2(aQ, f1) * 180D) / 3.1415927410125732D);
        while (aT - aV < -180F) {
            aV -= 360F;
        }
        while (aT - aV >= 180F) {
            aV += 360F;
        }
        while (aS - aU < -180F) {
            aU -= 360F;
        }
        while (aS - aU >= 180F) {
            aU += 360F;
        }
        aT = aV + (aT - aV) * 1.0F;
        aS = aU + (aS - aU) * 1.0F;
        // Applies the updated aM/aN/aO through e(...), after the manual step above.
        e(aM, aN, aO);
    }

    /**
     * (abstract) Protected helper method to write subclass entity data to NBT.
     */
    public void b(nu itagcompound) {
        // The origin and the sound index are stored as shorts, and bounced is stored as a byte
        // that is masked back to 0..255 on load.
        itagcompound.a("xOrigin", (short) xOrigin);
        itagcompound.a("yOrigin", (short) yOrigin);
        itagcompound.a("zOrigin", (short) zOrigin);
        itagcompound.a("currentSound", (short) currentSound);
        itagcompound.a("bounced", (byte) bounced);
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    public void a(nu itagcompound) {
        xOrigin = itagcompound.d("xOrigin");
        yOrigin = itagcompound.d("yOrigin");
        zOrigin = itagcompound.d("zOrigin");
        currentSound = itagcompound.d("currentSound");
        // liveTime, tickCounter and timetoexp are not read here, so they keep their constructor
        // values after loading.
        bounced = itagcompound.c("bounced") & 0xff;
    }

    public float x_() {
        return 0.0F;
    }
}
