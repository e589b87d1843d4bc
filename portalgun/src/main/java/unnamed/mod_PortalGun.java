/*
 * Runs the client side of a portal-gun mod on ModLoader. Class loading reads the global properties
 * file and creates every block, item, statistic and achievement. The constructor then registers
 * them together with names, recipes, entities and tile entities. Each in-game tick goes through
 * PortalGunTick. It turns key and mouse edges into gun swaps, shots and portal resets, runs the
 * knee-replacement fall logic, and does companion-cube healing and gun merging on a 100-tick
 * cycle. It also reloads the settings whenever the world object changes. When minecraft.f.B is
 * true, most actions are sent as Packet230ModLoader messages instead of changing the world, and
 * HandlePacket applies incoming ones by type. The static map portalInfo records each owner's two
 * portals and is shared by the tick code, the packet handler and the crosshair overlay. The
 * remaining methods draw the mod's blocks for the render ids handed out in the constructor.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

/**
 * Most state is static, so the static helpers (playerAFPed, restoreKeys, loadProperties,
 * setNewCheckpoint) and the instance hooks read and write the same fields. Only clock, isFalling,
 * startY, prevY and wearingBoots belong to the instance.
 */
public class mod_PortalGun extends BaseModMp
{
	/**
	 * Each addOverride call returns an int that the renderers below treat as a cell in a 16 by 16
	 * grid of 16-pixel cells on a 256-pixel sheet. (tex & 15) << 4 gives the pixel column and tex
	 * & 240 the pixel row, so index 37 lands at column 80, row 32. These initializers run at class
	 * load, ahead of the static block.
	 */
	public static int PortalBlueRound = ModLoader.addOverride("/terrain.png", "/portalgun/Block_PortalBlueRound.png");
	public static int PortalBottom = ModLoader.addOverride("/terrain.png", "/portalgun/Block_PortalBottom.png");
	public static int PortalTop = ModLoader.addOverride("/terrain.png", "/portalgun/Block_PortalTop.png");
	public static int PortalRound = ModLoader.addOverride("/terrain.png", "/portalgun/Block_PortalRound.png");
	public static int PortalWeightedCube = ModLoader.addOverride("/terrain.png", "/portalgun/Block_PortalWeightedCube.png");
	public static int PortalCompanionCube = ModLoader.addOverride("/terrain.png", "/portalgun/Block_PortalCompanionCube.png");
	public static int PortalSignTick = ModLoader.addOverride("/terrain.png", "/portalgun/Block_PortalSignTick.png");
	public static int PortalSignCross = ModLoader.addOverride("/terrain.png", "/portalgun/Block_PortalSignCross.png");
	public static int PortalSpawnerID = ModLoader.addOverride("/terrain.png", "/portalgun/Block_PortalSpawner.png");
	public static int PortalCheckpointID = ModLoader.addOverride("/terrain.png", "/portalgun/Block_PortalCheckpoint.png");
	public static int PortalAFPBottom = ModLoader.addOverride("/terrain.png", "/portalgun/Block_PortalAFPBottom.png");
	public static int PortalAFPTop = ModLoader.addOverride("/terrain.png", "/portalgun/Block_PortalAFPTop.png");
	public static int PortalAFPBody = ModLoader.addOverride("/terrain.png", "/portalgun/Block_PortalAFPBody.png");
	/**
	 * No image is attached to this index. RegisterAnimation later supplies its frames through
	 * TextAnimFramesFX, and renderGrid draws with it.
	 */
	public static int PortalFizzler = ModLoader.getUniqueSpriteIndex("/terrain.png");
	
	public static int PortalSignTickItem = ModLoader.addOverride("/gui/items.png", "/portalgun/Block_PortalSignTick.png");
	public static int PortalCraftLogo = ModLoader.addOverride("/gui/items.png", "/portalgun/Img_ThroughPortal.png");
	public static int PortalTurretDefective = ModLoader.addOverride("/gui/items.png", "/portalgun/Item_PortalTurretDefective.png");
	
	//Overlays for portal guns
	public static int PGCoopA1 = ModLoader.addOverride("/gui/items.png", "/portalgun/Item_PGCoopABlue.png");
	public static int PGCoopA2 = ModLoader.addOverride("/gui/items.png", "/portalgun/Item_PGCoopADBlue.png");
	public static int PGCoopB1 = ModLoader.addOverride("/gui/items.png", "/portalgun/Item_PGCoopBYellow.png");
	public static int PGCoopB2 = ModLoader.addOverride("/gui/items.png", "/portalgun/Item_PGCoopBRed.png");
	public static int PGSelfA = ModLoader.addOverride("/gui/items.png", "/portalgun/Item_PGSelfA.png");
	public static int PGSelfB = ModLoader.addOverride("/gui/items.png", "/portalgun/Item_PGSelfB.png");
	
	/**
	 * Appears in every console prefix, in the header written by saveNewProps and as the value
	 * returned by Version().
	 */
	public static final String version = "1.7.3v5";
	
	/**
	 * Set by checkForClasses when either of two other mod classes can be loaded. PortalGunTick
	 * then prints its chat warning once for each new world object it sees.
	 */
	public static boolean foundConflict = false;	
	/**
	 * Filled by the constructor from getUniqueBlockModelID. RenderWorldBlock and RenderInvBlock
	 * compare the id they are given against these fields to pick a drawing method.
	 */
	public static int PortalRenderNum;
	public static int PortalRenderGrid;
	public static int PortalRenderHEP;
	public static int PortalRenderSign;
	public static int PortalRenderSpawner;
	public static int PortalRenderCheckpoint;
	public static int PortalRenderAFP;
		
	/**
	 * The values written here are defaults only. loadProperties replaces them from the global
	 * file, and from a world file whose worldOverride is above 0. In multiplayer, packet type 0
	 * overwrites most of them again with the sender's values.
	 */
	public static int gridMode = 1;
	/**
	 * Used when the player comes back to life. Any value above 0 gives back one PortalGunBlue for
	 * each gun kind seen in the last inventory scan. Exactly 1 also puts a KneeReplacement into
	 * slot 0 of minecraft.h.c.b when that slot is empty.
	 */
	public static int gunRespawn = 0;
	public static int hepMode = 1;
	/**
	 * Chooses the controls in PortalGunTick. 1 swaps the held gun's colour when portalgunswapKey
	 * is released. 2 fires on mouse presses: left fires ball type 1, right fires type 2. Any other
	 * value turns both schemes off, while the reset key still works.
	 */
	public static int gunMode = 1;
	public static int swingArm = 0;
	public static int dualPortals = 1;
	/**
	 * Only read from a world file. When it is above 0, that file's peaceful key and its shared
	 * settings take effect over the global ones. saveNewProps always writes it as 0.
	 */
	public static int worldOverride = 0;
	public static int throughGlass = 0;
	public static int gridBox = 1;
	public static int turretMode = 1;
	public static int turretShootsGlass = 1;
	public static int haveAchievements = 1;
	public static int turretRange = 50;
	public static int turretDrops = 0;
	public static int turretHurts = 1;
	public static int serenadeRange = 75;
	/**
	 * 1 makes portalPlacementStatus trace along the view and show full or empty markers according
	 * to whether a portal would fit where the trace hits. 2 shows them from the S flags in
	 * portalInfo for the held gun kind. Any other value draws no markers.
	 */
	public static int portalsOverlay = 2;
	/**
	 * When 1, each new world tick looks for a PortalGunBlue and a PortalGunOrange whose i() is 1
	 * in minecraft.h.c.a and combines the first such pair into one PortalGunBlue with i() 0.
	 */
	public static int autoMergeGuns = 1;
	public static int serenadeWhenSeen = 0;
	/**
	 * Only read from a world file with worldOverride above 0. A value of 1 there saves the current
	 * z.y of the Minecraft instance into diffLevel and sets z.y to 0.
	 */
	public static int peaceful = 0;
	/**
	 * -1 means there is nothing to restore. Any other value was recorded by a world file with
	 * peaceful set; the next global load writes it back into z.y and returns this field to -1.
	 */
	public static int diffLevel = -1;
	public static int autoKillAPG = 0;
	public static int differentChance = 10;
	public static int enableCheckpoints = 1;
	public static int checkpointMessage = 0;
	public static int checkpointMode = 1;
	public static int checkpointErasesPortals = 0;
	public static int AFPredstone = 0;
	public static int unportalbleMode = 1;
	public static int isRadioInvincible = 0;
	/**
	 * Gates the reset-key branch of PortalGunTick. It is among the values packet type 0 can
	 * change.
	 */
	public static int isResetKeyEnabled = 1;
	public static int spawnerPower = 0;
	/**
	 * When 1, playerAFPed rebinds four bindings at launch and restoreKeys later puts them back.
	 * When 0, both methods leave the bindings alone.
	 */
	public static int lockKeyAFP = 0;
	/**
	 * When 1, the self portal colours come from customColour1 and customColour2 in the global
	 * file. Otherwise loadProperties derives them from a hash, as its comments show.
	 */
	public static int customPortalColour = 0;
	/**
	 * Kept as text so that saveNewProps writes back exactly what was read. Integer.decode accepts
	 * the leading #, so "#ffffff" decodes to 16777215.
	 */
	public static String customColour1 = "#ffffff";
	public static String customColour2 = "#ffffff";
	/**
	 * Files and packets store this as a whole number of tenths: 15 is read as 1.5F. Saving
	 * multiplies by 10 and casts to int, so 1.57F is written as 15 and the rest is cut off.
	 */
	public static float turretExplosionMag = 1.5F;
	
	/**
	 * These defaults are replaced by loadProperties in the static block before initIDs builds the
	 * blocks and records with them. A freshly written file receives the values held at the moment
	 * it is written.
	 */
	@MLProp
	public static int portalblockID = 104;
	@MLProp
	public static int portalcubeID = 105;
	@MLProp
	public static int portalgridID = 106;
	@MLProp
	public static int portalafpID = 112;
	@MLProp
	public static int portalrecordID = 2013;
	@MLProp
	public static int portalrecord2ID = 2012;
	@MLProp
	public static int portal2recordID = 2011;
	/**
	 * The first id handed out by getNewItemID, which advances this field on every call. initIDs
	 * draws twelve ids, so from 13200 the items get 13200 to 13211 and the field ends at 13212.
	 */
	@MLProp
	public static int portalbaseitemsID = 13200;
	@MLProp
	public static int portalheptID = 107;
	@MLProp
	public static int portalhepcID = 108;
	
	/**
	 * Created in initIDs during class load, so they already exist when the constructor names them
	 * and uses them in recipes.
	 */
	public static gm PortalGunBlue;
	public static gm PortalGunOrange;
	public static gm PortalGunCore;
	public static gm KneeReplacement;
	public static gm PortalHeelSpring;
	public static gm PortalRecord;
	public static gm PortalRecord2;
	public static gm Portal2Record;
	public static gm PortalFizzlerItem;
	public static gm PortalTurret;
	public static gm PortalAPG;
	public static gm PortalAFPItem;
	public static gm PortalRadio;
	public static gm PortalHorizontalPowerTool;
	public static gm PortalVerticalPowerTool;
	
	/**
	 * Also created in initIDs. The constructor registers each of them, PortalCube together with
	 * Portal_ItemCube as its item class.
	 */
	public static uu PortalMod;
	public static uu PortalCube;
	public static uu PortalGrid;
	public static uu PortalAFP;
	public static uu PortalHEPT;
	public static uu PortalHEPC;
	
	/**
	 * Assigned only by initAchs, which the static block runs only when haveAchievements is still 1
	 * after the global file is read. Otherwise these fields stay null.
	 */
	public static vr portal_timesHealed;
	public static vr portal_timesPortaled;
	public static vr portal_timesAFP;
	public static vr portal_timesMEG;
	public static vr portal_megAKills;
	public static vr portal_megMKills;
	public static vr portal_hepAKills;
	public static vr portal_hepMKills;
	public static vr portal_turretPKills;
	public static vr portal_turretAKills;
	public static vr portal_turretMKills;
	public static vr portal_distancePortaled;
	public static vr portal_hepL;
	
	/**
	 * Same lifetime as the statistics above. The constructor attaches titles and texts to them
	 * only under the same haveAchievements test.
	 */
	public static ny portal_haveMod;
	public static ny portal_getGun;
	public static ny portal_clearInventory;
	public static ny portal_hepKill;
	public static ny portal_getComp;
	public static ny portal_smeltCube;
	public static ny portal_makeCore;
	public static ny portal_affair;
	public static ny portal_compHealed;
	public static ny portal_tillDeath;
	public static ny portal_creeperMEG;
	public static ny portal_makeCube;
	public static ny portal_altDim;
	public static ny portal_portalCraft;
	public static ny portal_turretAim;
	public static ny portal_turretKilled;
	public static ny portal_turretCollided;
	public static ny portal_differentTurret;
	public static ny portal_wifeSerenade;
	public static ny portal_afpDeath;
	public static ny portal_fizzleRadio;
	public static ny portal_foreverAlone;
	public static ny portal_playedSMP;
	
	/**
	 * Filled from a comma list in the properties or in packet type 0, and joined back with ", " by
	 * saveNewProps. The default holds the single value 0.
	 */
	public static int[] unportalbleID = {0};
	/**
	 * Each key is an owner ("def", "coopA", "coopB" or "self"), then slot 1 or 2, then a letter: S
	 * for a Boolean presence flag, X, Y and Z for Integer coordinates, C for an Integer colour.
	 * For example, "coopB2X" is the X coordinate of coopB's second portal. getMapBool and
	 * getMapInt read the values and turn a missing key into false or 0.
	 */
	public static final Map portalInfo = new HashMap(); 

	/**
	 * setNewCheckpoint fills the temp coordinates and raises checkForChk, and the 100-tick cycle
	 * clears that flag. hasCheckpoint and chkX to chkZ go out in the respawn packet, and
	 * hasCheckpoint is reset on every world change.
	 */
	public static boolean hasCheckpoint = false;
	public static boolean checkForChk = false;
	public static boolean recentChkMsg = true;
	public static int chkX = 0;
	public static int chkY = 0;
	public static int chkZ = 0;
	public static int tempChkX = 0;
	public static int tempChkY = 0;
	public static int tempChkZ = 0;
	
	/**
	 * Binding codes saved by playerAFPed before it rebinds. A value of 0 means nothing was saved,
	 * and restoreKeys writes the codes back only when all four are non-zero.
	 */
	private static int keyF = 0;
	private static int keyL = 0;
	private static int keyB = 0;
	private static int keyR = 0;
	/**
	 * True from the moment playerAFPed saves and rebinds until restoreKeys or a world change
	 * clears it. While it is true, a second launch does not save again, so the temporary codes
	 * never overwrite the saved ones.
	 */
	private static boolean keysLocked = false;
	/**
	 * LWJGL key codes used until loadProperties replaces them with a key name or a number from the
	 * global file.
	 */
	private static int portalgunswapKey = Keyboard.KEY_G;
	private static int portalgunrebootKey = Keyboard.KEY_R;
	/**
	 * tickcounter counts new world ticks and drives the 100-tick cycle. ticksran counts completed
	 * cycles since the last companion-cube heal.
	 */
	private static int tickcounter = 0;
	private static int ticksran = 0;
	
	/**
	 * Holds minecraft.h.bk as it stood after the previous pass of the knee-replacement logic.
	 */
	private static float fallDist = 0.0f;
	/**
	 * The last value seen from minecraft.f.t(). Work guarded by it runs at most once for each
	 * distinct value, however often the hook is called.
	 */
	public long clock;
	/**
	 * Each of these holds the input state from the previous pass, so a press or release is acted
	 * on once, as an edge, rather than on every pass while the input stays down.
	 */
	private static boolean portalgunswapKeyDown = false;
	private static boolean portalgunrebootKeyDown = false;
	private static boolean leftMouseDown = false;
	private static boolean rightMouseDown = false;
	/**
	 * The last value of minecraft.h.W(). Comparing it with the current value finds the pass on
	 * which W() changes, in either direction.
	 */
	private static boolean playerAlive = true;
	/**
	 * Set by the inventory scan of the 100-tick cycle: foundOne for a cube whose i() is 1, the
	 * others for gun kinds 0, 2, 3 and 4. The respawn code and the death check read them until the
	 * next scan clears them.
	 */
	private static boolean foundOne = false;
	private static boolean foundDef = false;
	private static boolean foundCoopA = false;
	private static boolean foundCoopB = false;
	private static boolean foundSelf = false;
	/**
	 * Makes the first completed 100-tick cycle award portal_haveMod and update the hidden
	 * achievement texts, once per class load.
	 */
	private static boolean firstrun = true;
	/**
	 * Raised by packet type 0 and consumed by the next 100-tick cycle, which sends packet type 9
	 * and lowers it again.
	 */
	private static boolean triggerSMP = false;
	/**
	 * A static field that shares its name with the static method playerAFPed(). Packet 11 sets it
	 * right after calling the method, and each new world tick checks it to restore keys and judge
	 * whether the launch was fatal.
	 */
	public static boolean playerAFPed = false;
	/**
	 * The world object PortalGunTick last saw. A different reference triggers the reload and
	 * rescan at the end of the tick.
	 */
	private static fd curWorld;

	/**
	 * Runs after the static block has built the blocks, items, statistics and achievements. It
	 * wires them into ModLoader in this order: tick hook, blocks, entities, tile entities, names,
	 * smelting, achievement texts, render ids, recipes.
	 */
	public mod_PortalGun() 
	{
    	// Asks ModLoader to call OnTickInGame. The clock check inside PortalGunTick keeps the
    	// per-world-tick work from repeating if the hook fires more than once for the same
    	// minecraft.f.t() value.
    	ModLoader.SetInGameHook(this, true, false);
    	
    	ModLoader.RegisterBlock(PortalMod);
    	ModLoader.RegisterBlock(PortalCube, Portal_ItemCube.class);
    	ModLoader.RegisterBlock(PortalGrid);
    	ModLoader.RegisterBlock(PortalAFP);
    	ModLoader.RegisterBlock(PortalHEPT);
    	ModLoader.RegisterBlock(PortalHEPC);
    	
    	// Puts the S flags and the fixed def and coop colours into portalInfo before any tick
    	// reads them. The self colours were already set by loadProperties during class load, and
    	// this call does not touch them.
    	resetPortalInfoMaps();
    	
    	// The turret, pedestal and radio get the fixed entity ids 60, 61 and 62, while the falling
    	// cube and the pellet take free ids from getUniqueEntityId.
    	ModLoader.RegisterEntityID(Portal_EntityTurret.class, "PortalTurret", 60);
    	ModLoader.RegisterEntityID(Portal_EntityAPG.class, "PortalAPG", 61);
    	ModLoader.RegisterEntityID(Portal_EntityRadio.class, "PortalRadio", 62);
    	ModLoader.RegisterEntityID(Portal_EntityFallingCube.class, "PortalCube", ModLoader.getUniqueEntityId());
    	ModLoader.RegisterEntityID(Portal_EntityPellet.class, "PortalPellet", ModLoader.getUniqueEntityId());

    	// Four entity classes also get ModLoaderMp client handler numbers 80 to 83. The turret,
    	// pedestal and radio are not among them.
    	ModLoaderMp.RegisterNetClientHandlerEntity(Portal_EntityFallingCube.class, 80);
    	ModLoaderMp.RegisterNetClientHandlerEntity(Portal_EntityPellet.class, 81);
    	ModLoaderMp.RegisterNetClientHandlerEntity(Portal_EntityPortalBall.class, 82);
    	ModLoaderMp.RegisterNetClientHandlerEntity(Portal_EntityBullet.class, 83);
    	
    	ModLoader.RegisterTileEntity(Portal_TileEntityPortal.class, "PortalMod");
    	ModLoader.RegisterTileEntity(Portal_TileEntityPortalSpawner.class, "PortalSpawner");
    	ModLoader.RegisterTileEntity(Portal_TileEntityAFP.class, "PortalAFP");
    	ModLoader.RegisterTileEntity(Portal_TileEntityHEPC.class, "PortalHEPC");

    	ModLoader.AddName(PortalMod, "Portal, DO NOT PLACE");
    	ModLoader.AddName(PortalCube, "Cube");
    	ModLoader.AddName(PortalGrid, "MEG, Use Item to place");
    	// Names two stacks of the cube block by their value: 0 is the storage cube and 1 the
    	// companion cube. OnItemPickup and the 100-tick scan test the same two values.
    	ModLoader.AddName(new iz(gm.c[PortalCube.bn], 1, 0), "Weighted Storage Cube");
    	ModLoader.AddName(new iz(gm.c[PortalCube.bn], 1, 1), "Weighted Companion Cube");
    	ModLoader.AddName(PortalAFP, "AFP, use Item to place");
    	ModLoader.AddName(KneeReplacement, "Advanced Knee Replacement");
    	ModLoader.AddName(PortalHeelSpring, "Heel Spring");
    	ModLoader.AddName(PortalGunBlue, "Portal Gun");
    	ModLoader.AddName(PortalGunOrange, "Portal Gun");
    	ModLoader.AddName(PortalGunCore, "Mysterious Substance");
    	ModLoader.AddName(PortalFizzlerItem, "Material Emancipation Bucket");
    	ModLoader.AddName(PortalTurret, "Sentry Turret");
    	ModLoader.AddName(PortalRadio, "Radio");
    	ModLoader.AddName(PortalAPG, "Portal Gun Pedestal");
    	ModLoader.AddName(PortalAFPItem, "Aerial Faith Plate");
    	ModLoader.AddName(PortalHorizontalPowerTool, "AFP Horizontal Power Tool");
    	ModLoader.AddName(PortalVerticalPowerTool, "AFP Vertical Power Tool");
    	ModLoader.AddName(PortalHEPT, "High Energy Pellet Launcher");
    	ModLoader.AddName(PortalHEPC, "High Energy Pellet Catcher");
    	
    	// Smelting chain: the cube block gives PortalRecord, PortalRecord gives PortalRecord2, and
    	// a turret gives a turret stack with value 2. TakenFromFurnace treats taking out a
    	// PortalRecord as the cube-smelting achievement.
    	ModLoader.AddSmelting(portalcubeID, new iz(PortalRecord, 1));
    	ModLoader.AddSmelting(PortalRecord.bf, new iz(PortalRecord2, 1));
    	ModLoader.AddSmelting(PortalTurret.bf, new iz(PortalTurret, 1, 2));
    	
    	// Tests the same flag that decided whether initAchs ran, so texts are only attached when
    	// the ny objects exist.
    	if (haveAchievements == 1) 
    	{
			ModLoader.AddAchievementDesc(portal_haveMod, "Huge Success!", "Installed the Portal Gun mod successfully");
			ModLoader.AddAchievementDesc(portal_getGun, "Lab Rat", "Acquire the Portal Gun");
			ModLoader.AddAchievementDesc(portal_clearInventory, "Inventory Purgation", "Have a Material Emancipation Grid wipe out your inventory");
			ModLoader.AddAchievementDesc(portal_hepKill, "High Voltage", "Get killed by a High Energy Pellet");
			ModLoader.AddAchievementDesc(portal_getComp, "The First Love", "Obtain a Weighted Companion Cube");
			ModLoader.AddAchievementDesc(portal_smeltCube, "The Breakup", "Smelt a Weighted Companion Cube and take all it had");
			ModLoader.AddAchievementDesc(portal_compHealed, "The Good Times", "Be healed 50 hearts by the Weighted Companion Cube");
			ModLoader.AddAchievementDesc(portal_affair, "The Other Lover", "Fall for another");
			ModLoader.AddAchievementDesc(portal_makeCore, "Mysterious", "Create a Mysterious Substance");
			ModLoader.AddAchievementDesc(portal_tillDeath, "Till Death Do Us Part", "Die with the Weighted Companion Cube by your side");
			ModLoader.AddAchievementDesc(portal_creeperMEG, "Jeepers Creepers", "Kill a Creeper with a Material Emancipation Grid");
			ModLoader.AddAchievementDesc(portal_makeCube, "The Paperweight", "Obtain a Weighted Storage Cube");
			ModLoader.AddAchievementDesc(portal_altDim, "Alternate Dimension", "Form a Portal in the Nether");
			ModLoader.AddAchievementDesc(portal_portalCraft, "Let my eggs go!", "???");
			ModLoader.AddAchievementDesc(portal_turretAim, "I see you!", "Be targeted by a Sentry Turret");
			ModLoader.AddAchievementDesc(portal_turretKilled, "Gotcha!", "Be killed by a Sentry Turret");
			ModLoader.AddAchievementDesc(portal_turretCollided, "Revenge", "Collide a pair of Sentry Turrets");
			ModLoader.AddAchievementDesc(portal_differentTurret, "Redemption", "???");
			ModLoader.AddAchievementDesc(portal_wifeSerenade, "Serenade", "???");
			ModLoader.AddAchievementDesc(portal_afpDeath, "Have faith!", "Get launched by an Aerial Faith Plate to your death");
			ModLoader.AddAchievementDesc(portal_fizzleRadio, "Transmission Received", "???");
			ModLoader.AddAchievementDesc(portal_foreverAlone, "Forever Alone", "Craft a pair of co-op portal guns in SSP");
			ModLoader.AddAchievementDesc(portal_playedSMP, "Uncooperative Coop", "Played SMP with the Portal Gun mod installed.");
    	}
    	
		// Seven ids are drawn here. Only HEP and Checkpoint pass true, and those two are the only
		// ids RenderInvBlock answers for.
		PortalRenderNum = ModLoader.getUniqueBlockModelID(this, false);
		PortalRenderGrid = ModLoader.getUniqueBlockModelID(this, false);
		PortalRenderHEP = ModLoader.getUniqueBlockModelID(this, true);
		PortalRenderSign = ModLoader.getUniqueBlockModelID(this, false);
		PortalRenderSpawner = ModLoader.getUniqueBlockModelID(this, false);
		PortalRenderCheckpoint = ModLoader.getUniqueBlockModelID(this, true);
		PortalRenderAFP = ModLoader.getUniqueBlockModelID(this, false);
		
		// Gun recipes: a core of value 0 gives a PortalGunBlue of kind 0, cores 3 and 4 give the
		// kind-1 blue and orange guns, and those two kind-1 guns combine back into a kind-0 blue
		// gun. A kind-0 gun plus one more ingredient gives kind 2, 3 or 4, the kinds the reset
		// code maps to "coopA", "coopB" and "self".
		ModLoader.AddRecipe(new iz(PortalGunBlue, 1, 0), new Object[] {"X##", "DC#", "#X#", '#', gm.m, 'X', uu.aq, 'D', gm.l, 'C', new iz(PortalGunCore, 1, 0)});
		// The three core values differ only in how many of each of the two ingredients go into the
		// shapeless recipe.
		ModLoader.AddShapelessRecipe(new iz(PortalGunCore, 1, 0), new Object[] {new iz(gm.aU, 1, 4), gm.aA});
		ModLoader.AddShapelessRecipe(new iz(PortalGunCore, 1, 3), new Object[] {new iz(gm.aU, 1, 4),new iz(gm.aU, 1, 4), gm.aA});
		ModLoader.AddShapelessRecipe(new iz(PortalGunCore, 1, 4), new Object[] {new iz(gm.aU, 1, 4), gm.aA, gm.aA});
		ModLoader.AddShapelessRecipe(new iz(Portal2Record, 1), new Object[] {new iz(PortalRecord, 1), new iz(PortalRecord, 1)});
		ModLoader.AddRecipe(new iz(PortalGunBlue, 1, 1), new Object[] {"X##", "DC#", "#X#", '#', gm.m, 'X', uu.aq, 'D', gm.l, 'C', new iz(PortalGunCore, 1, 3)});
		ModLoader.AddRecipe(new iz(PortalGunOrange, 1, 1), new Object[] {"X##", "DC#", "#X#", '#', gm.m, 'X', uu.aq, 'D', gm.l, 'C', new iz(PortalGunCore, 1, 4)});
		ModLoader.AddShapelessRecipe(new iz(PortalGunBlue, 1, 0), new Object[] {new iz(PortalGunBlue, 1, 1), new iz(PortalGunOrange, 1, 1)});
		ModLoader.AddShapelessRecipe(new iz(PortalGunBlue, 1, 2), new Object[] {new iz(PortalGunBlue, 1, 0), new iz(gm.aU, 1, 12)});
		ModLoader.AddShapelessRecipe(new iz(PortalGunBlue, 1, 3), new Object[] {new iz(PortalGunBlue, 1, 0), new iz(gm.aU, 1, 11)});
		ModLoader.AddShapelessRecipe(new iz(PortalGunBlue, 1, 4), new Object[] {new iz(PortalGunBlue, 1, 0), gm.ao});
		ModLoader.AddRecipe(new iz(PortalHeelSpring, 1), new Object[] {"#D#", " X ", " X ", '#', gm.m, 'X', uu.aq, 'D', gm.l});
		// Two heel springs make one knee replacement, and one knee replacement splits back into
		// two heel springs.
		ModLoader.AddRecipe(new iz(KneeReplacement, 1), new Object[] {"##", '#', PortalHeelSpring});
		ModLoader.AddRecipe(new iz(PortalHeelSpring, 2), new Object[] {"#", '#', KneeReplacement});
    	// Storage cube recipe, value 0. The companion cube, value 1, has no recipe in this file.
    	ModLoader.AddRecipe(new iz(PortalCube, 1, 0), new Object[] {"#X#", "X X", "#X#", '#', gm.m, 'X', uu.u});
    	ModLoader.AddRecipe(new iz(PortalFizzlerItem, 1), new Object[] {"X", "O", "#", 'X', uu.N, 'O', PortalGunCore, '#', gm.av});
    	ModLoader.AddRecipe(new iz(PortalTurret, 1), new Object[] {"###", "#R#", "X X", '#', gm.m, 'X', uu.aq, 'R', gm.aA});
    	ModLoader.AddRecipe(new iz(PortalAPG, 1), new Object[] {" X ", " # ", "#R#", '#', gm.m, 'X', uu.aq, 'R', gm.aA});
    	ModLoader.AddRecipe(new iz(PortalAFPItem, 1), new Object[] {"XGX", " ##", '#', gm.m, 'X', uu.aq, 'G', uu.N});
    	ModLoader.AddRecipe(new iz(PortalRadio, 1), new Object[] {"###", "#O#", '#', gm.m, 'O', new iz(PortalRecord2, 1)});
	}
	
	/**
	 * Called once from the static block after the global file is read, so block and item ids come
	 * from the file. The order of the getNewItemID calls decides which item gets which id, so
	 * moving one call shifts the ids of every item after it.
	 */
	private static void initIDs()
	{
    	console("Initializing blocks and items.");
		// Blocks take their ids from the id fields and a texture index from the overrides at the
		// top of the class.
		PortalMod = (new Portal_BlockPortal(portalblockID, PortalBlueRound)).a(0.75F).c(100F).a("PortalMod");
    	PortalCube = (new Portal_BlockCube(portalcubeID, PortalWeightedCube));
    	PortalGrid = (new Portal_BlockGrid(portalgridID, PortalFizzler)).a(0.625F).c(100F).a("PortalGrid");
    	PortalAFP = (new Portal_BlockAFP(portalafpID, PortalAFPBottom)).c(0.5F).a("PortalAFP").a(uu.i);
    	// Each record is built with its sound name and its own items.png override, created at this
    	// point.
    	PortalRecord = (tr)(new tr(portalrecordID, "portalgun.stillalive").c(ModLoader.addOverride("/gui/items.png", "/portalgun/Item_PortalRecord.png")).a("record"));
    	PortalRecord2 = (tr)(new tr(portalrecord2ID, "portalgun.radioloop").c(ModLoader.addOverride("/gui/items.png", "/portalgun/Item_PortalRecord2.png")).a("record"));
    	Portal2Record = (tr)(new tr(portal2recordID, "portalgun.wantyougone").c(ModLoader.addOverride("/gui/items.png", "/portalgun/Item_Portal2Record.png")).a("record"));
    	PortalGunBlue = (new Portal_ItemPortalGunBlue(getNewItemID())).c(ModLoader.addOverride("/gui/items.png", "/portalgun/Item_PortalGunBlue.png")).h().a("PortalGunBlue");
    	PortalGunOrange = (new Portal_ItemPortalGunOrange(getNewItemID())).c(ModLoader.addOverride("/gui/items.png", "/portalgun/Item_PortalGunOrange.png")).h().a("PortalGunOrange");
    	PortalGunCore = (new Portal_ItemPortalGunCore(getNewItemID())).c(ModLoader.addOverride("/gui/items.png", "/portalgun/Item_PortalGunCore.png")).h().a("PortalGunCore");
	    // The knee replacement is a plain wa built around ModLoader.AddArmor("kneereplacement"),
	    // with e(150) applied last. PortalGunTick recognises it by comparing a stack's c with
	    // KneeReplacement.bf.
	    KneeReplacement = ((wa)(new wa(getNewItemID(), 3, ModLoader.AddArmor("kneereplacement"), 3)).c(ModLoader.addOverride("/gui/items.png", "/portalgun/Item_AdvancedKneeReplacement.png")).h().a("KneeReplacement")).e(150);
	    PortalHeelSpring = (new Portal_ItemHeelSpring(getNewItemID())).c(ModLoader.addOverride("/gui/items.png", "/portalgun/Item_PortalHeelSpring.png")).h().a("HeelSpring");
	    PortalFizzlerItem = (new Portal_ItemGrid(getNewItemID())).c(ModLoader.addOverride("/gui/items.png", "/portalgun/Item_PortalFizzler.png")).h().a("FizzlerBucket");
	    PortalTurret = (new Portal_ItemTurret(getNewItemID())).c(ModLoader.addOverride("/gui/items.png", "/portalgun/Item_PortalTurret.png")).h().a("SentryTurret");
	    PortalAPG = (new Portal_ItemAPG(getNewItemID())).c(ModLoader.addOverride("/gui/items.png", "/portalgun/Item_PortalAPG.png")).h().a("PortalAPG");
	    PortalAFPItem = (new Portal_ItemAFP(getNewItemID())).c(ModLoader.addOverride("/gui/items.png", "/portalgun/Item_PortalAFP.png")).h().a("PortalAFPItem");
	    PortalRadio = (new Portal_ItemRadio(getNewItemID())).c(ModLoader.addOverride("/gui/items.png", "/portalgun/Item_PortalRadio.png")).h().a("PortalRadio");
	    // The two power tools get no icon override here, unlike the other items.
	    PortalHorizontalPowerTool = (new ItemHorizontalPowerTool(getNewItemID())).h().a("HorizontalPowerTool");
	    PortalVerticalPowerTool = (new ItemVerticalPowerTool(getNewItemID())).h().a("VerticalPowerTool");
	    // Both HEP blocks pass 0 as their texture index. renderHEP asks the block for a texture
	    // index per side through block.a(side, meta) when it draws them.
	    PortalHEPT = (new Portal_BlockHEPT(portalheptID, 0)).c(0.5F).a("PortalHEPT");
	    PortalHEPC = (new Portal_BlockHEPC(portalhepcID, 0)).c(0.5F).a("PortalHEPC");
	}

	/**
	 * Each ny constructor takes its parent achievement as its last argument, so a parent must be
	 * assigned before any child that names it. portal_haveMod, with a null parent, comes first.
	 */
	private static void initAchs()
	{
    	console("Adding statistics and achievements.");
		// Statistics use ids 13000 to 13013. Only the distance statistic passes vr.k and calls
		// h().
		portal_distancePortaled = new yd(13006, "Distance by Portal", vr.k).h().g();
		portal_timesPortaled = new yd(13005, "Times entered a Portal").g();
		portal_timesHealed = new yd(13000, "Times healed by Companion Cube").g();
		portal_timesAFP = new yd(13013, "Times launched by an AFP").g();
		portal_timesMEG = new yd(13007, "Times affected by a MEG").g();
		portal_megAKills = new yd(13001, "Animals killed by MEG").g();
		portal_megMKills = new yd(13002, "Monsters killed by MEG").g();
		portal_hepAKills = new yd(13003, "Animals killed by HEP").g();
		portal_hepMKills = new yd(13004, "Monsters killed by HEP").g();
		portal_turretPKills = new yd(13010, "Times killed by Sentry Turret").g();
		portal_turretAKills = new yd(13011, "Animals killed by Sentry Turret").g();
		portal_turretMKills = new yd(13012, "Monsters killed by Sentry Turret").g();
		portal_hepL = new yd(13008, "High Energy Pellets launched").g();
		
		// i and i1 shift every achievement position. When both ACPage classes load, they become -7
		// and -6, which moves portal_haveMod from (7, 6) to (0, 0) while the rest keep their
		// spacing around it.
		int i = 0;
		int i1 = 0;
		
		try
		{
			Class.forName("ACPage");
			Class.forName("ACPages");
			i -= 7;
			i1 -= 6;
		}
		catch (Throwable e) 
		{
			console("Achievement Pages not detected.");
		}
		
		// Achievement ids run from 520 to 542. portal_haveMod and portal_getComp are the two that
		// also get b().
		portal_haveMod = (new ny(520, "portal_haveMod", 7 + i, 6 + i1, new iz(PortalGunCore, 1, 1), (ny)null)).b().c();
		portal_makeCore = (new ny(526, "portal_makeCore", 6 + i, 5 + i1, PortalGunCore, portal_haveMod)).c();
		portal_turretAim = (new ny(534, "portal_turretAim", 7 + i, 8 + i1, PortalTurret, portal_haveMod)).c();
		portal_fizzleRadio = (new ny(540, "portal_fizzleRadio", 5 + i, 6 + i1, PortalRadio, portal_haveMod)).c();
		portal_turretKilled = (new ny(535, "portal_turretKilled", 7 + i, 9 + i1, PortalTurret, portal_turretAim)).c();
		portal_turretCollided = (new ny(536, "portal_turretCollided", 5 + i, 9 + i1, PortalMod, portal_turretKilled)).c();
		portal_differentTurret = (new ny(537, "portal_differentTurret", 4 + i, 8 + i1, PortalTurret, portal_turretAim)).c();
		portal_wifeSerenade = (new ny(538, "portal_wifeSerenade", 2 + i, 8 + i1, uu.S, portal_differentTurret)).c();
		portal_getGun = (new ny(521, "portal_getGun", 7 + i, 4 + i1, PortalGunBlue, portal_makeCore)).c();
		portal_afpDeath = (new ny(539, "portal_afpDeath", 7 + i, 1 + i1, PortalAFPItem, portal_getGun)).c();
		portal_altDim = (new ny(532, "portal_altDim", 8 + i, 2 + i1, uu.bf, portal_getGun)).c();
		portal_foreverAlone = (new ny(541, "portal_foreverAlone", 11 + i, 4 + i1, new iz(PortalGunBlue, 1, 2), portal_getGun)).c();
		portal_playedSMP = (new ny(542, "portal_playedSMP", 10 + i, 3 + i1, new iz(PortalGunBlue, 1, 4), portal_getGun)).c();
		portal_clearInventory = (new ny(522, "portal_clearInventory", 5 + i, 3 + i1, PortalGrid, portal_makeCore)).c();
		portal_hepKill = (new ny(523, "portal_hepKill", 6 + i, 7 + i1, PortalGunCore, portal_haveMod)).c();
		portal_creeperMEG = (new ny(530, "portal_creeperMEG", 4 + i, 5 + i1, uu.an, portal_clearInventory)).c();
		portal_makeCube = (new ny(531, "portal_makeCube", 8 + i, 7 + i1, new iz(PortalCube, 1, 0), portal_haveMod)).c();
		portal_portalCraft = (new ny(533, "portal_portalCraft", 9 + i, 6 + i1, new iz(PortalGunCore, 1, 2), portal_makeCube)).c();
		portal_getComp = (new ny(524, "portal_getComp", 9 + i, 8 + i1, uu.af, portal_makeCube)).b().c();
		portal_tillDeath = (new ny(529, "portal_tillDeath", 8 + i, 10 + i1, gm.l, portal_getComp)).c();
		portal_compHealed = (new ny(527, "portal_compHealed", 10 + i, 9 + i1, gm.h, portal_getComp)).c();
		portal_affair = (new ny(528, "portal_affair", 11 + i, 6 + i1, new iz(PortalCube, 1, 1), portal_compHealed)).c();
		portal_smeltCube = (new ny(525, "portal_smeltCube", 8 + i, 5 + i1, uu.as, portal_affair)).c();
		
		// Repeats the class test instead of keeping a flag. If both classes load, the twenty-one
		// achievements listed get their own page; portal_foreverAlone and portal_playedSMP are not
		// in the list. Any Throwable is ignored, and the positions keep the shift applied above.
		try
		{
			Class.forName("ACPage");
			Class.forName("ACPages");
			console("Enabling Achievement Pages compatibility.");
		    (new ACPage("Portal Gun")).addAchievements(new ny[] {portal_haveMod, portal_makeCore, portal_getGun, portal_altDim, portal_portalCraft, portal_clearInventory, portal_creeperMEG, 
		    		portal_hepKill, portal_makeCube, portal_getComp, portal_tillDeath, portal_compHealed, portal_affair, portal_smeltCube, portal_turretAim, portal_turretKilled, portal_turretCollided, 
		    		portal_differentTurret, portal_wifeSerenade, portal_afpDeath, portal_fizzleRadio});
		}
		catch (Throwable e) { }
		
	}
	
	/**
	 * Post-increment: returns the current value and then advances the field, so consecutive calls
	 * give 13200, 13201 and so on from the default.
	 */
	private static int getNewItemID()
	{
		return portalbaseitemsID++;
	}
	
    /**
     * Awards an achievement by the crafted stack's c. A null stack is ignored, and the cube test
     * compares c directly with the block id portalcubeID.
     */
    public void TakenFromCrafting(gs entityplayer, iz itemstack)
    {
    	if (itemstack != null)
    	{
			if ((itemstack.c == PortalGunBlue.bf) || (itemstack.c == PortalGunOrange.bf))
			{
				entityplayer.a(portal_getGun);
			}
			else if (itemstack.c == PortalGunCore.bf)
			{
				entityplayer.a(portal_makeCore);
			}
			else if (itemstack.c == portalcubeID)
			{
				entityplayer.a(portal_makeCube);
			}
    	}
    }
    
    /**
     * Only a PortalRecord taken out counts, which is what the cube-smelting recipe produces.
     */
    public void TakenFromFurnace(gs entityplayer, iz itemstack)
    {
    	if (itemstack != null)
    	{
    		if (itemstack.c == PortalRecord.bf) 
    		{
				entityplayer.a(portal_smeltCube);
			}
		}
	}

    /**
     * Gun pickups award portal_getGun regardless of kind. Cube pickups are split by value: 0 gives
     * portal_makeCube, 1 gives portal_getComp, and any other value awards nothing.
     */
    public void OnItemPickup(gs entityplayer, iz itemstack)
    {
    	if (itemstack != null)
    	{
			if ((itemstack.c == PortalGunBlue.bf) || (itemstack.c == PortalGunOrange.bf))
			{
				entityplayer.a(portal_getGun);
			}
			else if (itemstack.c == portalcubeID)
			{
				if (itemstack.i() == 0) 
				{
					entityplayer.a(portal_makeCube);
				}
				else if (itemstack.i() == 1) 
				{
					entityplayer.a(portal_getComp);
				}
			}
    	}
    }
    
    /**
     * Clears the S flag of all eight owner slots and sets the fixed colours for def and both coop
     * owners. X, Y and Z entries are not removed, and self1C and self2C are not touched, so
     * colours computed by loadProperties survive a reset.
     */
    public void resetPortalInfoMaps()
    {
    	portalInfo.put("def1S", false);
    	portalInfo.put("def2S", false);
    	portalInfo.put("def1C", 361215);
    	portalInfo.put("def2C", 16756742);
    	
    	portalInfo.put("coopA1S", false);
    	portalInfo.put("coopA2S", false);
    	portalInfo.put("coopA1C", 5482192);
    	portalInfo.put("coopA2C", 4064209);
    	
    	portalInfo.put("coopB1S", false);
    	portalInfo.put("coopB2S", false);
    	portalInfo.put("coopB1C", 16373344);
    	portalInfo.put("coopB2C", 8394260);
    	
    	portalInfo.put("self1S", false);
    	portalInfo.put("self2S", false);
    }
	
    /**
     * A missing key makes get return null and toString throw; that is caught and returned as
     * false. Any stored value whose text is not "true", ignoring case, also reads as false.
     */
    public static boolean getMapBool(String key)
    {
        try 
        {
        	return Boolean.parseBoolean(portalInfo.get(key).toString());
        }
        catch (NullPointerException e) 
        {
        	return false;
        }
    }
    
    /**
     * A missing key gives 0 the same way. A value whose text is not an integer, such as a stored
     * Boolean, throws NumberFormatException, which is not caught here.
     */
    public static int getMapInt(String key)
    {
        try 
        {
        	return (Integer.parseInt(portalInfo.get(key).toString()));
        }
        catch (NullPointerException e) 
        {
        	return 0;
        }
    }
	
    /**
     * Pairs each entity class with the renderer object that draws it, in the map passed in.
     */
    public void AddRenderer(Map map)
    {
		map.put(Portal_EntityPortalBall.class, new Portal_RenderPortalBall());
		map.put(Portal_EntityPellet.class, new Portal_RenderPellet());
		map.put(Portal_EntityFallingCube.class, new Portal_RenderFallingCube());
		map.put(Portal_EntityTurret.class, new Portal_RenderTurret());
		map.put(Portal_EntityBullet.class, new Portal_RenderBullet());
		map.put(Portal_EntityAPG.class, new Portal_RenderAPG());
		map.put(Portal_EntityRadio.class, new Portal_RenderRadio());
    }
    
    /**
     * Feeds the animated frames for the PortalFizzler index, which was reserved without an image.
     */
    public void RegisterAnimation(Minecraft minecraft) 
    {
        ModLoader.addAnimation(new TextAnimFramesFX(PortalFizzler, "/portalgun/Block_PortalFizzler.png", 0));
    }
    
    /**
     * Only detects the classes; PortalGunTick shows the message. Catching Throwable means any
     * failure to load a class counts as the class being absent.
     */
    public static void checkForClasses()
    {
    	try
    	{
    		Class.forName("mod_AdvancedKneeReplacements");
    		console("Detected AKR mod.");
    		foundConflict = true;
    	}
		catch (Throwable e) 
    	{
		}
    	
    	try
    	{
    		Class.forName("mod_CompanionCube");
    		console("Detected CompCube mod.");
    		foundConflict = true;
    	}
		catch (Throwable e) 
    	{
		}
    }

    /**
     * Acts only when boot is true and minecraft.f.B is false. It then stores the coordinates in
     * tempChkX to tempChkZ and raises checkForChk for the 100-tick cycle.
     */
    public static void setNewCheckpoint(int x, int y, int z, boolean boot)
    {
    	if (boot && !ModLoader.getMinecraftInstance().f.B)
		{
    		checkForChk = true;
    		tempChkX = x;
    		tempChkY = y;
    		tempChkZ = z;
		}
    }
    
    /**
     * Counts the launch in portal_timesAFP. With lockKeyAFP set and no lock already active, it
     * then saves four binding codes, calls mc.h.a(code, false) for each old code, points all four
     * bindings at code 15 and calls mc.h.a.a(mc.h).
     */
    public static void playerAFPed()
    {
    	Minecraft mc = ModLoader.getMinecraftInstance();
    	mc.h.a(portal_timesAFP, 1);
    
    	if (lockKeyAFP == 1 && !keysLocked)
    	{
			// The four codes are saved and passed with false before the bindings change. Doing
			// that after the change would save and pass 15 instead of the real codes.
			keyF = mc.z.m.b;
			keyL = mc.z.n.b;
			keyB = mc.z.o.b;
			keyR = mc.z.p.b;
			mc.h.a(mc.z.m.b, false);
			mc.h.a(mc.z.n.b, false);
			mc.h.a(mc.z.o.b, false);
			mc.h.a(mc.z.p.b, false);
			mc.z.n.b = 15;
			mc.z.m.b = 15;
			mc.z.p.b = 15;
			mc.z.o.b = 15;
			mc.h.a.a(mc.h);
			keysLocked = true;
    	}
    }
    
    /**
     * Puts the saved codes back only when all four are non-zero; otherwise it calls mc.z.a(). It
     * runs whenever lockKeyAFP is 1, including on a world change when no launch locked anything.
     */
    public static void restoreKeys(Minecraft mc)
    {
    	if (lockKeyAFP == 1)
    	{
    		if (!(keyF == 0 || keyL == 0 || keyB == 0 || keyR == 0))
    		{
    			mc.z.m.b = keyF;
    			mc.z.n.b = keyL;
    			mc.z.o.b = keyB;
    			mc.z.p.b = keyR;
    		}
    		else
    		{
    			mc.z.a();
    		}
    		
    		keysLocked = false;
			// Each binding's current LWJGL key state is passed to mc.h.a, so the value given
			// matches what Keyboard.isKeyDown reports at this moment.
			mc.h.a(mc.z.m.b, Keyboard.isKeyDown(mc.z.m.b));
			mc.h.a(mc.z.n.b, Keyboard.isKeyDown(mc.z.n.b));
			mc.h.a(mc.z.o.b, Keyboard.isKeyDown(mc.z.o.b));
			mc.h.a(mc.z.p.b, Keyboard.isKeyDown(mc.z.p.b));
			mc.h.a.a(mc.h);
    	}
    }
    
    /**
     * Sends a packet that carries only its type number. The calls in this file use types 2, 3, 4,
     * 5 and 9; types 1 and 6 are built with data elsewhere in this class.
     */
    public static void sendPacket(int type)
    {
    	Packet230ModLoader packet = new Packet230ModLoader();
    	packet.packetType = type;
    	ModLoaderMp.SendPacket(getInstance(), packet);
    }
    
    /**
     * Returns what PortalGunTick returns, which is true on every path.
     */
    @Override
	public boolean OnTickInGame(Minecraft minecraft)
	{
		return PortalGunTick(minecraft);
	}
	
    /**
     * Per-instance state for the fall logic. isFalling is true from the first pass with aX false
     * until aX is true again. startY is the height a fall is measured from. prevY is the last
     * height seen while aQ or bk is positive. wearingBoots records whether the last pass found the
     * replacement in slot 0.
     */
    boolean isFalling = false;
    double startY = 0;
    double prevY = 0;
    boolean wearingBoots = false;
    
    /**
     * Java runs static initializers in textual order, so this block must stay below every static
     * field that has an initializer; a later initializer would overwrite what loadProperties read.
     * Inside the block, ids must be loaded before initIDs uses them, and haveAchievements must be
     * read before it decides whether initAchs runs.
     */
    static
    {
		loadProperties(true);
    	initIDs();
		if (haveAchievements == 1)
		{
			initAchs();
		}
		checkForClasses();
    }
    
	/**
	 * Sections run in this order: gun input while minecraft.r is null, knee-replacement fall
	 * handling, the once-per-world-tick work guarded by clock, the respawn and death checks, and
	 * the reload when a new world object appears.
	 */
	public boolean PortalGunTick(Minecraft minecraft)
	{
		// Input is only read while minecraft.r is null. The down flags are not updated at other
		// times either, so they keep the state from the last pass that read them.
		if(minecraft.r == null)
		{
			// All the gun logic needs the held stack to be a PortalGunBlue or PortalGunOrange. Its
			// i() is the gun kind: kind 1 goes to a mouse-only branch, and every other kind goes
			// to the full branch.
			iz itemstack = minecraft.h.c.b();

			if(itemstack != null && (itemstack.c == PortalGunBlue.bf || itemstack.c == PortalGunOrange.bf))
			{
				// The overlay is drawn on every pass while a gun is held, before any input is
				// handled.
				portalPlacementStatus(minecraft, itemstack);
				if (itemstack.i() != 1)
				{
					if (gunMode == 1)
					{
						// A release edge: the swap happens on the first pass where the key is up
						// after being down, so holding the key does nothing until it is let go.
						if(!Keyboard.isKeyDown(portalgunswapKey) && portalgunswapKeyDown)
						{
							// With minecraft.f.B true, the local inventory is left alone and
							// packet 2 is sent instead.
							if (minecraft.f.B) 
							{
								sendPacket(2);
							}
							else
							{
								// Replaces the stack in slot minecraft.h.c.c of minecraft.h.c.a
								// with the other colour and keeps the kind, so a kind-2 blue gun
								// becomes a kind-2 orange one.
								if(itemstack.c == PortalGunBlue.bf)
								{
									minecraft.h.c.a[minecraft.h.c.c] = new iz(PortalGunOrange, 1, itemstack.i());
								}
								else if(itemstack.c == PortalGunOrange.bf)
								{
									minecraft.h.c.a[minecraft.h.c.c] = new iz(PortalGunBlue, 1, itemstack.i());
								}
							}
						}
						portalgunswapKeyDown = Keyboard.isKeyDown(portalgunswapKey);
					}
					else if (gunMode == 2)
					{
						// Press edges for both buttons, so a click fires once however long the
						// button is held.
						if(!leftMouseDown && Mouse.isButtonDown(0))
						{
							// Left click with blue fires ball type 1. With orange, the held stack
							// is first turned blue and then type 1 is fired with the original
							// orange stack passed to the ball. In multiplayer, packet 2 (the one
							// the swap key sends) goes out before packet 3 (the one sent for a
							// shot).
							if(itemstack.c == PortalGunBlue.bf)
							{
								minecraft.f.a(minecraft.h, "portalgun.portalgun_shoot_blue", 0.8F, 1.0F);
								if (!minecraft.f.B)
								{
									minecraft.f.b(new Portal_EntityPortalBall(minecraft.f, minecraft.h, 1, itemstack));
								}
								else 
								{
									sendPacket(3);
								}
								minecraft.h.a(jl.E[PortalGunBlue.bf], 1);
							}
							else if(itemstack.c == PortalGunOrange.bf)
							{
								minecraft.f.a(minecraft.h, "portalgun.portalgun_shoot_blue", 0.8F, 1.0F);
								if (!minecraft.f.B)
								{
									minecraft.h.c.a[minecraft.h.c.c] = new iz(PortalGunBlue, 1, itemstack.i());
									minecraft.f.b(new Portal_EntityPortalBall(minecraft.f, minecraft.h, 1, itemstack));
								}
								else
								{
									sendPacket(2);
									sendPacket(3);
								}
								minecraft.h.a(jl.E[PortalGunOrange.bf], 1);
							}
						}
						
						// Right click mirrors left: blue is first turned orange and then fires
						// type 2, while orange fires type 2 directly. Both paths also call
						// minecraft.h.J().
						if(!rightMouseDown && Mouse.isButtonDown(1))
						{
							if(itemstack.c == PortalGunBlue.bf)
							{
								if (!minecraft.f.B) 
								{
									minecraft.h.c.a[minecraft.h.c.c] = new iz(PortalGunOrange, 1, itemstack.i());
									minecraft.f.b(new Portal_EntityPortalBall(minecraft.f, minecraft.h, 2, itemstack));
								}
								else
								{
									sendPacket(2);
									sendPacket(3);
								}
								minecraft.f.a(minecraft.h, "portalgun.portalgun_shoot_red", 0.8F, 1.0F);
								minecraft.h.a(jl.E[PortalGunBlue.bf], 1);
								minecraft.h.J();
							}
							else if(itemstack.c == PortalGunOrange.bf)
							{
								if (!minecraft.f.B) 
								{
									minecraft.f.b(new Portal_EntityPortalBall(minecraft.f, minecraft.h, 2, itemstack));
								}
								else
								{
									sendPacket(3);
								}
								minecraft.f.a(minecraft.h, "portalgun.portalgun_shoot_red", 0.8F, 1.0F);
								minecraft.h.a(jl.E[PortalGunOrange.bf], 1);
								minecraft.h.J();
							}
						}
						leftMouseDown = Mouse.isButtonDown(0);
						rightMouseDown = Mouse.isButtonDown(1);
					}
					
					// Reset on key release, only for kinds other than 1 and only while
					// isResetKeyEnabled is 1. With minecraft.f.B true it only sends packet 4.
					if (!Keyboard.isKeyDown(portalgunrebootKey) && portalgunrebootKeyDown && isResetKeyEnabled == 1)
					{
						if (!minecraft.f.B)
						{
							// Walks minecraft.f.c. Each Portal_TileEntityPortal whose owner
							// matches the held kind (0 "def", 2 "coopA", 3 "coopB", 4 "self") is
							// set to 0 with a close sound at its block centre, and its pair block
							// too when pairSpawned is true.
							for(int i = 0; i < minecraft.f.c.size(); i++)
							{
								ow tileentity = (ow)minecraft.f.c.get(i);
								if(tileentity instanceof Portal_TileEntityPortal)
								{
									Portal_TileEntityPortal tileentityportal = (Portal_TileEntityPortal)tileentity;
									
									if (((itemstack.i() == 0 && tileentityportal.owner.equals("def")) ||
											(itemstack.i() == 2 && tileentityportal.owner.equals("coopA")) ||
											(itemstack.i() == 3 && tileentityportal.owner.equals("coopB")) ||
											(itemstack.i() == 4 && tileentityportal.owner.equals("self"))))
									{
										minecraft.f.a(tileentityportal.e + 0.5F, tileentityportal.f + 0.5F, tileentityportal.g + 0.5F, "portalgun.portal_close", 0.4F, 1.0F);
										minecraft.f.f(tileentityportal.e, tileentityportal.f, tileentityportal.g, 0);
										
										if (tileentityportal.pairSpawned)
										{
											minecraft.f.a(tileentityportal.pairCoordX + 0.5F, tileentityportal.pairCoordY + 0.5F, tileentityportal.pairCoordZ + 0.5F, "portalgun.portal_close", 0.4F, 1.0F);
											minecraft.f.f(tileentityportal.pairCoordX, tileentityportal.pairCoordY, tileentityportal.pairCoordZ, 0);
										}
									}
								}
							}
							
							// Second pass over the tile entity list
							for(int i = 0; i < minecraft.f.c.size(); i++)
							{
								ow tileentity = (ow)minecraft.f.c.get(i);
								if(tileentity instanceof Portal_TileEntityPortal)
								{
									Portal_TileEntityPortal tileentityportal = (Portal_TileEntityPortal)tileentity;
									
									if (((itemstack.i() == 0 && tileentityportal.owner.equals("def")) ||
											(itemstack.i() == 2 && tileentityportal.owner.equals("coopA")) ||
											(itemstack.i() == 3 && tileentityportal.owner.equals("coopB")) ||
											(itemstack.i() == 4 && tileentityportal.owner.equals("self"))))
									{
										minecraft.f.a(tileentityportal.e + 0.5F, tileentityportal.f + 0.5F, tileentityportal.g + 0.5F, "portalgun.portal_close", 0.4F, 1.0F);
										minecraft.f.f(tileentityportal.e, tileentityportal.f, tileentityportal.g, 0);
										
										if (tileentityportal.pairSpawned)
										{
											minecraft.f.a(tileentityportal.pairCoordX + 0.5F, tileentityportal.pairCoordY + 0.5F, tileentityportal.pairCoordZ + 0.5F, "portalgun.portal_close", 0.4F, 1.0F);
											minecraft.f.f(tileentityportal.pairCoordX, tileentityportal.pairCoordY, tileentityportal.pairCoordZ, 0);
										}
									}
								}
							}
							
							// Maps the kind to an owner prefix for portalInfo, with "self" as the
							// fallback for any kind not listed. Kind 2 therefore reads "coopA1S",
							// "coopA1X" and so on.
							String currentOwner = "self";
							if (itemstack.i() == 0 || itemstack.i() == 1)
							{
								currentOwner = "def";
							}
							else if (itemstack.i() == 2)
							{
								currentOwner = "coopA";
							}
							else if (itemstack.i() == 3)
							{
								currentOwner = "coopB";
							}
							
							// A second route, through the coordinates stored in portalInfo. It
							// only clears a slot whose block at the stored position still has the
							// id portalblockID. For a dual portal, the block at dualCoordX to
							// dualCoordZ is cleared first.
							if (getMapBool(currentOwner + "1S") || getMapBool(currentOwner + "2S"))
							{
								// Missing coordinate keys read as 0, so an owner with S set but no
								// stored coordinates is checked at (0, 0, 0).
								if(minecraft.f.a(getMapInt(currentOwner + "1X"), getMapInt(currentOwner + "1Y"), getMapInt(currentOwner + "1Z")) == portalblockID)
								{
									Portal_TileEntityPortal tileentityportal = (Portal_TileEntityPortal)minecraft.f.b(getMapInt(currentOwner + "1X"), getMapInt(currentOwner + "1Y"), getMapInt(currentOwner + "1Z"));
									if (tileentityportal.isDual) 
									{
										minecraft.f.f(tileentityportal.dualCoordX, tileentityportal.dualCoordY, tileentityportal.dualCoordZ, 0);
									}
									minecraft.f.a(tileentityportal.e + 0.5F, tileentityportal.f + 0.5F, tileentityportal.g + 0.5F, "portalgun.portal_close", 0.4F, 1.0F);
									minecraft.f.f(tileentityportal.e, tileentityportal.f, tileentityportal.g, 0);
								}
								if(minecraft.f.a(getMapInt(currentOwner + "2X"), getMapInt(currentOwner + "2Y"), getMapInt(currentOwner + "2Z")) == portalblockID)
								{
									Portal_TileEntityPortal tileentityportal = (Portal_TileEntityPortal)minecraft.f.b(getMapInt(currentOwner + "2X"), getMapInt(currentOwner + "2Y"), getMapInt(currentOwner + "2Z"));
									if (tileentityportal.isDual) 
									{
										minecraft.f.f(tileentityportal.dualCoordX, tileentityportal.dualCoordY, tileentityportal.dualCoordZ, 0);
									}
									minecraft.f.a(tileentityportal.e + 0.5F, tileentityportal.f + 0.5F, tileentityportal.g + 0.5F, "portalgun.portal_close", 0.4F, 1.0F);
									minecraft.f.f(tileentityportal.e, tileentityportal.f, tileentityportal.g, 0);
								}
							}
							// The power-up sound plays after every local reset, even when nothing
							// was removed.
							minecraft.f.a(minecraft.h, "portalgun.portalgun_powerup", 0.8F, 1.0F);
						}
						else
						{
							sendPacket(4);
						}
					}	
					// Updated only while a gun other than kind 1 is held, so the release edge
					// belongs to the gun in hand.
					portalgunrebootKeyDown = Keyboard.isKeyDown(portalgunrebootKey);
				}
				else if (itemstack.i() == 1 && gunMode == 2)
				{
					if(!leftMouseDown && Mouse.isButtonDown(0))
					{
						if(itemstack.c == PortalGunBlue.bf)
						{
							if (!minecraft.f.B)
							{
								minecraft.f.b(new Portal_EntityPortalBall(minecraft.f, minecraft.h, 1, itemstack));
							}
							else 
							{
								sendPacket(3);
							}
							minecraft.f.a(minecraft.h, "portalgun.portalgun_shoot_blue", 0.8F, 1.0F);
							minecraft.h.a(jl.E[itemstack.c], 1);
						}
					}
					
					if(!rightMouseDown && Mouse.isButtonDown(1))
					{
						if(itemstack.c == PortalGunOrange.bf)
						{
							if(!minecraft.f.B)
							{
								minecraft.f.b(new Portal_EntityPortalBall(minecraft.f, minecraft.h, 2, itemstack));
							}
							else 
							{
								sendPacket(3);
							}
							minecraft.f.a(minecraft.h, "portalgun.portalgun_shoot_red", 0.8F, 1.0F);
							minecraft.h.a(jl.E[itemstack.c], 1);
							minecraft.h.J();
						}						
					}
					leftMouseDown = Mouse.isButtonDown(0);
					rightMouseDown = Mouse.isButtonDown(1);
				}
					
			}
		}
		
		// The stack from minecraft.h.c.d(0) only counts when its c equals KneeReplacement.bf. The
		// slot that gets cleared when it wears out is minecraft.h.c.b[0].
		iz helmet = minecraft.h.c.d(0);
		if(helmet != null && helmet.c == mod_PortalGun.KneeReplacement.bf)
		{
			wearingBoots = true;
			// While aX is false and aQ or bk is above 0, bk is forced to -250 on every pass. While
			// isFalling is set, startY follows each new higher aN, so a drop is measured from the
			// highest point reached.
			if ((!minecraft.h.aX && (minecraft.h.aQ > 0D || minecraft.h.bk > 0F)))
			{
				minecraft.h.bk = -250;
				if (minecraft.h.aN > prevY && isFalling) 
				{
					startY = minecraft.h.aN;
				}
				prevY = minecraft.h.aN;
			}

			// When aX is true the fall ends. A drop of more than 4 from startY costs the
			// replacement one point, or removes it once i() + 1 reaches j(): with i() at 149 and
			// j() at 150, the slot is cleared instead of calling a(1, ...).
			if (minecraft.h.aX) 
			{
				// When ag() is true, startY is set to the current height, so the drop tested right
				// after is 0 and costs nothing.
				if (minecraft.h.ag()) 
				{
					startY = minecraft.h.aN;
				}
				if (isFalling && (startY - minecraft.h.aN) > 4D)
				{
					if (helmet.i()+1 >= helmet.j()) 
					{
						minecraft.h.c.b[0] = null;
					}
					else 
					{
						helmet.a(1, minecraft.h);
					}
				}
				// fallDist still holds the previous pass's bk here. Only a value strictly between
				// -240 and 0 plays the sound of the block looked up under the player, and only
				// when that block's id is above 0.
				if (isFalling && fallDist < 0.0F && fallDist > -240.0F)
				{
					int i = minecraft.f.a(in.b(minecraft.h.aM), in.b(minecraft.h.aN - 0.2000000029802322D - minecraft.h.bf), in.b(minecraft.h.aO));
					if (i > 0) 
					{
						ct sound = uu.m[i].by;
						minecraft.f.a(minecraft.h, sound.d(), sound.b() * 0.8F, sound.c() * 0.75F);
					}
				}
				isFalling = false;
			}
			else 
			{
				// Start of a fall: both heights are taken from the current aN once, on the first
				// pass where aX is false.
				if (!isFalling) 
				{
					startY = minecraft.h.aN;
					prevY = startY;
				}
				isFalling = true;
			}
			// Recorded after all the tests, so the next pass compares against this pass's bk.
			fallDist = minecraft.h.bk;
		}
		else if (minecraft.h.aX && wearingBoots)
		{
			minecraft.h.bk = 0;
			wearingBoots = false;
		}

	    // Everything inside runs at most once per distinct minecraft.f.t() value. The counters
	    // below therefore advance with the world's time, not with how often the hook is called.
	    if (clock != minecraft.f.t()) 
	    {
	      clock = minecraft.f.t();
	      
	      tickcounter++;
	      
	      // A launch ends either on landing (aX true) or when W() turns false while playerAlive
	      // was still true. Both paths clear the flag and restore keys. portal_afpDeath is given
	      // only when W() has just gone from true to false.
	      if (playerAFPed)
	      {
	    	  if (minecraft.h.aX) 
	    	  {
	    		  playerAFPed = false;
	    		  restoreKeys(minecraft);
	    		  if (playerAlive && !minecraft.h.W()) minecraft.h.a(mod_PortalGun.portal_afpDeath);
	    	  }
	    	  else if (playerAlive && !minecraft.h.W())
	    	  {
	    		  playerAFPed = false;
	    		  restoreKeys(minecraft);
	    		  minecraft.h.a(mod_PortalGun.portal_afpDeath);
	    	  }
	      }
	      
	      if (autoMergeGuns == 1)
	      {
		      // Finds the first PortalGunBlue and the first PortalGunOrange of kind 1, and splitID
		      // is the slot of whichever came first. With orange in slot 3 and blue in slot 7, the
		      // pair completes at slot 7: locally, slot 7 is cleared and slot 3 gets a kind-0
		      // PortalGunBlue. In multiplayer, packet 1 carries {7, 3} instead.
		      boolean foundBlueCreative = false;
		      boolean foundOrangeCreative = false;
		      int splitID = -1;
		      for(int i1 = 0; i1 < minecraft.h.c.a.length; i1++)
		      {
		    	  iz cItem = minecraft.h.c.a[i1];
		    	  if (cItem != null)
		    	  {
		    		  if (cItem.c == PortalGunBlue.bf && cItem.i() == 1) 
		    		  {
					  	  foundBlueCreative = true;
						  if (splitID == -1)
						  {
			    		  	  splitID = i1;
						  }
					  }
					  else if (cItem.c == PortalGunOrange.bf && cItem.i() == 1) 
					  {
						  foundOrangeCreative = true;
						  if (splitID == -1) 
						  {
							  splitID = i1;
						  }
					  }
					  if (foundBlueCreative && foundOrangeCreative)
					  {
						  if (minecraft.f.B) 
						  {
					    	  int[] data = {i1, splitID};
					    	  Packet230ModLoader packet = new Packet230ModLoader();
					    	  packet.packetType = 1;
					    	  packet.dataInt = data;
					    	  ModLoaderMp.SendPacket(this, packet);
						  }
						  else 
						  {
							  minecraft.h.c.a[i1] = null;
							  minecraft.h.c.a[splitID] = new iz(PortalGunBlue, 1, 0);
						  }
						  // The sound plays only when the merged gun lands in slot
						  // minecraft.h.c.c, the slot the swap code writes the held gun to.
						  if (splitID == minecraft.h.c.c) 
						  {
							  minecraft.f.a(minecraft.h, "portalgun.portalgun_powerup", 0.8F, 1.0F);
						  }
						  // Only one pair is merged per tick; another pair waits for the next new
						  // world tick.
						  break;
					  }
		    	  }
		      }
	      }
	      // Runs every 100 new world ticks, on the pass that takes tickcounter from 99 to 100;
	      // tickcounter goes back to 0 inside.
	      if(tickcounter > 99)
	      {
	    	  if (checkForChk)
	    	  {
	    		  checkForChk = false;
	    		  setNewCheckpoint(tempChkX, tempChkY, tempChkZ, false);
	    	  }
	    	  recentChkMsg = false;
	    	  // The found flags are cleared before the rescan, so after it they describe this
	    	  // cycle's inventory only.
	    	  foundOne = false;
	    	  foundDef = false;
	    	  foundCoopA = false;
	    	  foundCoopB = false;
	    	  foundSelf = false;
	    	  tickcounter = 0;
	    	  for(int i1 = 0; i1 < minecraft.h.c.a.length; i1++)
	          {
	    		  iz i = minecraft.h.c.a[i1];
	    	  	  if (i != null)
	    	  	  {
	    	  		  if(i.c == portalcubeID)
		    		  {
	    	  			  // A second kind-1 cube in the same scan gives portal_affair. The first
	    	  			  // one heals when minecraft.h.Y is below 20 and ticksran is above 12. A
	    	  			  // heal sets ticksran to 0 and each cycle adds one at its end, so the
	    	  			  // next heal comes 13 cycles later, 1300 new world ticks.
	    	  			  if(i.i() == 1)
	        	  		  {
	    	  				  if(foundOne) 
	    	  				  {
	    	  					  minecraft.h.a(portal_affair);  		    				  
	    	  				  }
	    	  				  else if (minecraft.h.Y < 20 && ticksran > 12)
	    	  				  {
	    	  					  ticksran = 0;
	    	  					  minecraft.h.a(portal_timesHealed, 1);
	    	  					  
	    	  					  // The statistic test needs minecraft.I. Once its count for
	    	  					  // portal_timesHealed is above 99, every further heal calls the
	    	  					  // award for portal_compHealed.
	    	  					  if (minecraft.I != null)
		    	  				  if (minecraft.I.a(portal_timesHealed) > 99) 
	    	  					  {
	    	  						  minecraft.h.a(portal_compHealed);
	    	  					  }
	    	  					  
	    	  					  // In multiplayer the heal is requested with packet 5; locally it
	    	  					  // calls minecraft.h.c(1).
	    	  					  if (minecraft.f.B)
	    	  					  {
	    	  						  sendPacket(5);
	    	  					  }
	    	  					  else 
	    	  					  {
	    	  						  minecraft.h.c(1);
	    	  					  }
	    	  				  }
	    	  				  foundOne = true;
	    	  			  }
	    		      }
	    	  		  else if (i.c == PortalGunBlue.bf || i.c == PortalGunOrange.bf)
	    	  		  {
	    	  			  // Records which gun kinds were present so the respawn code can hand them
	    	  			  // back. Kind 1 is not recorded.
	    	  			  if (i.i() == 0) 
	    	  			  {
	    	  				  foundDef = true;
	    	  			  }
	    	  			  else if (i.i() == 2) 
	    	  			  {
	    	  				  foundCoopA = true;
	    	  			  }
	    	  			  else if (i.i() == 3) 
	    	  			  {
	    	  				  foundCoopB = true;
	    	  			  }
	    	  			  else if (i.i() == 4) 
	    	  			  {
	    	  				  foundSelf = true;
	    	  			  }
	    	  			  
	    	  			  // Checked after every gun slot and only locally. The award is called
	    	  			  // again on every cycle while both coop kinds are in the inventory.
	    	  			  if (foundCoopA && foundCoopB && !minecraft.f.B) 
	    	  			  {
	    	  				  minecraft.h.a(portal_foreverAlone);
	    	  			  }
	    	  		  }
	    	  	  }
	    	  }
	    	  // Counts finished cycles for the heal spacing above.
	    	  ticksran++;
	    	  if (triggerSMP)
	    	  {
	    		  triggerSMP = false;
	    		  sendPacket(9);
	    	  }
	    	  // Once per class load, awards portal_haveMod. For each of four hidden achievements
	    	  // that minecraft.I reports true, it replaces private field 3 of that ny object with
	    	  // a new text; AddAchievementDesc gave these four "???". Reflection failures are
	    	  // ignored.
	    	  if (firstrun)
	    	  {
	    		  firstrun = false;
	    		  minecraft.h.a(portal_haveMod);
	    		  if (minecraft.I != null)
	    		  {
	    			  if (minecraft.I.a(portal_portalCraft)) 
	    			  {
	    				  try 
	    				  {
							ModLoader.setPrivateValue(ny.class, portal_portalCraft, 3, "Completed PortalCraft by Example_Player");
						  } 
	    				  catch (Throwable e) 
	    				  { 
						  } 
	    			  }
	    			  if (minecraft.I.a(portal_differentTurret)) 
	    			  {
	    				  try 
	    				  {
							ModLoader.setPrivateValue(ny.class, portal_differentTurret, 3, "Get the Oracle Turret");
						  } 
	    				  catch (Throwable e) 
	    				  {
						  }
	    			  }
	    			  if (minecraft.I.a(portal_wifeSerenade)) 
	    			  {
	    				  try 
	    				  {
							ModLoader.setPrivateValue(ny.class, portal_wifeSerenade, 3, "Get 4 Oracle Turrets to sing");
						  } 
	    				  catch (Throwable e) 
	    				  {
						  }
	    			  }
	    			  if (minecraft.I.a(portal_fizzleRadio)) 
	    			  {
	    				  try 
	    				  {
							ModLoader.setPrivateValue(ny.class, portal_fizzleRadio, 3, "Emancipated a radio");
						  } 
	    				  catch (Throwable e) 
	    				  {
						  }
	    			  }
	    		  }
	    	  }
	      }
	    }
	    // Runs on the pass where W() changes from false to true. In multiplayer it sends packet 6
	    // as eight ints: hasCheckpoint, chkX, chkY, chkZ and the four found flags, each flag sent
	    // as 1 or 0. Locally it hands back guns according to gunRespawn.
	    if (!playerAlive && minecraft.h.W())
	    {
	    	if (minecraft.f.B)
	    	{
	  		  int[] data = {hasCheckpoint ? 1 : 0, chkX, chkY, chkZ, foundDef ? 1 : 0, foundCoopA ? 1 : 0, foundCoopB ? 1 : 0, foundSelf ? 1 : 0};
	    	  Packet230ModLoader packet = new Packet230ModLoader();
	    	  packet.packetType = 6;
	    	  packet.dataInt = data;
	    	  ModLoaderMp.SendPacket(this, packet);
	    	}
	    	else
	    	{
		    	if (gunRespawn > 0)
		    	{
		    		// Each gun handed back is a PortalGunBlue of a kind seen in the last scan, one
		    		// per kind. Kind-1 guns are not handed back.
		    		iz gun = null;
		    		if (foundDef)
		    		{
		    			gun = new iz(PortalGunBlue, 1, 0);
		    			minecraft.h.c.a(gun);
		    		}
		    		if (foundCoopA)
		    		{
		    			gun = new iz(PortalGunBlue, 1, 2);
		    			minecraft.h.c.a(gun);
		    		}
		    		if (foundCoopB)
		    		{
		    			gun = new iz(PortalGunBlue, 1, 3);
		    			minecraft.h.c.a(gun);
		    		}
		    		if (foundSelf)
		    		{
		    			gun = new iz(PortalGunBlue, 1, 4);
		    			minecraft.h.c.a(gun);
		    		}
		    		// Only exactly 1 also gives the knee replacement, and only into an empty slot
		    		// 0, so a worn item there is never replaced.
		    		if (gunRespawn == 1)
		    		{
		    			gun = new iz(KneeReplacement, 1);
		    			if (minecraft.h.c.b[0] == null)
		    			{
		    				minecraft.h.c.b[0] = gun;
		    			}
		    		}
		    	}
		    	if (checkpointErasesPortals == 1 && enableCheckpoints == 1 && false)
		    	{
		    		for(int i = 0; i < minecraft.f.c.size(); i++)
					{
						ow tileentity = (ow)minecraft.f.c.get(i);
						if(tileentity instanceof Portal_TileEntityPortal)
						{
							Portal_TileEntityPortal tileentityportal = (Portal_TileEntityPortal)tileentity;
							
							minecraft.f.a(tileentityportal.e + 0.5F, tileentityportal.f + 0.5F, tileentityportal.g + 0.5F, "portalgun.portal_close", 0.4F, 1.0F);
							minecraft.f.f(tileentityportal.e, tileentityportal.f, tileentityportal.g, 0);
							
							if (tileentityportal.pairSpawned)
							{
								minecraft.f.a(tileentityportal.pairCoordX + 0.5F, tileentityportal.pairCoordY + 0.5F, tileentityportal.pairCoordZ + 0.5F, "portalgun.portal_close", 0.4F, 1.0F);
								minecraft.f.f(tileentityportal.pairCoordX, tileentityportal.pairCoordY, tileentityportal.pairCoordZ, 0);
							}
						}
					}
		    		for(int i = 0; i < minecraft.f.c.size(); i++)
					{
						ow tileentity = (ow)minecraft.f.c.get(i);
						if(tileentity instanceof Portal_TileEntityPortal)
						{
							Portal_TileEntityPortal tileentityportal = (Portal_TileEntityPortal)tileentity;
							
							minecraft.f.a(tileentityportal.e + 0.5F, tileentityportal.f + 0.5F, tileentityportal.g + 0.5F, "portalgun.portal_close", 0.4F, 1.0F);
							minecraft.f.f(tileentityportal.e, tileentityportal.f, tileentityportal.g, 0);
							
							if (tileentityportal.pairSpawned)
							{
								minecraft.f.a(tileentityportal.pairCoordX + 0.5F, tileentityportal.pairCoordY + 0.5F, tileentityportal.pairCoordZ + 0.5F, "portalgun.portal_close", 0.4F, 1.0F);
								minecraft.f.f(tileentityportal.pairCoordX, tileentityportal.pairCoordY, tileentityportal.pairCoordZ, 0);
							}
						}
					}
		    		
		    		String[] prefixes = {"def", "coopA", "coopB", "self"};
		    		
		    		for(int i = 0; i < prefixes.length; i++)
		    		{
		    			if (getMapBool(prefixes[i] + "1S") || getMapBool(prefixes[i] + "2S"))
		    			{
		    				if(minecraft.f.a(getMapInt(prefixes[i] + "1X"), getMapInt(prefixes[i] + "1Y"), getMapInt(prefixes[i] + "1Z")) == portalblockID)
		    				{
		    					Portal_TileEntityPortal tileentityportal = (Portal_TileEntityPortal)minecraft.f.b(getMapInt(prefixes[i] + "1X"), getMapInt(prefixes[i] + "1Y"), getMapInt(prefixes[i] + "1Z"));
		    					if (tileentityportal.isDual) 
		    					{
		    						minecraft.f.f(tileentityportal.dualCoordX, tileentityportal.dualCoordY, tileentityportal.dualCoordZ, 0);
		    					}
		    					minecraft.f.a(tileentityportal.e + 0.5F, tileentityportal.f + 0.5F, tileentityportal.g + 0.5F, "portalgun.portal_close", 0.4F, 1.0F);
		    					minecraft.f.f(tileentityportal.e, tileentityportal.f, tileentityportal.g, 0);
		    				}
		    				if(minecraft.f.a(getMapInt(prefixes[i] + "2X"), getMapInt(prefixes[i] + "2Y"), getMapInt(prefixes[i] + "2Z")) == portalblockID)
		    				{
		    					Portal_TileEntityPortal tileentityportal = (Portal_TileEntityPortal)minecraft.f.b(getMapInt(prefixes[i] + "2X"), getMapInt(prefixes[i] + "2Y"), getMapInt(prefixes[i] + "2Z"));
		    					if (tileentityportal.isDual) 
		    					{
		    						minecraft.f.f(tileentityportal.dualCoordX, tileentityportal.dualCoordY, tileentityportal.dualCoordZ, 0);
		    					}
		    					minecraft.f.a(tileentityportal.e + 0.5F, tileentityportal.f + 0.5F, tileentityportal.g + 0.5F, "portalgun.portal_close", 0.4F, 1.0F);
		    					minecraft.f.f(tileentityportal.e, tileentityportal.f, tileentityportal.g, 0);
		    				}
		    			}
		    		}
		    	}
	    	}
	    }
	    // Runs on the pass where W() goes from true to false, and only if the last scan saw a
	    // kind-1 cube.
	    if (playerAlive && !minecraft.h.W() && foundOne)
	    {
	    	minecraft.h.a(portal_tillDeath);
	    }
	    // Must come after both transition checks above, since each compares the old value with
	    // W().
	    playerAlive = minecraft.h.W();

	    // On a new world object, a local world reloads the global file and then the world file, so
	    // a world file with worldOverride above 0 wins. After that, the map, the checkpoint flag
	    // and the key lock are reset.
	    if (minecraft.f != curWorld)
	    {
	    	if (!minecraft.f.B)
	    	{
	    		loadProperties(true);
	    		loadProperties(false);
	    	}
	    	resetPortalInfoMaps();
	    	hasCheckpoint = false;
	    	restoreKeys(minecraft);
	    	keysLocked = false;
	    	if (!minecraft.f.B)
	    	{
		    	// Rebuilds the presence flags from a local world's tile entities. Each
		    	// Portal_TileEntityPortal sets the S key its getMapString("S") names, and each one
		    	// with holdChk is passed to setNewCheckpoint while hasCheckpoint is false.
		    	for(int i = 0; i < minecraft.f.c.size(); i++)
				{
					ow tileentity = (ow)minecraft.f.c.get(i);
					if(tileentity instanceof Portal_TileEntityPortal)
					{
						Portal_TileEntityPortal tileentityportal = (Portal_TileEntityPortal)tileentity;
						
						portalInfo.put(tileentityportal.getMapString("S"), true);
						
						if (tileentityportal.holdChk && !hasCheckpoint)
						{
							setNewCheckpoint(tileentityportal.chkX, tileentityportal.chkY, tileentityportal.chkZ, true);
						}
					}
				}
	    	}
	    	
	    	// Printed to chat on every new world object for as long as foundConflict stays set.
	    	if (foundConflict)
	    	{
	    		minecraft.h.b("Either the Companion Cube or AKR mod from the Extras is conflicting. Please remove it");
	    	}
	    	// Recorded last, so this block runs once for each world object.
	    	curWorld = minecraft.f;
	    }
		return true;
		
	}
    
	/**
	 * Looks up the instance registered with ModLoaderMp. The static sendPacket uses it because it
	 * has no this.
	 */
	public static BaseModMp getInstance()
    {
        return ModLoaderMp.GetModInstance(mod_PortalGun.class);
    }
	
	/**
	 * An id equal to mc.h.aD returns mc.h itself; any other id is looked up through mc.f cast to
	 * mm.
	 */
	private sn getEntityByID(int id)
	{
		Minecraft mc = ModLoader.getMinecraftInstance();
		return id == mc.h.aD ? mc.h : ((mm)mc.f).b(id);
	}
	
    /**
     * Dispatches on packetType, and types with no case are ignored. Each case reads a fixed layout
     * of dataInt, dataFloat or dataString, and an array shorter than the case reads throws
     * ArrayIndexOutOfBoundsException.
     */
    public void HandlePacket(Packet230ModLoader packet)
    {
    	
    	Minecraft mc = ModLoader.getMinecraftInstance();
    	
    	switch(packet.packetType)
    	{
		    // Settings from the sender in a fixed order, dataInt[0] to dataInt[25], with the
		    // explosion size in tenths (15 becomes 1.5F) and the unportalble ids as one string. It
		    // raises triggerSMP and answers with packet 0 carrying self1C and self2C.
		    case 0:
	    		{
	    			triggerSMP = true;
	    			
	    			differentChance = packet.dataInt[0];
	    			gridMode = packet.dataInt[1];
	    			hepMode = packet.dataInt[2];
	    			dualPortals = packet.dataInt[3];
	    			throughGlass = packet.dataInt[4];
	    			gridBox = packet.dataInt[5];
	    			turretMode = packet.dataInt[6];
	    			turretShootsGlass = packet.dataInt[7];
	    			turretRange = packet.dataInt[8];
	    			turretDrops = packet.dataInt[9];
	    			turretHurts = packet.dataInt[10];
	    			serenadeRange = packet.dataInt[11];
	    			portalsOverlay = packet.dataInt[12];
	    			serenadeWhenSeen = packet.dataInt[13];
	    			autoKillAPG = packet.dataInt[14];
	    			enableCheckpoints = packet.dataInt[15];
	    			checkpointMessage = packet.dataInt[16];
	    			checkpointMode = packet.dataInt[17];
	    			checkpointErasesPortals = packet.dataInt[18];
	    			AFPredstone = packet.dataInt[19];
	    			unportalbleMode = packet.dataInt[20];
	    			isRadioInvincible = packet.dataInt[21];
	    			isResetKeyEnabled = packet.dataInt[22];
	    			spawnerPower = packet.dataInt[23];
	    			lockKeyAFP = packet.dataInt[24];
	    			turretExplosionMag = (float)packet.dataInt[25] / 10F;
	    			
	                // Splitting on a comma followed by any spaces turns "1, 2,3" into 1, 2 and 3.
	                // An empty string gives one empty element, on which Integer.parseInt throws
	                // NumberFormatException.
	                String[] tempCubeID = packet.dataString[0].split(", *");
	                unportalbleID = new int[tempCubeID.length];
	                for(int i = 0; i < unportalbleID.length; i++) 
	                {
	                	unportalbleID[i] = Integer.parseInt(tempCubeID[i]);
	                }
	                
		    		int[] data = {getMapInt("self1C"), getMapInt("self2C")};
		    		Packet230ModLoader pack = new Packet230ModLoader();
			    	pack.packetType = 0;
			    	pack.dataInt = data;
			    	ModLoaderMp.SendPacket(mod_PortalGun.getInstance(), pack);
		    		console("Received world props from server");
	    		}break;
	    		
			// AFP state, with coordinates at dataInt[10] to [12] and fields at [0] to [9], flags
			// sent as 1 or 0. It is applied only when mc.f.i is true for those coordinates and the
			// tile entity there is a Portal_TileEntityAFP; y_() and mc.f.j on its position follow.
			case 2:
				{
					if (mc.f.i(packet.dataInt[10], packet.dataInt[11], packet.dataInt[12])) 
					{
						ow chk = mc.f.b(packet.dataInt[10], packet.dataInt[11], packet.dataInt[12]);
						if (chk instanceof Portal_TileEntityAFP)
						{
							Portal_TileEntityAFP afp = (Portal_TileEntityAFP) chk;
				            afp.dualCoordX = packet.dataInt[0];
				            afp.dualCoordY = packet.dataInt[1];
				            afp.dualCoordZ = packet.dataInt[2];
				            afp.sidePlaced = packet.dataInt[3];
				            afp.power = packet.dataInt[4];
				            afp.powerV = packet.dataInt[5];
				            afp.type = packet.dataInt[6];
				            afp.isTop = packet.dataInt[7] == 1;
				            afp.facingUp = packet.dataInt[8] == 1;
				            afp.launching = packet.dataInt[9] == 1;
				            afp.y_();
							mc.f.j(afp.e, afp.f, afp.g);
						}
					}
				}break;
				
			case 3:
				{
					if (mc.f.i(packet.dataInt[3], packet.dataInt[4], packet.dataInt[5])) 
					{
						mc.f.b(packet.dataInt[3], packet.dataInt[4], packet.dataInt[5]);
					}
				}break;
				
			// Spawner state, with coordinates at dataInt[0] to [2] and fields at [3] to [13],
			// applied the same way as the AFP case.
			case 4:
				{
					if (mc.f.i(packet.dataInt[0], packet.dataInt[1], packet.dataInt[2])) 
					{
						ow chk = mc.f.b(packet.dataInt[0], packet.dataInt[1], packet.dataInt[2]);
						if (chk instanceof Portal_TileEntityPortalSpawner)
						{
							Portal_TileEntityPortalSpawner spawner = (Portal_TileEntityPortalSpawner) chk;
				            spawner.active = packet.dataInt[3] == 1;
				            spawner.hasPair = packet.dataInt[4] == 1;
				            spawner.superior = packet.dataInt[5] == 1;
				            spawner.canDrop = packet.dataInt[6] == 1;
				            spawner.portalPlaced = packet.dataInt[7] == 1;
				            spawner.powered = packet.dataInt[8] == 1;
				            spawner.colour = packet.dataInt[9];
				            spawner.type = packet.dataInt[10];
				            spawner.pairX = packet.dataInt[11];
				            spawner.pairY = packet.dataInt[12];
				            spawner.pairZ = packet.dataInt[13];
				            spawner.y_();
							mc.f.j(spawner.e, spawner.f, spawner.g);
						}
					}
				}break;
			
			// Portal state. A spawner tile entity at the coordinates is first replaced by a new
			// Portal_TileEntityPortal, so the fields below land on a portal. Layout: spawner copy
			// at [3] to [13] (used only when [29] is 1), pair at [14] to [16], dual at [17] to
			// [19], checkpoint at [20] to [22], side [23], colour [24], type [25], flags [26] to
			// [28] and [30], cHex [31], owner in dataString[0].
			case 5:
				{
					if (mc.f.i(packet.dataInt[0], packet.dataInt[1], packet.dataInt[2])) 
					{
						if (mc.f.b(packet.dataInt[0], packet.dataInt[1], packet.dataInt[2]) instanceof Portal_TileEntityPortalSpawner)
						{
							mc.f.p(packet.dataInt[0], packet.dataInt[1], packet.dataInt[2]);
							mc.f.a(packet.dataInt[0], packet.dataInt[1], packet.dataInt[2], new Portal_TileEntityPortal());
						}
						
						ow chk = mc.f.b(packet.dataInt[0], packet.dataInt[1], packet.dataInt[2]);
						if (chk instanceof Portal_TileEntityPortal)
						{
							Portal_TileEntityPortal tileentityportal = (Portal_TileEntityPortal)chk;
							tileentityportal.onSpawner = packet.dataInt[29] == 1;
				            if (tileentityportal.onSpawner)
				            {
				            	tileentityportal.teSpawner = new Portal_TileEntityPortalSpawner();
				            	tileentityportal.teSpawner.active = packet.dataInt[3] == 1;
				            	tileentityportal.teSpawner.hasPair = packet.dataInt[4] == 1;
				            	tileentityportal.teSpawner.superior = packet.dataInt[5] == 1;
				            	tileentityportal.teSpawner.canDrop = packet.dataInt[6] == 1;
				            	tileentityportal.teSpawner.portalPlaced = packet.dataInt[7] == 1;
				            	tileentityportal.teSpawner.powered = packet.dataInt[8] == 1;
				            	tileentityportal.teSpawner.colour = packet.dataInt[9];
				            	tileentityportal.teSpawner.type = packet.dataInt[10];
				            	tileentityportal.teSpawner.pairX = packet.dataInt[11];
				            	tileentityportal.teSpawner.pairY = packet.dataInt[12];
				            	tileentityportal.teSpawner.pairZ = packet.dataInt[13];
				            }
				            
				            tileentityportal.pairCoordX = packet.dataInt[14];
				            tileentityportal.pairCoordY = packet.dataInt[15];
				            tileentityportal.pairCoordZ = packet.dataInt[16];
				            
				            tileentityportal.dualCoordX = packet.dataInt[17];
				            tileentityportal.dualCoordY = packet.dataInt[18];
				            tileentityportal.dualCoordZ = packet.dataInt[19];
				            
				            tileentityportal.sidePlaced = packet.dataInt[23];
				            tileentityportal.colour = packet.dataInt[24];
				            tileentityportal.type = packet.dataInt[25];
				            tileentityportal.isTop = packet.dataInt[26] == 1;
				            tileentityportal.isDual = packet.dataInt[27] == 1;
				            tileentityportal.pairSpawned = packet.dataInt[28] == 1;
				            tileentityportal.holdChk = packet.dataInt[30] == 1;
				            tileentityportal.cHex = packet.dataInt[31];
				            
				            tileentityportal.owner = packet.dataString[0];
				            
				        	tileentityportal.setup = true;
				            tileentityportal.y_();
				            
				            // Only the part whose isTop is false is recorded in portalInfo, so
				            // each slot's X, Y and Z name that block. The checkpoint coordinates
				            // are likewise taken only for that part.
				            if (!tileentityportal.isTop)
				            {
				            	portalInfo.put(tileentityportal.getMapString("S"), true);
				            	portalInfo.put(tileentityportal.getMapString("X"), tileentityportal.e);
				            	portalInfo.put(tileentityportal.getMapString("Y"), tileentityportal.f);
				            	portalInfo.put(tileentityportal.getMapString("Z"), tileentityportal.g);
				            	
				            	if (tileentityportal.holdChk)
				            	{
				            		tileentityportal.chkX = packet.dataInt[20];
				            		tileentityportal.chkY = packet.dataInt[21];
				            		tileentityportal.chkZ = packet.dataInt[22];
				            		
				            		setNewCheckpoint(tileentityportal.chkX, tileentityportal.chkY, tileentityportal.chkZ, true);
				            	}
				            }
				            
							mc.f.j(tileentityportal.e, tileentityportal.f, tileentityportal.g);
						}
					}
				}break;
			
			// Positions for the shared owners in groups of four ints, the S flag then X, Y, Z: def
			// at [0] to [7], coopA at [8] to [15], coopB at [16] to [23], so coopB2 sits at [20]
			// to [23]. The self groups at [24] to [31] are stored only when dataString[0] equals
			// the k.b value of the Minecraft instance. The packet 6 this class sends uses a
			// different, eight-int layout.
			case 6:
				{
					portalInfo.put("def1S", packet.dataInt[0] == 1);
					portalInfo.put("def1X", packet.dataInt[1]);
					portalInfo.put("def1Y", packet.dataInt[2]);
					portalInfo.put("def1Z", packet.dataInt[3]);
					
					portalInfo.put("def2S", packet.dataInt[4] == 1);
					portalInfo.put("def2X", packet.dataInt[5]);
					portalInfo.put("def2Y", packet.dataInt[6]);
					portalInfo.put("def2Z", packet.dataInt[7]);
					
					portalInfo.put("coopA1S", packet.dataInt[8] == 1);
					portalInfo.put("coopA1X", packet.dataInt[9]);
					portalInfo.put("coopA1Y", packet.dataInt[10]);
					portalInfo.put("coopA1Z", packet.dataInt[11]);
					
					portalInfo.put("coopA2S", packet.dataInt[12] == 1);
					portalInfo.put("coopA2X", packet.dataInt[13]);
					portalInfo.put("coopA2Y", packet.dataInt[14]);
					portalInfo.put("coopA2Z", packet.dataInt[15]);
					
					portalInfo.put("coopB1S", packet.dataInt[16] == 1);
					portalInfo.put("coopB1X", packet.dataInt[17]);
					portalInfo.put("coopB1Y", packet.dataInt[18]);
					portalInfo.put("coopB1Z", packet.dataInt[19]);
					
					portalInfo.put("coopB2S", packet.dataInt[20] == 1);
					portalInfo.put("coopB2X", packet.dataInt[21]);
					portalInfo.put("coopB2Y", packet.dataInt[22]);
					portalInfo.put("coopB2Z", packet.dataInt[23]);
					
					if (packet.dataString[0].equals(ModLoader.getMinecraftInstance().k.b))
					{
						portalInfo.put("self1S", packet.dataInt[24] == 1);
						portalInfo.put("self1X", packet.dataInt[25]);
						portalInfo.put("self1Y", packet.dataInt[26]);
						portalInfo.put("self1Z", packet.dataInt[27]);
						
						portalInfo.put("self2S", packet.dataInt[28] == 1);
						portalInfo.put("self2X", packet.dataInt[29]);
						portalInfo.put("self2Y", packet.dataInt[30]);
						portalInfo.put("self2Z", packet.dataInt[31]);
					}
				}break;
				
			// Removal: dataInt[3] of 1 removes a Portal_TileEntityPortal and 2 removes a
			// Portal_TileEntityPortalSpawner, through mc.f.p. Any other value, or a tile entity of
			// another class, is left alone.
			case 7:
				{

					if (mc.f.i(packet.dataInt[0], packet.dataInt[1], packet.dataInt[2])) 
					{
						ow chk = mc.f.b(packet.dataInt[0], packet.dataInt[1], packet.dataInt[2]);
						
						if (packet.dataInt[3] == 1)
						{
							if (chk instanceof Portal_TileEntityPortal) 
							{
								mc.f.p(packet.dataInt[0], packet.dataInt[1], packet.dataInt[2]);
							}
						}
						else if (packet.dataInt[3] == 2)
						{
							if (chk instanceof Portal_TileEntityPortalSpawner)
							{
								mc.f.p(packet.dataInt[0], packet.dataInt[1], packet.dataInt[2]);
							}
						}
					}
				}break;
				
			// dataInt[0] is the entity id and dataInt[1] the value: rendColour for a portal ball,
			// metadata for a falling cube. Other entity classes are ignored.
			case 8:
				{
					sn entity = getEntityByID(packet.dataInt[0]);
				
					if (entity != null) 
					{
						if(entity instanceof Portal_EntityPortalBall)
						{
							Portal_EntityPortalBall pb = (Portal_EntityPortalBall)entity;
							pb.rendColour = packet.dataInt[1];
						}
						else if (entity instanceof Portal_EntityFallingCube)
						{
							Portal_EntityFallingCube fc = (Portal_EntityFallingCube)entity;
							fc.metadata = packet.dataInt[1];
						}
					}
				}break;
			
			case 9:
				{
					mc.h.e(packet.dataFloat[0], packet.dataFloat[1], packet.dataFloat[2]);
				}break;
				
			// Hearts are spawned only when the block at the coordinates has the id PortalCube.bn.
			case 10:
				{
					if(mc.f.a(packet.dataInt[0], packet.dataInt[1], packet.dataInt[2]) == mod_PortalGun.PortalCube.bn) 
					{
						((Portal_BlockCube)mod_PortalGun.PortalCube).spawnHearts(packet.dataInt[0], packet.dataInt[1], packet.dataInt[2]);
					}
				}break;
				
			// The method is called first (it counts the launch and may lock the keys), then the
			// field is set so the tick code watches for the end of the launch. The sound plays at
			// the floored position plus 0.5 on each axis.
			case 11:
				{
					playerAFPed();
					playerAFPed = true;
	    			mc.f.a((float)Math.floor(mc.h.aM) + 0.5F, (float)Math.floor(mc.h.aN) + 0.5F, (float)Math.floor(mc.h.aO) + 0.5F, "portalgun.afp_launch", 0.5F, 1.0F);
				}break;
			
			// Pellet sync: dataInt[1] goes into bounced and dataFloat[0] to [5] into aM through
			// aR, in that order.
			case 12:
				{
					sn entity = getEntityByID(packet.dataInt[0]);
					if (entity != null)
					{
						if (entity instanceof Portal_EntityPellet)
						{
							Portal_EntityPellet pellet = (Portal_EntityPellet)entity;
							pellet.bounced = packet.dataInt[1];
							pellet.aM = packet.dataFloat[0];
							pellet.aN = packet.dataFloat[1];
							pellet.aO = packet.dataFloat[2];
							pellet.aP = packet.dataFloat[3];
							pellet.aQ = packet.dataFloat[4];
							pellet.aR = packet.dataFloat[5];
						}
					}
				}break;
			// Plays the sound named by dataString[0] at the given float position.
			case 13:
				{
					mc.f.a(packet.dataFloat[0], packet.dataFloat[1], packet.dataFloat[2], packet.dataString[0], 0.5F, 1.0F);
				}break;
    	}
    }
    
    /**
     * global true reads mod_PortalGun.properties from the working directory; false reads the world
     * file from getWorldDir. A missing file is written fresh from the current field values and not
     * read. Any exception while parsing, such as a missing key (getProperty returns null and trim
     * throws) or a bad number, is caught and the file rewritten the same way, so keys parsed
     * before the failure keep their file values.
     */
    private static void loadProperties(boolean global)
    {
		Properties localProps = new Properties();
        try
        {
        	if (global)
        	{
        		File dir = new File(".");
        		if (!dir.exists()) 
        		{
        			dir.mkdirs();
        			saveNewProps(true);
        			return;
        		}
        		else if(!new File(dir, "mod_PortalGun.properties").exists())
    			{
    				saveNewProps(true);
    				return;
    			}
	    		try (FileInputStream in = new FileInputStream(new File(dir, "mod_PortalGun.properties"))) { localProps.load(in); }
	    		console("Loading properties");
        	}
        	else
        	{
        		// A world directory that does not exist stops the load here without writing
        		// anything.
        		File dir = getWorldDir();
        		if (!dir.exists())
        		{
        			return;
        		}
        		else if(!new File(dir, "mod_PortalGun_world.properties").exists())
    			{
    				saveNewProps(false);
        			return;
    			}
	    		try (FileInputStream in = new FileInputStream(new File(dir, "mod_PortalGun_world.properties"))) { localProps.load(in); }
	    		
	    		// worldOverride is read from every world file; peaceful and the shared keys below
	    		// only count when it is above 0.
	    		worldOverride = Integer.parseInt(localProps.getProperty("worldOverride").trim());
	    		
	    		if (worldOverride > 0)
	    		{
		    		peaceful = Integer.parseInt(localProps.getProperty("peaceful").trim());
		    		if (peaceful == 1) 
		    		{
		    			// Saves the current z.y before forcing 0, so a later global load can put
		    			// it back through diffLevel.
		    			diffLevel = ModLoader.getMinecraftInstance().z.y;
		    			ModLoader.getMinecraftInstance().z.y = 0;
		    		}
	    		}
	    		console("Loading local properties");
        	}
	    	
	    	if (global) 
	    	{
				// getKeyIndex gives 0 for an unknown name, and the text is then tried as a number,
				// so "G" and "34" both give the LWJGL G key. saveNewProps writes numbers, so a
				// saved file always takes the second route. A number of 0 or less is reported and
				// the old key kept, while non-numeric text throws into the catch.
				String pgsk = localProps.getProperty("portalgunswapKey");
				
				int keyBind = 0;
			     
				keyBind = Keyboard.getKeyIndex(pgsk.trim().toUpperCase());
				if (keyBind == 0)
				{
					if (Integer.parseInt(pgsk.trim()) > 0)
					{
						  portalgunswapKey = Integer.parseInt(pgsk.trim());
					}
					else
					{
						  console("Error binding portal gun swap key. Bad key name: " + pgsk.trim());
					}
				}
				else
				{
					portalgunswapKey = keyBind;
				}
				
				String pgrk = localProps.getProperty("portalgunrebootKey");
				keyBind = 0;
			     
				keyBind = Keyboard.getKeyIndex(pgrk.trim().toUpperCase());
				if (keyBind == 0)
				{
					if (Integer.parseInt(pgrk.trim()) > 0)
					{
						  portalgunrebootKey = Integer.parseInt(pgrk.trim());
					}
					else
					{
						  console("Error binding portal gun reboot key. Bad key name: " + pgrk.trim());
					}
				}
				else
				{
					portalgunrebootKey = keyBind;
				}
				
				// These ids are read on every global load, but initIDs used them only at class
				// load, so later reloads change the fields without changing the objects already
				// built.
				portalblockID = Integer.parseInt(localProps.getProperty("portalblockID").trim());
				portalcubeID = Integer.parseInt(localProps.getProperty("portalcubeID").trim());
				portalgridID = Integer.parseInt(localProps.getProperty("portalgridID").trim());
				portalafpID = Integer.parseInt(localProps.getProperty("portalafpID").trim());
				portalheptID = Integer.parseInt(localProps.getProperty("portalheptID").trim());
				portalhepcID = Integer.parseInt(localProps.getProperty("portalhepcID").trim());
				portalbaseitemsID = Integer.parseInt(localProps.getProperty("portalbaseitemsID").trim());
				portalrecordID = Integer.parseInt(localProps.getProperty("portalrecordID").trim());
				portal2recordID = Integer.parseInt(localProps.getProperty("portal2recordID").trim());
				portalrecord2ID = Integer.parseInt(localProps.getProperty("portalrecord2ID").trim());
				
				gunMode = Integer.parseInt(localProps.getProperty("gunMode").trim());
				
				// Only re-read while it is still 1, so once a file sets it to 0 it stays 0 for the
				// rest of the run.
				if (haveAchievements == 1)
		        {
					haveAchievements = Integer.parseInt(localProps.getProperty("haveAchievements").trim());
		        }
				
				// A level recorded when a world file forced peaceful is written back once; otherwise
				// diffLevel is -1 and the user's level stays.
				if (diffLevel != -1) 
				{
					ModLoader.getMinecraftInstance().z.y = diffLevel;
					diffLevel = -1;
				}
				
				swingArm = Integer.parseInt(localProps.getProperty("swingArm").trim());
				
				customPortalColour = Integer.parseInt(localProps.getProperty("customPortalColour").trim());
				// A custom colour that Integer.decode cannot read throws into the catch, which
				// rewrites the file with the current values.
				if (customPortalColour == 1)
				{
					String hex1 = localProps.getProperty("customColour1");
					portalInfo.put("self1C", Integer.decode(hex1));
					customColour1 = hex1;
					
					String hex2 = localProps.getProperty("customColour2");
					portalInfo.put("self2C", Integer.decode(hex2));
					customColour2 = hex2;
				}
				else
				{
					// hashHex holds String.hashCode in hex. It is prefixed with '#' and
					// then padded with '0' or cut so the string is exactly seven characters, six
					// hex digits. For example, "abc" becomes "#abc000" and "1a2b3c4d" becomes
					// "#1a2b3c". A negative hash gives eight hex digits and is cut the same way.
					String hashHex = Integer.toHexString(ModLoader.getMinecraftInstance().k.b.hashCode());
					StringBuilder outString = new StringBuilder();
					outString.append("#");
					outString.append(hashHex);
					
					if (outString.length() < 7) 
					{
						for(int i = outString.length(); i < 7; i++) 
						{
							outString.append("0");
						}
						hashHex = outString.toString();
					}
					else
					{
						hashHex = outString.toString().substring(0, 7).trim();
					}
					
					// rgb is the complement of the hashed colour: "#abc000" gives 16777215 -
					// 11255808 = 5521407, printed by %06x as "543fff". Each pair is then taken
					// from 255 again (0x54 to 0xab, 0x3f to 0xc0, 0xff to 0x00), so self2C ends as
					// the hashed colour 0xabc000 and self1C as its complement.
					int rgb = 16777215 - Integer.decode(hashHex);
					String inverse = String.format("%06x", rgb);
					
					String[] inverseSplit = {inverse.substring(0, 2), inverse.substring(2, 4), inverse.substring(4, 6)}; 
					StringBuilder outString2 = new StringBuilder();
					outString2.append("#");
					
					for(int i = 0; i < inverseSplit.length; i++) 
					{
						outString2.append(String.format("%02x", 255 - Integer.decode("0x" + inverseSplit[i])));
					}
					String inverse2 = outString2.toString();
					
					portalInfo.put("self1C", rgb);
					portalInfo.put("self2C", Integer.decode(inverse2));
				}
			}
			
			// The shared keys are read from the global file every time, and from a world file only
			// when its worldOverride is above 0; in that case they replace the global values
			// loaded just before.
			if (worldOverride > 0 || global)
			{
				gridMode = Integer.parseInt(localProps.getProperty("gridMode").trim());
				hepMode = Integer.parseInt(localProps.getProperty("hepMode").trim());
				gunRespawn = Integer.parseInt(localProps.getProperty("gunRespawn").trim());
				dualPortals = Integer.parseInt(localProps.getProperty("dualPortals").trim());
				throughGlass = Integer.parseInt(localProps.getProperty("throughGlass").trim());
				gridBox = Integer.parseInt(localProps.getProperty("gridBox").trim());
				
				turretMode = Integer.parseInt(localProps.getProperty("turretMode").trim());
				turretShootsGlass = Integer.parseInt(localProps.getProperty("turretShootsGlass").trim());
				turretRange = Integer.parseInt(localProps.getProperty("turretRange").trim());
				turretDrops = Integer.parseInt(localProps.getProperty("turretDrops").trim());
				turretHurts = Integer.parseInt(localProps.getProperty("turretHurts").trim());
				serenadeRange = Integer.parseInt(localProps.getProperty("serenadeRange").trim());
				
				autoMergeGuns = Integer.parseInt(localProps.getProperty("autoMergeGuns").trim());
				portalsOverlay = Integer.parseInt(localProps.getProperty("portalsOverlay").trim());
				serenadeWhenSeen = Integer.parseInt(localProps.getProperty("serenadeWhenSeen").trim());
				autoKillAPG = Integer.parseInt(localProps.getProperty("autoKillAPG").trim());
				
				enableCheckpoints = Integer.parseInt(localProps.getProperty("enableCheckpoints").trim());
				checkpointMessage = Integer.parseInt(localProps.getProperty("checkpointMessage").trim());
				checkpointMode = Integer.parseInt(localProps.getProperty("checkpointMode").trim());
				checkpointErasesPortals = Integer.parseInt(localProps.getProperty("checkpointErasesPortals").trim());
				AFPredstone = Integer.parseInt(localProps.getProperty("AFPredstone").trim());
				
				unportalbleMode = Integer.parseInt(localProps.getProperty("unportalbleMode").trim());
				isRadioInvincible = Integer.parseInt(localProps.getProperty("isRadioInvincible").trim());
				isResetKeyEnabled = Integer.parseInt(localProps.getProperty("isResetKeyEnabled").trim());
				spawnerPower = Integer.parseInt(localProps.getProperty("spawnerPower").trim());
				lockKeyAFP = Integer.parseInt(localProps.getProperty("lockKeyAFP").trim());
				
				differentChance = Integer.parseInt(localProps.getProperty("differentChance").trim());
				turretExplosionMag = (float)Integer.parseInt(localProps.getProperty("turretExplosionMag").trim()) / 10F;
				
	            // A missing unportalbleID key makes getProperty return null and split throw, which
	            // the catch turns into a rewrite of the file.
	            String[] tempCubeID = localProps.getProperty("unportalbleID").split(", *");
	            unportalbleID = new int[tempCubeID.length];
	            for(int i = 0; i < unportalbleID.length; i++) 
	            {
	            	unportalbleID[i] = Integer.parseInt(tempCubeID[i]);
	            }
			}
        }
        catch(Exception e)
        {
	        if (global)
	        {
	        	console("Error loading properties.");
	        	saveNewProps(true);
	        }
	        else
	        {
	        	console("Error loading local properties.");
	        	saveNewProps(false);
	        }
    		e.printStackTrace();
        }
    }
    
    /**
     * Writes the current field values. The global file gets the key and id settings plus gunMode,
     * swingArm and haveAchievements. The world file gets worldOverride as 0 and peaceful. Both get
     * the shared settings, so a new world file starts as a copy that only applies once its
     * worldOverride is raised above 0.
     */
    private static void saveNewProps(boolean global)
    {
	    Properties props = new Properties();
	    StringBuilder unportalableIDChars = new StringBuilder();
	    File propsFile = null;
	    
	    if (global)
	    {
	    	console("Saving properties");
	    	propsFile = new File(".", "mod_PortalGun.properties");
	    }
	    else
	    {
	    	console("Saving local properties");
	    	propsFile = new File(getWorldDir(), "mod_PortalGun_world.properties");
	    }
	    
	    // Joins with ", " so the text matches the ", *" split used when reading: {1, 2, 3} becomes
	    // "1, 2, 3" and the default {0} becomes "0".
	    for(int i = 0; i < unportalbleID.length; i++) 
	    {
	    	unportalableIDChars.append(unportalbleID[i]);
	    	if (i != unportalbleID.length - 1) 
	    	{
	    		unportalableIDChars.append(", ");
	    	}
	    }
	    
	    if (global)
	    {
    		props.setProperty("portalgunswapKey", Integer.toString(portalgunswapKey));
    		props.setProperty("portalgunrebootKey", Integer.toString(portalgunrebootKey));
    		
    		props.setProperty("portalblockID", Integer.toString(portalblockID));
    		props.setProperty("portalcubeID", Integer.toString(portalcubeID));
    		props.setProperty("portalgridID", Integer.toString(portalgridID));
    		props.setProperty("portalafpID", Integer.toString(portalafpID));
    		props.setProperty("portalheptID", Integer.toString(portalheptID));
    		props.setProperty("portalhepcID", Integer.toString(portalhepcID));
    		props.setProperty("portalbaseitemsID", Integer.toString(portalbaseitemsID));
    		props.setProperty("portalrecordID", Integer.toString(portalrecordID));
    		props.setProperty("portalrecord2ID", Integer.toString(portalrecord2ID));
    		props.setProperty("portal2recordID", Integer.toString(portal2recordID));
    		
    		props.setProperty("gunMode", Integer.toString(gunMode));
    		props.setProperty("swingArm", Integer.toString(swingArm));
    		props.setProperty("haveAchievements", Integer.toString(haveAchievements));
	    }
	    else
	    {
    		props.setProperty("worldOverride", Integer.toString(0));
    		props.setProperty("peaceful", Integer.toString(peaceful));
	    }
		props.setProperty("gridMode", Integer.toString(gridMode));
		props.setProperty("hepMode", Integer.toString(hepMode));
		props.setProperty("dualPortals", Integer.toString(dualPortals));
		props.setProperty("gunRespawn", Integer.toString(gunRespawn));
		props.setProperty("throughGlass", Integer.toString(throughGlass));
		props.setProperty("gridBox", Integer.toString(gridBox));
		
		props.setProperty("turretMode", Integer.toString(turretMode));
		props.setProperty("turretShootsGlass", Integer.toString(turretShootsGlass));
		props.setProperty("turretRange", Integer.toString(turretRange));
		props.setProperty("turretDrops", Integer.toString(turretDrops));
		props.setProperty("turretHurts", Integer.toString(turretHurts));
		props.setProperty("serenadeRange", Integer.toString(serenadeRange));
		
		props.setProperty("portalsOverlay", Integer.toString(portalsOverlay));
		props.setProperty("autoMergeGuns", Integer.toString(autoMergeGuns));
		props.setProperty("serenadeWhenSeen", Integer.toString(serenadeWhenSeen));
		props.setProperty("autoKillAPG", Integer.toString(autoKillAPG));
		
		props.setProperty("enableCheckpoints", Integer.toString(enableCheckpoints));
		props.setProperty("checkpointMessage", Integer.toString(checkpointMessage));
		props.setProperty("checkpointMode", Integer.toString(checkpointMode));
		props.setProperty("checkpointErasesPortals", Integer.toString(checkpointErasesPortals));
		props.setProperty("AFPredstone", Integer.toString(AFPredstone));
		
		props.setProperty("unportalbleMode", Integer.toString(unportalbleMode));
		props.setProperty("isRadioInvincible", Integer.toString(isRadioInvincible));
		props.setProperty("isResetKeyEnabled", Integer.toString(isResetKeyEnabled));
		props.setProperty("spawnerPower", Integer.toString(spawnerPower));
		props.setProperty("lockKeyAFP", Integer.toString(lockKeyAFP));
		
		props.setProperty("customPortalColour", Integer.toString(customPortalColour));
		props.setProperty("customColour1", customColour1);
		props.setProperty("customColour2", customColour2);
		
		props.setProperty("differentChance", Integer.toString(differentChance));
		props.setProperty("turretExplosionMag", Integer.toString((int)(turretExplosionMag * 10F)));

		props.setProperty("unportalbleID", unportalableIDChars.toString());
        // Nothing is written when the target path is a directory. Write errors are printed and
        // otherwise ignored, and the in-memory values stay as they are.
        if (propsFile != null && !propsFile.isDirectory())
        {
        	try
            {
        		if(!propsFile.exists()) 
        		{
    			   propsFile.createNewFile();
        		}
        		
                try (FileOutputStream fos = new FileOutputStream(propsFile))
                {
                	if (global) 
                	{
                		props.store(fos, "Portal Gun " + version + " - Global Settings");
                	}
                	else
                	{
                		props.store(fos, "Portal Gun " + version + " - World-specific Settings");
                	}
                }
            }
            catch(Exception e)
            {
    	        if (global)
    	        {
    	        	console("Error saving properties.");
    	        }
    	        else
    	        {
    	        	console("Error saving local properties.");
    	        }
        		e.printStackTrace();
            }
        }
    }
    
    private static File getWorldDir()
    {
    	wt cp = ModLoader.getMinecraftInstance().f.w;
		// A world whose f.w is an fm gives the directory from its a(); anything else gives new
		// File(""), an empty relative path.
		return cp instanceof fm ? ((fm)cp).a() : new File("");
    }
    
	@Override
	public String Version()
	{
		return version;
	}

	/**
	 * Every message goes to standard output with the mod name and version as prefix; the overloads
	 * below only turn their value into text first.
	 */
	public static void console(String string)
	{
		System.out.println("[Portal Gun "+version+"] " + string);
	}

	public static void console(int i) 
	{
		console(Integer.toString(i));
	}
	
	public static void console(boolean b) 
	{
		console(Boolean.toString(b));
	}
	
	public static void console(float f) 
	{
		console(Float.toString(f));
	}
	
	public static void console(double d) 
	{
		console(Double.toString(d));
	}

	/**
	 * Draws the two crosshair markers for the held gun, chosen by portalsOverlay; currentitem's
	 * i() is the gun kind.
	 */
	public void portalPlacementStatus(Minecraft minecraft, iz currentitem)
	{
		boolean placeBlue = false;
    	int type = currentitem.i();
    	
    	if (portalsOverlay == 1)
    	{
    		// Builds a direction from minecraft.h.aS and aT, each scaled by 3.141593 / 180,
    		// divides it by magnitude and stretches it to f = 200. The trace therefore runs from
    		// (aM, aN + w(), aO) to a point 200 units along that direction.
    		double vectorX = -in.a(minecraft.h.aS / 180F * 3.141593F) * in.b(minecraft.h.aT / 180F * 3.141593F);
    		double vectorZ = in.b(minecraft.h.aS / 180F * 3.141593F) * in.b(minecraft.h.aT / 180F * 3.141593F);
    		double vectorY = -in.a(minecraft.h.aT / 180F * 3.141593F);
    		float f = 200F;
    		float magnitude = in.a(((vectorX * vectorX) + (vectorZ * vectorZ)) + (vectorY * vectorY));
    		
    		double xn = vectorX / (double)magnitude;
    		double yn = vectorY / (double)magnitude;
    		double zn = vectorZ / (double)magnitude;
    		
    		double X = xn * (double)f;
    		double Y = yn * (double)f;
    		double Z = zn * (double)f;

    		vf movingobjectposition = minecraft.f.a(bt.b(minecraft.h.aM, minecraft.h.aN + ((double)minecraft.h.w()), minecraft.h.aO), bt.b(minecraft.h.aM + X, minecraft.h.aN + ((double)minecraft.h.w()) + Y, minecraft.h.aO + Z), true);
    		
    		if (movingobjectposition != null)
    		{
    			int posX = movingobjectposition.b;
    			int posY = movingobjectposition.c;
    			int posZ = movingobjectposition.d;
    			int blockType = minecraft.f.a(posX, posY, posZ);
    			int sideHit = movingobjectposition.e;
	    		// Steps from the hit block to its neighbour on the hit side: sides 0 and 1 move y
	    		// down or up (side 1 does not move when the hit block's id is uu.aT.bn), 2 and 3
	    		// move z, 4 and 5 move x. A hit on side 5 of (10, 64, 3) tests (11, 64, 3).
	    		if (sideHit == 0) posY--;
	    		if (sideHit == 1 && blockType != uu.aT.bn) posY++;
	    		if (sideHit == 2) posZ--;
	    		if (sideHit == 3) posZ++;
	    		if (sideHit == 4) posX--;
	    		if (sideHit == 5) posX++;
	    		// No marker is set when the value from minecraft.f.f at the target is ln.h or
	    		// ln.g.
	    		if((minecraft.f.f(posX, posY, posZ) != ln.h) && (minecraft.f.f(posX, posY, posZ) != ln.g)) 
				{
	    			// Stored in the static Portal_BlockPortal.PBSideHit before the placement
	    			// checks run.
	    			Portal_BlockPortal.PBSideHit = sideHit;
					if (minecraft.f.a(portalblockID, posX, posY, posZ, true, sideHit))
					{
						// Sides 2 to 5 need two blocks in a column: the target plus the block
						// below (which must also not be ln.g or ln.h), or failing that the target
						// plus the block above. Sides 0 and 1 need only the target.
						if (sideHit > 1)
						{
							if (minecraft.f.a(portalblockID, posX, posY-1, posZ, true, sideHit) && (minecraft.f.f(posX, posY-1, posZ) != ln.g) && (minecraft.f.f(posX, posY-1, posZ) != ln.h))
							{
								placeBlue = true;
							}
							else if (minecraft.f.a(portalblockID, posX, posY+1, posZ, true, sideHit))
							{
								placeBlue = true;
							}
						}
						else
						{
							placeBlue = true;
						}
					}
				}
    		}
	    	
	    	// Both markers show the same state in this mode, full or empty together.
	    	if(placeBlue)
			{
				renderPortalOverlay(minecraft, "%blur%/portalgun/overlay/lfull.png", 0.8F, currentitem);
				renderPortalOverlay(minecraft, "%blur%/portalgun/overlay/rfull.png", 0.8F, currentitem);
			}
			else
			{
				renderPortalOverlay(minecraft, "%blur%/portalgun/overlay/lempty.png", 0.8F, currentitem);
				renderPortalOverlay(minecraft, "%blur%/portalgun/overlay/rempty.png", 0.8F, currentitem);
			}
    	}
    	else if (portalsOverlay == 2)
    	{
    		// Kinds 0, 2, 3 and 4 show the left marker from their slot-1 flag and the right marker
    		// from their slot-2 flag. Kind 1 shows both markers from def1S when blue and from
    		// def2S when orange. Other kinds draw nothing.
    		if (type == 0)
    		{
				if (getMapBool("def1S"))
				{
					renderPortalOverlay(minecraft, "%blur%/portalgun/overlay/lfull.png", 0.8F, currentitem);
				}
				else
				{
					renderPortalOverlay(minecraft, "%blur%/portalgun/overlay/lempty.png", 0.8F, currentitem);
				}
				
				if (getMapBool("def2S"))
				{
					renderPortalOverlay(minecraft, "%blur%/portalgun/overlay/rfull.png", 0.8F, currentitem);
				}
				else
				{
					renderPortalOverlay(minecraft, "%blur%/portalgun/overlay/rempty.png", 0.8F, currentitem);
				}
    		}
    		else if (type == 1)
    		{
    			if (currentitem.c == PortalGunBlue.bf)
    			{
					if (getMapBool("def1S"))
					{
						renderPortalOverlay(minecraft, "%blur%/portalgun/overlay/lfull.png", 0.8F, currentitem);
						renderPortalOverlay(minecraft, "%blur%/portalgun/overlay/rfull.png", 0.8F, currentitem);
					}
					else
					{
						renderPortalOverlay(minecraft, "%blur%/portalgun/overlay/lempty.png", 0.8F, currentitem);
						renderPortalOverlay(minecraft, "%blur%/portalgun/overlay/rempty.png", 0.8F, currentitem);
					}
    			}
    			else
    			{
					if (getMapBool("def2S"))
					{
						renderPortalOverlay(minecraft, "%blur%/portalgun/overlay/lfull.png", 0.8F, currentitem);
						renderPortalOverlay(minecraft, "%blur%/portalgun/overlay/rfull.png", 0.8F, currentitem);
					}
					else
					{
						renderPortalOverlay(minecraft, "%blur%/portalgun/overlay/lempty.png", 0.8F, currentitem);
						renderPortalOverlay(minecraft, "%blur%/portalgun/overlay/rempty.png", 0.8F, currentitem);
					}
    			}
    		}
    		else if (type == 2)
    		{
				if (getMapBool("coopA1S"))
				{
					renderPortalOverlay(minecraft, "%blur%/portalgun/overlay/lfull.png", 0.8F, currentitem);
				}
				else
				{
					renderPortalOverlay(minecraft, "%blur%/portalgun/overlay/lempty.png", 0.8F, currentitem);
				}
				
				if (getMapBool("coopA2S"))
				{
					renderPortalOverlay(minecraft, "%blur%/portalgun/overlay/rfull.png", 0.8F, currentitem);
				}
				else
				{
					renderPortalOverlay(minecraft, "%blur%/portalgun/overlay/rempty.png", 0.8F, currentitem);
				}
    		}
    		else if (type == 3)
    		{
				if (getMapBool("coopB1S"))
				{
					renderPortalOverlay(minecraft, "%blur%/portalgun/overlay/lfull.png", 0.8F, currentitem);
				}
				else
				{
					renderPortalOverlay(minecraft, "%blur%/portalgun/overlay/lempty.png", 0.8F, currentitem);
				}
				
				if (getMapBool("coopB2S"))
				{
					renderPortalOverlay(minecraft, "%blur%/portalgun/overlay/rfull.png", 0.8F, currentitem);
				}
				else
				{
					renderPortalOverlay(minecraft, "%blur%/portalgun/overlay/rempty.png", 0.8F, currentitem);
				}
    		}
    		else if (type == 4)
    		{
				if (getMapBool("self1S"))
				{
					renderPortalOverlay(minecraft, "%blur%/portalgun/overlay/lfull.png", 0.8F, currentitem);
				}
				else
				{
					renderPortalOverlay(minecraft, "%blur%/portalgun/overlay/lempty.png", 0.8F, currentitem);
				}
				
				if (getMapBool("self2S"))
				{
					renderPortalOverlay(minecraft, "%blur%/portalgun/overlay/rfull.png", 0.8F, currentitem);
				}
				else
				{
					renderPortalOverlay(minecraft, "%blur%/portalgun/overlay/rempty.png", 0.8F, currentitem);
				}
    		}
	    }
	}
	
	/**
	 * Draws the image at path s as a square centred on the screen. With an offset of 80 the square
	 * is 256 - 160 = 96 units wide: a scaled width of 480 gives x1 = 112 + 1 + 80 = 193 and x2 =
	 * 112 + 257 - 80 = 289. (scaledWidth - 256) / 2 is integer division, so an odd difference
	 * loses its half.
	 */
	public void renderPortalOverlay(Minecraft minecraft, String s, float f, iz iz1)
	{
		qq scaledresolution = new qq(minecraft.z, minecraft.d, minecraft.e);
		int scaledWidth = scaledresolution.a();
	    int scaledHeight = scaledresolution.b();
	    int offset = 80;
	    double x1 = (scaledWidth - 256) / 2 + 1 + offset;
	    double x2 = (scaledWidth - 256) / 2 + 256 + 1 - offset;
	    double y1 = (scaledHeight - 256) / 2 + 1 + offset;
	    double y2 = (scaledHeight - 256) / 2 + 256 + 1 - offset;
	    // Kind 0 uses a second fixed value for the right image (path starting with
	    // "%blur%/portalgun/overlay/r") and this default for the left. Kind 1 uses the second
	    // value for both when the gun is orange. Kinds 2 to 4 take the slot-2 colour from
	    // portalInfo for the right image and the slot-1 colour for the left. Any other kind keeps
	    // the default.
	    int rgb = 0x65b7ff;
	    
	    if (iz1.i() == 0)
	    {
	    	if (s.startsWith("%blur%/portalgun/overlay/r"))
	    	{
	    		rgb = 0xf9bb54;
	    	}
	    }
	    else if (iz1.i() == 1)
	    {
	    	if (iz1.c == PortalGunOrange.bf)
	    	{
	    		rgb = 0xf9bb54;
	    	}
	    }
	    else if (iz1.i() == 2)
	    {
	    	if (s.startsWith("%blur%/portalgun/overlay/r"))
	    	{
	    		rgb = getMapInt("coopA2C");
	    	}
	    	else
	    	{
	    		rgb = getMapInt("coopA1C");
	    	}
	    }
	    else if (iz1.i() == 3)
	    {
	    	if (s.startsWith("%blur%/portalgun/overlay/r"))
	    	{
	    		rgb = getMapInt("coopB2C");
	    	}
	    	else
	    	{
	    		rgb = getMapInt("coopB1C");
	    	}
	    }
	    else if (iz1.i() == 4)
	    {
	    	if (s.startsWith("%blur%/portalgun/overlay/r"))
	    	{
	    		rgb = getMapInt("self2C");
	    	}
	    	else
	    	{
	    		rgb = getMapInt("self1C");
	    	}
	    }
	    
	    // Each channel is split out of the packed int and scaled to 0..1, then multiplied by 0.5
	    // and by 1.8, 0.9 overall: a channel of 255 gives 0.9 and one of 128 about 0.45.
	    float r = ((rgb >> 16) & 0xFF) / 255F;
	    float g = ((rgb >> 8) & 0xFF) / 255F;
	    float b = (rgb & 0xFF) / 255F;
	    float ratio = 0.5F;
	    float ratio2 = 1.8F;
	    float r2 = ratio*r;
	    float g2 = ratio*g; 
	    float b2 = ratio*b;
	    
	    // f is the alpha for the draw. Depth writes and depth test are off so the square is not
	    // hidden by what is already drawn.
	    GL11.glEnable(GL11.GL_BLEND); //Enable Blending
	    GL11.glDisable(GL11.GL_DEPTH_TEST); //Disable Depth Test
	    GL11.glDepthMask(false); //Disable Writing To Depth Buffer
	    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA); //Type Of Blending To Perform
	    GL11.glColor4f((float)1, (float)1, (float)1, f); //Set Color
	    GL11.glDisable(GL11.GL_ALPHA_TEST); //Disable Alpha Test
	    
	    GL11.glBindTexture(GL11.GL_TEXTURE_2D, minecraft.p.b(s));
	    
	    nw tessellator = nw.a;
		tessellator.b();
		tessellator.a(r2*ratio2, g2*ratio2, b2*ratio2);
		// Four corners at depth -90 with texture coordinates 0 to 1, so the whole image fills the
		// square.
		tessellator.a(x1, y2, -90D, 0.0D, 1.0D);
		tessellator.a(x2, y2, -90D, 1.0D, 1.0D);
		tessellator.a(x2, y1, -90D, 1.0D, 0.0D);
		tessellator.a(x1, y1, -90D, 0.0D, 0.0D);
		tessellator.a();
	    
	    // Afterwards depth mask, depth test and alpha test are switched back on. Blending stays on
	    // and the colour keeps alpha f for whatever is drawn next.
	    GL11.glDepthMask(true);
	    GL11.glEnable(GL11.GL_DEPTH_TEST);
	    GL11.glEnable(GL11.GL_ALPHA_TEST);
	    GL11.glColor4f((float)1, (float)1, (float)1, f);
	}
	
	//renderers
	
	public boolean renderSign(cv renderblocks, xp iblockaccess, int i, int j, int k, uu block)
	{
        // Draws a flat sign texture 0.025 inside one face of the block, chosen by metadata. Values
        // above 5 lose 4 and use PortalSignTick, lower values use PortalSignCross, so 7 draws the
        // tick where 3 draws the cross. 5 is near x = i, 4 near x = i + 1, 3 near z = k, 2 near z
        // = k + 1. Other values draw nothing but still return true.
        nw tessellator = nw.a;
	    int meta = iblockaccess.e(i, j, k);
	    int tex = PortalSignTick;
	    if(meta > 5)
	    {
	    	meta -= 4;
	    } 
	    else
	    {
	    	tex = PortalSignCross;
	    }
	 
	    // A non-negative renderblocks.d replaces the chosen texture. The AFP, spawner and grid
	    // renderers apply the same override, while renderPortal does not.
	    if (renderblocks.d >= 0) tex = renderblocks.d;
	    
	    float f = block.d(iblockaccess, i, j, k);
	    tessellator.a(f, f, f);
	    // Cell-to-texture-coordinate arithmetic: index 37 gives u from 80/256 to 95.99/256 and v
	    // from 32/256 to 47.99/256. Stopping at 15.99 keeps every coordinate inside the 16-pixel
	    // cell.
	    int texx = (tex & 15) << 4;
	    int texy = tex & 240;
	    double a = (double)((float)texx / 256F);
	    double b = (double)(((float)texx + 15.99F) / 256F);
	    double c = (double)((float)texy / 256F);
	    double d = (double)(((float)texy + 15.99F) / 256F);
	    float f1 = 0.0F;
	    float f2 = 0.025F;
	    if(meta == 5)
	    {
	    	tessellator.a((double)((float)i + f2), (double)((float)(j + 1) + f1), (double)((float)(k + 1) + f1), a, c);
	    	tessellator.a((double)((float)i + f2), (double)((float)(j + 0) - f1), (double)((float)(k + 1) + f1), a, d);
	    	tessellator.a((double)((float)i + f2), (double)((float)(j + 0) - f1), (double)((float)(k + 0) - f1), b, d);
	    	tessellator.a((double)((float)i + f2), (double)((float)(j + 1) + f1), (double)((float)(k + 0) - f1), b, c);
	    }
	    
	    if(meta == 4)
	    {
	    	tessellator.a((double)((float)(i + 1) - f2), (double)((float)(j + 0) - f1), (double)((float)(k + 1) + f1), b, d);
	    	tessellator.a((double)((float)(i + 1) - f2), (double)((float)(j + 1) + f1), (double)((float)(k + 1) + f1), b, c);
	    	tessellator.a((double)((float)(i + 1) - f2), (double)((float)(j + 1) + f1), (double)((float)(k + 0) - f1), a, c);
	    	tessellator.a((double)((float)(i + 1) - f2), (double)((float)(j + 0) - f1), (double)((float)(k + 0) - f1), a, d);
	    }
	    
	    if(meta == 3)
	    {
	    	tessellator.a((double)((float)(i + 1) + f1), (double)((float)(j + 0) - f1), (double)((float)k + f2), b, d);
	    	tessellator.a((double)((float)(i + 1) + f1), (double)((float)(j + 1) + f1), (double)((float)k + f2), b, c);
	    	tessellator.a((double)((float)(i + 0) - f1), (double)((float)(j + 1) + f1), (double)((float)k + f2), a, c);
	    	tessellator.a((double)((float)(i + 0) - f1), (double)((float)(j + 0) - f1), (double)((float)k + f2), a, d);
	    }
	    
	    if(meta == 2)
	    {
	    	tessellator.a((double)((float)(i + 1) + f1), (double)((float)(j + 1) + f1), (double)((float)(k + 1) - f2), a, c);
	    	tessellator.a((double)((float)(i + 1) + f1), (double)((float)(j + 0) - f1), (double)((float)(k + 1) - f2), a, d);
	    	tessellator.a((double)((float)(i + 0) - f1), (double)((float)(j + 0) - f1), (double)((float)(k + 1) - f2), b, d);
	    	tessellator.a((double)((float)(i + 0) - f1), (double)((float)(j + 1) + f1), (double)((float)(k + 1) - f2), b, c);
	    }
		
	    return true;
	}

	/**
	 * Draws a portal block from its Portal_TileEntityPortal and returns false when there is none.
	 * First comes a tinted face by type: 1 to 5 at j + 0.975, 6 to 10 at j + 0.025 with the
	 * corners in reverse order, 11 to 14 upright 0.025 inside z = k + 1, z = k, x = i + 1 and x =
	 * i. For a portal on a spawner, a spawner face follows.
	 */
	public boolean renderPortal(cv renderblocks, xp iblockaccess, int i, int j, int k, uu block)
	{
        nw tessellator = nw.a;
        if (!(iblockaccess.b(i, j, k) instanceof Portal_TileEntityPortal))
        {
        	return false;
        }
        Portal_TileEntityPortal tileentityportal = (Portal_TileEntityPortal)iblockaccess.b(i, j, k);
        // The value from renderColour() is split into channels and scaled by 0.5 and 1.7, 0.85
        // overall, so 255 gives 0.85.
        int rgb = tileentityportal.renderColour();
        float r = ((rgb >> 16) & 0xFF) / 255F;
	    float g = ((rgb >> 8) & 0xFF) / 255F;
	    float b = (rgb & 0xFF) / 255F;
	    renderblocks.m = false;
	    float ratio = 0.5F;
	    float r2 = ratio*r;
	    float g2 = ratio*g; 
	    float b2 = ratio*b;
	    float ratio2 = 1.7F;
	    tessellator.a(r2*ratio2, g2*ratio2, b2*ratio2);
	    int texturePortalSpawner = PortalSpawnerID;
	    int textureRing;
	    int textureEdge;
	    // Both colour branches pick PortalRound for the ring and PortalTop or PortalBottom, by
	    // isTop, for the edge.
	    if (tileentityportal.colour == 1)
	    {
	    	textureRing = PortalRound;
	    	textureEdge = PortalTop;
	    	
	    	if (!tileentityportal.isTop)
	    	{
		    	textureEdge = PortalBottom;
	    	}
	    }
	    else
	    {
	    	textureRing = PortalRound;
	    	textureEdge = PortalTop;
	    	
	    	if (!tileentityportal.isTop)
	    	{
	    		textureEdge = PortalBottom;
	    	}
	    }
	    
	    // effectColour stays 0 without a teSpawner, and 0 selects the default face at the end.
	    int effectColour = 0;
	    if (tileentityportal.teSpawner != null)
	    {
	    	effectColour = tileentityportal.teSpawner.type;
	    }
	    
	    int textureRing1 = (textureRing & 15) << 4;
	    int textureRing2 = textureRing & 240;
	    int texturePortalSpawner1 = (textureEdge & 15) << 4;
	    int texturePortalSpawner2 = textureEdge & 240;
	    int texturePortal1 = (texturePortalSpawner & 15) << 4;
	    int texturePortal2 = texturePortalSpawner & 240;
	    double minRing1 = (double)((float)textureRing1 / 256F);
	    double maxRing1 = (double)(((float)textureRing1 + 15.99F) / 256F);
	    double minRing2 = (double)((float)textureRing2 / 256F);
	    double maxRing2 = (double)(((float)textureRing2 + 15.99F) / 256F);
	    double minSpawner1 = (double)((float)texturePortalSpawner1 / 256F);
	    double maxSpawner1 = (double)(((float)texturePortalSpawner1 + 15.99F) / 256F);
	    double minSpawner2 = (double)((float)texturePortalSpawner2 / 256F);
	    double maxSpawner2 = (double)(((float)texturePortalSpawner2 + 15.99F) / 256F);
	    double minPortal1 = (double)((float)texturePortal1 / 256F);
	    double maxPortal1 = (double)(((float)texturePortal1 + 15.99F) / 256F);
	    double minPortal2 = (double)((float)texturePortal2 / 256F);
	    double maxPortal2 = (double)(((float)texturePortal2 + 15.99F) / 256F);
	    float f2 = 0.023F;
	    float f3 = 0.977F;
	    float f4 = 0.0F;
	    float f5 = 0.025F;
	    float x1 = (float)(i + 1);
	    float x2 = (float)(i + 1);
	    float x3 = (float)(i + 0);
	    float x4 = (float)(i + 0);
	    float z1 = (float)(k + 0);
	    float z2 = (float)(k + 1);
	    float z3 = (float)(k + 1);
	    float z4 = (float)(k + 0);
	    float yLow1 = (float)j + f5;
	    float yLow2 = (float)j + f5;
	    float yLow3 = (float)j + f5;
	    float yLow4 = (float)j + f5;
	    float f6 = 0.975F;
	    float yHigh1 = (float)j + f6;
	    float yHigh2 = (float)j + f6;
	    float yHigh3 = (float)j + f6;
	    float yHigh4 = (float)j + f6;
	    
        // Types 1 and 6 use the ring texture. The others use the edge texture with its corners
        // assigned in different orders, which rotates or mirrors the picture on the same face.
        if (tileentityportal.type == 1)
	    {
	        tessellator.a(x1, yHigh1, z1, maxRing1, minRing2);
	        tessellator.a(x2, yHigh2, z2, maxRing1, maxRing2);
	        tessellator.a(x3, yHigh3, z3, minRing1, maxRing2);
	        tessellator.a(x4, yHigh4, z4, minRing1, minRing2);
	    }
	    else if (tileentityportal.type == 2)
	    {
	        tessellator.a(x1, yHigh1, z1, minSpawner1, minSpawner2);
	        tessellator.a(x2, yHigh2, z2, maxSpawner1, minSpawner2);
	        tessellator.a(x3, yHigh3, z3, maxSpawner1, maxSpawner2);
	        tessellator.a(x4, yHigh4, z4, minSpawner1, maxSpawner2);
	    }
	    else if (tileentityportal.type == 3)
	    {
	        tessellator.a(x1, yHigh1, z1, minSpawner1, maxSpawner2);
	        tessellator.a(x2, yHigh2, z2, minSpawner1, minSpawner2);
	        tessellator.a(x3, yHigh3, z3, maxSpawner1, minSpawner2);
	        tessellator.a(x4, yHigh4, z4, maxSpawner1, maxSpawner2);
	    }
	    else if (tileentityportal.type == 4)
	    {
	        tessellator.a(x1, yHigh1, z1, minSpawner1, maxSpawner2);
	        tessellator.a(x2, yHigh2, z2, maxSpawner1, maxSpawner2);
	        tessellator.a(x3, yHigh3, z3, maxSpawner1, minSpawner2);
	        tessellator.a(x4, yHigh4, z4, minSpawner1, minSpawner2);
	    }
	    else if (tileentityportal.type == 5)
	    {
	        tessellator.a(x1, yHigh1, z1, maxSpawner1, minSpawner2);
	        tessellator.a(x2, yHigh2, z2, maxSpawner1, maxSpawner2);
	        tessellator.a(x3, yHigh3, z3, minSpawner1, maxSpawner2);
	        tessellator.a(x4, yHigh4, z4, minSpawner1, minSpawner2);
	    }
	    else if (tileentityportal.type == 6)
	    {
	        tessellator.a(x4, yLow4, z4, minRing1, minRing2);
	        tessellator.a(x3, yLow3, z3, minRing1, maxRing2);
	        tessellator.a(x2, yLow2, z2, maxRing1, maxRing2);
	        tessellator.a(x1, yLow1, z1, maxRing1, minRing2);
	    }
	    else if (tileentityportal.type == 7)
	    {
	        tessellator.a(x4, yLow4, z4, minSpawner1, maxSpawner2);
	        tessellator.a(x3, yLow3, z3, maxSpawner1, maxSpawner2);
	        tessellator.a(x2, yLow2, z2, maxSpawner1, minSpawner2);
	        tessellator.a(x1, yLow1, z1, minSpawner1, minSpawner2);
	    }
	    else if (tileentityportal.type == 8)
	    {
	        tessellator.a(x4, yLow4, z4, minSpawner1, maxSpawner2);
	        tessellator.a(x3, yLow3, z3, minSpawner1, minSpawner2);
	        tessellator.a(x2, yLow2, z2, maxSpawner1, minSpawner2);
	        tessellator.a(x1, yLow1, z1, maxSpawner1, maxSpawner2);
	    }
	    else if (tileentityportal.type == 9)
	    {
	        tessellator.a(x4, yLow4, z4, maxSpawner1, minSpawner2);
	        tessellator.a(x3, yLow3, z3, minSpawner1, minSpawner2);
	        tessellator.a(x2, yLow2, z2, minSpawner1, maxSpawner2);
	        tessellator.a(x1, yLow1, z1, maxSpawner1, maxSpawner2);
	    }
	    else if (tileentityportal.type == 10)
	    {
	        tessellator.a(x4, yLow4, z4, minSpawner1, minSpawner2);
	        tessellator.a(x3, yLow3, z3, minSpawner1, maxSpawner2);
	        tessellator.a(x2, yLow2, z2, maxSpawner1, maxSpawner2);
	        tessellator.a(x1, yLow1, z1, maxSpawner1, minSpawner2);
	    }
	    else if (tileentityportal.type > 10)
	    {
	        if (tileentityportal.type == 11)
	        {
		        tessellator.a((double)((float)(i + 1) + f4), (double)((float)(j + 1) + f4), (double)((float)(k + 1) - f5), minSpawner1, minSpawner2);
		        tessellator.a((double)((float)(i + 1) + f4), (double)((float)(j + 0) - f4), (double)((float)(k + 1) - f5), minSpawner1, maxSpawner2);
		        tessellator.a((double)((float)(i + 0) - f4), (double)((float)(j + 0) - f4), (double)((float)(k + 1) - f5), maxSpawner1, maxSpawner2);
		        tessellator.a((double)((float)(i + 0) - f4), (double)((float)(j + 1) + f4), (double)((float)(k + 1) - f5), maxSpawner1, minSpawner2);
	        }
	        else if (tileentityportal.type == 12)
	        {
		        tessellator.a((double)((float)(i + 1) + f4), (double)((float)(j + 0) - f4), (double)((float)k + f5), maxSpawner1, maxSpawner2);
		        tessellator.a((double)((float)(i + 1) + f4), (double)((float)(j + 1) + f4), (double)((float)k + f5), maxSpawner1, minSpawner2);
		        tessellator.a((double)((float)(i + 0) - f4), (double)((float)(j + 1) + f4), (double)((float)k + f5), minSpawner1, minSpawner2);
		        tessellator.a((double)((float)(i + 0) - f4), (double)((float)(j + 0) - f4), (double)((float)k + f5), minSpawner1, maxSpawner2);
	        }
	        else if (tileentityportal.type == 13)
	        {
		        tessellator.a((double)((float)(i + 1) - f5), (double)((float)(j + 0) - f4), (double)((float)(k + 1) + f4), maxSpawner1, maxSpawner2);
		        tessellator.a((double)((float)(i + 1) - f5), (double)((float)(j + 1) + f4), (double)((float)(k + 1) + f4), maxSpawner1, minSpawner2);
		        tessellator.a((double)((float)(i + 1) - f5), (double)((float)(j + 1) + f4), (double)((float)(k + 0) - f4), minSpawner1, minSpawner2);
		        tessellator.a((double)((float)(i + 1) - f5), (double)((float)(j + 0) - f4), (double)((float)(k + 0) - f4), minSpawner1, maxSpawner2);
	        }
	        else if (tileentityportal.type == 14)
	        {
		        tessellator.a((double)((float)i + f5), (double)((float)(j + 1) + f4), (double)((float)(k + 1) + f4), minSpawner1, minSpawner2);
		        tessellator.a((double)((float)i + f5), (double)((float)(j + 0) - f4), (double)((float)(k + 1) + f4), minSpawner1, maxSpawner2);
		        tessellator.a((double)((float)i + f5), (double)((float)(j + 0) - f4), (double)((float)(k + 0) - f4), maxSpawner1, maxSpawner2);
		        tessellator.a((double)((float)i + f5), (double)((float)(j + 1) + f4), (double)((float)(k + 0) - f4), maxSpawner1, minSpawner2);
	        }
	    }
        // The three values given to tessellator.a are reset from the portal's colour channels to
        // f, so the spawner face below gets the same values renderSpawner uses.
        float f = block.d(iblockaccess, i, j, k);
        tessellator.a(f, f, f);
        // The spawner face follows the same case table as renderSpawner, with PortalSpawnerID as
        // the texture and teSpawner.type as the case.
        if (tileentityportal.onSpawner)
        {
        	if (effectColour >= 3 && effectColour != 4)
        	{
	        	if (effectColour == 3 || effectColour == 5)
	        	{
	        		tessellator.a((double)((float)(i + 1) + f4), (double)((float)j + f3), (double)((float)k + f4), minPortal1, minPortal2);
	    	        tessellator.a((double)((float)(i + 1) + f4), (double)((float)j + f3), (double)((float)k + 1), maxPortal1, minPortal2);
	    	        tessellator.a((double)((float)(i + 0) - f4), (double)((float)j + f3), (double)((float)k + 1), maxPortal1, maxPortal2);
	    	        tessellator.a((double)((float)(i + 0) - f4), (double)((float)j + f3), (double)((float)k + f4), minPortal1, maxPortal2);
	        	}
	        	else if ((effectColour > 5 && effectColour < 8) || effectColour == 9)
	        	{
	        		tessellator.a((double)((float)(i + 0) + f4), (double)((float)j + f2), (double)((float)k + f4), minPortal1, minPortal2);
	    	        tessellator.a((double)((float)(i + 0) + f4), (double)((float)j + f2), (double)((float)k + 1), minPortal1, maxPortal2);
	    	        tessellator.a((double)((float)(i + 1) - f4), (double)((float)j + f2), (double)((float)k + 1), maxPortal1, maxPortal2);
	    	        tessellator.a((double)((float)(i + 1) - f4), (double)((float)j + f2), (double)((float)k + f4), maxPortal1, minPortal2);
	        	}
	        	else if (effectColour == 8 || effectColour == 10)
	        	{
	        		tessellator.a((double)((float)i + f4), (double)((float)j + f2), (double)((float)k  + f4), minPortal1, maxPortal2);
	    	        tessellator.a((double)((float)i + f4), (double)((float)j + f2), (double)((float)k + 1), maxPortal1, maxPortal2);
	    	        tessellator.a((double)((float)i + 1), (double)((float)j + f2), (double)((float)k + 1), maxPortal1, minPortal2);
	    	        tessellator.a((double)((float)i + 1), (double)((float)j + f2), (double)((float)k + f4), minPortal1, minPortal2);
	        	}
	        	else if (effectColour == 11)
	        	{
	    	        tessellator.a((double)((float)(i + 1) + f4), (double)((float)(j + 1) + f4), (double)((float)(k + 1) - f2), minPortal1, minPortal2);
	    	        tessellator.a((double)((float)(i + 1) + f4), (double)((float)(j + 0) - f4), (double)((float)(k + 1) - f2), minPortal1, maxPortal2);
	    	        tessellator.a((double)((float)(i + 0) - f4), (double)((float)(j + 0) - f4), (double)((float)(k + 1) - f2), maxPortal1, maxPortal2);
	    	        tessellator.a((double)((float)(i + 0) - f4), (double)((float)(j + 1) + f4), (double)((float)(k + 1) - f2), maxPortal1, minPortal2);
	        	}
	        	else if (effectColour == 12)
	        	{
	    	        tessellator.a((double)((float)(i + 1) + f4), (double)((float)(j + 0) - f4), (double)((float)k + f2), maxPortal1, maxPortal2);
	    	        tessellator.a((double)((float)(i + 1) + f4), (double)((float)(j + 1) + f4), (double)((float)k + f2), maxPortal1, minPortal2);
	    	        tessellator.a((double)((float)(i + 0) - f4), (double)((float)(j + 1) + f4), (double)((float)k + f2), minPortal1, minPortal2);
	    	        tessellator.a((double)((float)(i + 0) - f4), (double)((float)(j + 0) - f4), (double)((float)k + f2), minPortal1, maxPortal2);
	        	}
	        	else if (effectColour == 13)
	        	{
	    	        tessellator.a((double)((float)(i + 1) - f2), (double)((float)(j + 0) - f4), (double)((float)(k + 1) + f4), maxPortal1, maxPortal2);
	    	        tessellator.a((double)((float)(i + 1) - f2), (double)((float)(j + 1) + f4), (double)((float)(k + 1) + f4), maxPortal1, minPortal2);
	    	        tessellator.a((double)((float)(i + 1) - f2), (double)((float)(j + 1) + f4), (double)((float)(k + 0) - f4), minPortal1, minPortal2);
	    	        tessellator.a((double)((float)(i + 1) - f2), (double)((float)(j + 0) - f4), (double)((float)(k + 0) - f4), minPortal1, maxPortal2);
	        	}
	        	else if (effectColour == 14)
	        	{
	    	        tessellator.a((double)((float)i + f2), (double)((float)(j + 1) + f4), (double)((float)(k + 1) + f4), minPortal1, minPortal2);
	    	        tessellator.a((double)((float)i + f2), (double)((float)(j + 0) - f4), (double)((float)(k + 1) + f4), minPortal1, maxPortal2);
	    	        tessellator.a((double)((float)i + f2), (double)((float)(j + 0) - f4), (double)((float)(k + 0) - f4), maxPortal1, maxPortal2);
	    	        tessellator.a((double)((float)i + f2), (double)((float)(j + 1) + f4), (double)((float)(k + 0) - f4), maxPortal1, minPortal2);
	        	}
        	}
        	else
        	{
				tessellator.a((double)((float)(i + 1) + f4), (double)((float)j + f3), (double)((float)k + f4), maxPortal1, minPortal2);
		        tessellator.a((double)((float)(i + 1) + f4), (double)((float)j + f3), (double)((float)k + 1), maxPortal1, maxPortal2);
		        tessellator.a((double)((float)(i + 0) - f4), (double)((float)j + f3), (double)((float)k + 1), minPortal1, maxPortal2);
		        tessellator.a((double)((float)(i + 0) - f4), (double)((float)j + f3), (double)((float)k + f4), minPortal1, minPortal2);
        	}
        }
        return true;
	}
	
	/**
	 * Draws an AFP block from the tile entity at (i, j, k), which is cast to Portal_TileEntityAFP.
	 * The end texture is PortalAFPTop or PortalAFPBottom by isTop. At rest, types 1 to 4 put the
	 * end face at j + 0.975 with four corner orders, 5 to 8 at j + 0.025, and 9 to 12 upright
	 * 0.025 inside x = i + 1, z = k + 1, x = i and z = k.
	 */
	public boolean renderAFP(cv renderblocks, xp iblockaccess, int i, int j, int k, uu block)
	{
        nw tessellator = nw.a;
        Portal_TileEntityAFP tileentityportalspawner = (Portal_TileEntityAFP)iblockaccess.b(i, j, k);
        int textureAFPBody = PortalAFPBody;
        int textureAFPEnd;
	    if (tileentityportalspawner.isTop)
	    {
	    	textureAFPEnd = PortalAFPTop;
	    }
	    else
	    {
	    	textureAFPEnd = PortalAFPBottom;
	    }
	    
	    if (renderblocks.d >= 0) 
	    {
	    	textureAFPEnd = renderblocks.d;
	    }
	    float f = block.d(iblockaccess, i, j, k);
        tessellator.a(f, f, f);
        
	    // Texture coordinates for the body and end cells, computed as in renderSign.
	    int textureAFPBody1 = (textureAFPBody & 15) << 4;
	    int textureAFPBody2 = textureAFPBody & 240;
	    int textureAFPEnd1 = (textureAFPEnd & 15) << 4;
	    int textureAFPEnd2 = textureAFPEnd & 240;
	    double minAFPBody1 = (double)((float)textureAFPBody1 / 256F);
	    double maxAFPBody1 = (double)(((float)textureAFPBody1 + 15.99F) / 256F);
	    double minAFPBody2 = (double)((float)textureAFPBody2 / 256F);
	    double maxAFPBody2 = (double)(((float)textureAFPBody2 + 15.99F) / 256F);
	    double minAFPEnd1 = (double)((float)textureAFPEnd1 / 256F);
	    double maxAFPEnd1 = (double)(((float)textureAFPEnd1 + 15.99F) / 256F);
	    double minAFPEnd2 = (double)((float)textureAFPEnd2 / 256F);
	    double maxAFPEnd2 = (double)(((float)textureAFPEnd2 + 15.99F) / 256F);
	    float f1 = 0.0F;
	    float f2 = 0.025F;
	    float x1 = (float)(i + 1);
	    float x2 = (float)(i + 1);
	    float x3 = (float)(i + 0);
	    float x4 = (float)(i + 0);
	    float z1 = (float)(k + 0);
	    float z2 = (float)(k + 1);
	    float z3 = (float)(k + 1);
	    float z4 = (float)(k + 0);
	    float yLow1 = (float)j + f2;
	    float yLow2 = (float)j + f2;
	    float yLow3 = (float)j + f2;
	    float yLow4 = (float)j + f2;
	    float f3 = 0.975F;
	    float yHigh1 = (float)j + f3;
	    float yHigh2 = (float)j + f3;
	    float yHigh3 = (float)j + f3;
	    float yHigh4 = (float)j + f3;
	    
	    // While launching, the end face moves to the other side of the block: types 1 to 4 to j +
	    // 0.025, 5 to 8 to j + 0.975, and 9 to 12 to 0.975 in from their resting side. Each is
	    // emitted twice with the corners in opposite order, so it shows from both sides.
	    if (tileentityportalspawner.launching)
	    {
	    	float f4 = 0.025F;
	    	float f5 = 0.0F;
	    	
	    	// The top part also draws the body. Types below 9 get four upright planes at 0.25 and
	    	// 0.75 across x and z, types 9 and 11 get planes at z and y 0.25 and 0.75, types 10
	    	// and 12 at x and y. f5 trims 0.025 off the low end of each plane for types below 5, 9
	    	// and 10; f4 trims the high end otherwise.
	    	if (tileentityportalspawner.isTop)
	    	{
	    		if (tileentityportalspawner.type < 9)
	    		{
	    			if (tileentityportalspawner.type < 5)
	    			{
	    				f5 = 0.025F;
	    				f4 = 0.0F;
	    			}
			        tessellator.a((float)i, (float)j + f5, k + 0.25F, maxAFPBody1, minAFPBody2);
			        tessellator.a((float)i, (float)j + 1 - f4, k + 0.25F, maxAFPBody1, maxAFPBody2);
			        tessellator.a((float)(i + 1), (float)j + 1 - f4, k + 0.25F, minAFPBody1, maxAFPBody2);
			        tessellator.a((float)(i + 1), (float)j + f5, k + 0.25F, minAFPBody1, minAFPBody2);
			        tessellator.a(i + 0.25F, (float)j + f5, (float)(k + 1), minAFPBody1, minAFPBody2);
			        tessellator.a(i + 0.25F, (float)j + 1 - f4, (float)(k + 1), minAFPBody1, maxAFPBody2);
			        tessellator.a(i + 0.25F, (float)j + 1 - f4, (float)k, maxAFPBody1, maxAFPBody2);
			        tessellator.a(i + 0.25F, (float)j + f5, (float)k, maxAFPBody1, minAFPBody2);
			        tessellator.a((float)(i + 1), (float)j + f5, k + 0.75F, maxAFPBody1, minAFPBody2);
			        tessellator.a((float)(i + 1), (float)j + 1 - f4, k + 0.75F, maxAFPBody1, maxAFPBody2);
			        tessellator.a((float)i, (float)j + 1 - f4, k + 0.75F, minAFPBody1, maxAFPBody2);
			        tessellator.a((float)i, (float)j + f5, k + 0.75F, minAFPBody1, minAFPBody2);
			        tessellator.a(i + 0.75F, (float)j + f5, (float)k, maxAFPBody1, minAFPBody2);
			        tessellator.a(i + 0.75F, (float)j + 1 - f4, (float)k, maxAFPBody1, maxAFPBody2);
			        tessellator.a(i + 0.75F, (float)j + 1 - f4, (float)(k + 1), minAFPBody1, maxAFPBody2);
			        tessellator.a(i + 0.75F, (float)j + f5, (float)(k + 1), minAFPBody1, minAFPBody2);
	    		}
	    		else if (tileentityportalspawner.type == 9 || tileentityportalspawner.type == 11)
	    		{
	    			if (tileentityportalspawner.type == 9)
	    			{
	    				f5 = 0.025F;
	    				f4 = 0.0F;
	    			}
	    			tessellator.a((float)i + f5, (float)j, k + 0.25F, maxAFPBody1, maxAFPBody2);
	    			tessellator.a((float)i + f5, (float)j + 1, k + 0.25F, minAFPBody1, maxAFPBody2);
	    			tessellator.a(i + 1.0F - f4, (float)j + 1, k + 0.25F, minAFPBody1, minAFPBody2);
	    			tessellator.a(i + 1.0F - f4, (float)j, k + 0.25F, maxAFPBody1, minAFPBody2);
	    			
	    			tessellator.a(i + 1.0F - f4, (float)j + 0.25F, (float)k, maxAFPBody1, minAFPBody2);
	    			tessellator.a(i + 1.0F - f4, (float)j + 0.25F, (float)(k + 1), minAFPBody1, minAFPBody2);
	    			tessellator.a((float)i + f5, (float)j + 0.25F, (float)(k + 1), minAFPBody1, maxAFPBody2);
	    			tessellator.a((float)i + f5, (float)j + 0.25F, (float)k, maxAFPBody1, maxAFPBody2);
	    			
	    			tessellator.a(i + 1.0F - f4, (float)j, k + 0.75F, maxAFPBody1, minAFPBody2);
	    			tessellator.a(i + 1.0F - f4, (float)j + 1, k + 0.75F, minAFPBody1, minAFPBody2);
	    			tessellator.a((float)i + f5, (float)j + 1, k + 0.75F, minAFPBody1, maxAFPBody2);
	    			tessellator.a((float)i + f5, (float)j, k + 0.75F, maxAFPBody1, maxAFPBody2);
	    			
	    			tessellator.a((float)i + f5, (float)j + 0.75F, (float)k, maxAFPBody1, maxAFPBody2);
	    			tessellator.a((float)i + f5, (float)j + 0.75F, (float)(k + 1), minAFPBody1, maxAFPBody2);
	    			tessellator.a(i + 1.0F - f4, (float)j + 0.75F, (float)(k + 1), minAFPBody1, minAFPBody2);
	    			tessellator.a(i + 1.0F - f4, (float)j + 0.75F, (float)k, maxAFPBody1, minAFPBody2);
	    		}
	    		else if (tileentityportalspawner.type == 10 || tileentityportalspawner.type == 12)
	    		{
	    			if (tileentityportalspawner.type == 10)
	    			{
	    				f5 = 0.025F;
	    				f4 = 0.0F;
	    			}
			        tessellator.a(i + 0.75F, (float)j, k + f5, maxAFPBody1, maxAFPBody2);
			        tessellator.a(i + 0.75F, (float)j + 1, k + f5, minAFPBody1, maxAFPBody2);
			        tessellator.a(i + 0.75F, (float)j + 1, (float)(k + 1) - f4, minAFPBody1, minAFPBody2);
			        tessellator.a(i + 0.75F, (float)j, (float)(k + 1) - f4, maxAFPBody1, minAFPBody2);
			        tessellator.a((float)i, j + 0.75F, (float)(k + 1) - f4, maxAFPBody1, minAFPBody2);
			        tessellator.a(i + 1.0F, j + 0.75F, (float)(k + 1) - f4, minAFPBody1, minAFPBody2);
			        tessellator.a(i + 1.0F, j + 0.75F, k + f5, minAFPBody1, maxAFPBody2);
			        tessellator.a((float)i, j + 0.75F, k + f5, maxAFPBody1, maxAFPBody2);
			        
			        tessellator.a(i + 0.25F, (float)j, (float)(k + 1) - f4, maxAFPBody1, minAFPBody2);
			        tessellator.a(i + 0.25F, (float)j + 1, (float)(k + 1) - f4, minAFPBody1, minAFPBody2);
			        tessellator.a(i + 0.25F, (float)j + 1, k + f5, minAFPBody1, maxAFPBody2);
			        tessellator.a(i + 0.25F, (float)j, k + f5, maxAFPBody1, maxAFPBody2);
			        tessellator.a((float)i, j + 0.25F, k + f5, maxAFPBody1, maxAFPBody2);
			        tessellator.a(i + 1.0F, j + 0.25F, k + f5, minAFPBody1, maxAFPBody2);
			        tessellator.a(i + 1.0F, j + 0.25F, (float)(k + 1) - f4, minAFPBody1, minAFPBody2);
			        tessellator.a((float)i, j + 0.25F, (float)(k + 1) - f4, maxAFPBody1, minAFPBody2);
	    		}
		        
	    	}
	    	if (tileentityportalspawner.type == 1)
	        {
		        tessellator.a(x1, yLow1, z1, minAFPEnd1, minAFPEnd2);
		        tessellator.a(x2, yLow2, z2, maxAFPEnd1, minAFPEnd2);
		        tessellator.a(x3, yLow3, z3, maxAFPEnd1, maxAFPEnd2);
		        tessellator.a(x4, yLow4, z4, minAFPEnd1, maxAFPEnd2);
		        
		        tessellator.a(x4, yLow4, z4, minAFPEnd1, maxAFPEnd2);
		        tessellator.a(x3, yLow3, z3, maxAFPEnd1, maxAFPEnd2);
		        tessellator.a(x2, yLow2, z2, maxAFPEnd1, minAFPEnd2);
		        tessellator.a(x1, yLow1, z1, minAFPEnd1, minAFPEnd2);
	        }
	        else if (tileentityportalspawner.type == 2)
	        {
		        tessellator.a(x1, yLow1, z1, minAFPEnd1, maxAFPEnd2);
		        tessellator.a(x2, yLow2, z2, minAFPEnd1, minAFPEnd2);
		        tessellator.a(x3, yLow3, z3, maxAFPEnd1, minAFPEnd2);
		        tessellator.a(x4, yLow4, z4, maxAFPEnd1, maxAFPEnd2);
		        
		        tessellator.a(x4, yLow4, z4, maxAFPEnd1, maxAFPEnd2);
		        tessellator.a(x3, yLow3, z3, maxAFPEnd1, minAFPEnd2);
		        tessellator.a(x2, yLow2, z2, minAFPEnd1, minAFPEnd2);
		        tessellator.a(x1, yLow1, z1, minAFPEnd1, maxAFPEnd2);
	        }
	        else if (tileentityportalspawner.type == 3)
	        {
		        tessellator.a(x1, yLow1, z1, minAFPEnd1, maxAFPEnd2);
		        tessellator.a(x2, yLow2, z2, maxAFPEnd1, maxAFPEnd2);
		        tessellator.a(x3, yLow3, z3, maxAFPEnd1, minAFPEnd2);
		        tessellator.a(x4, yLow4, z4, minAFPEnd1, minAFPEnd2);
		        
		        tessellator.a(x4, yLow4, z4, minAFPEnd1, minAFPEnd2);
		        tessellator.a(x3, yLow3, z3, maxAFPEnd1, minAFPEnd2);
		        tessellator.a(x2, yLow2, z2, maxAFPEnd1, maxAFPEnd2);
		        tessellator.a(x1, yLow1, z1, minAFPEnd1, maxAFPEnd2);
	        }
	        else if (tileentityportalspawner.type == 4)
	        {
		        tessellator.a(x1, yLow1, z1, maxAFPEnd1, minAFPEnd2);
		        tessellator.a(x2, yLow2, z2, maxAFPEnd1, maxAFPEnd2);
		        tessellator.a(x3, yLow3, z3, minAFPEnd1, maxAFPEnd2);
		        tessellator.a(x4, yLow4, z4, minAFPEnd1, minAFPEnd2);
		        
		        tessellator.a(x4, yLow4, z4, minAFPEnd1, minAFPEnd2);
		        tessellator.a(x3, yLow3, z3, minAFPEnd1, maxAFPEnd2);
		        tessellator.a(x2, yLow2, z2, maxAFPEnd1, maxAFPEnd2);
		        tessellator.a(x1, yLow1, z1, maxAFPEnd1, minAFPEnd2);
	        }
	        else if (tileentityportalspawner.type == 5)
	        {
		        tessellator.a(x4, yHigh4, z4, minAFPEnd1, maxAFPEnd2);
		        tessellator.a(x3, yHigh3, z3, maxAFPEnd1, maxAFPEnd2);
		        tessellator.a(x2, yHigh2, z2, maxAFPEnd1, minAFPEnd2);
		        tessellator.a(x1, yHigh1, z1, minAFPEnd1, minAFPEnd2);
		        
		        tessellator.a(x1, yHigh1, z1, minAFPEnd1, minAFPEnd2);
		        tessellator.a(x2, yHigh2, z2, maxAFPEnd1, minAFPEnd2);
		        tessellator.a(x3, yHigh3, z3, maxAFPEnd1, maxAFPEnd2);
		        tessellator.a(x4, yHigh4, z4, minAFPEnd1, maxAFPEnd2);
	        }
	        else if (tileentityportalspawner.type == 6)
	        {
		        tessellator.a(x4, yHigh4, z4, minAFPEnd1, maxAFPEnd2);
		        tessellator.a(x3, yHigh3, z3, minAFPEnd1, minAFPEnd2);
		        tessellator.a(x2, yHigh2, z2, maxAFPEnd1, minAFPEnd2);
		        tessellator.a(x1, yHigh1, z1, maxAFPEnd1, maxAFPEnd2);
		        
		        tessellator.a(x1, yHigh1, z1, maxAFPEnd1, maxAFPEnd2);
		        tessellator.a(x2, yHigh2, z2, maxAFPEnd1, minAFPEnd2);
		        tessellator.a(x3, yHigh3, z3, minAFPEnd1, minAFPEnd2);
		        tessellator.a(x4, yHigh4, z4, minAFPEnd1, maxAFPEnd2);
	        }
	        else if (tileentityportalspawner.type == 7)
	        {
		        tessellator.a(x4, yHigh4, z4, maxAFPEnd1, minAFPEnd2);
		        tessellator.a(x3, yHigh3, z3, minAFPEnd1, minAFPEnd2);
		        tessellator.a(x2, yHigh2, z2, minAFPEnd1, maxAFPEnd2);
		        tessellator.a(x1, yHigh1, z1, maxAFPEnd1, maxAFPEnd2);
		        
		        tessellator.a(x1, yHigh1, z1, maxAFPEnd1, maxAFPEnd2);
		        tessellator.a(x2, yHigh2, z2, minAFPEnd1, maxAFPEnd2);
		        tessellator.a(x3, yHigh3, z3, minAFPEnd1, minAFPEnd2);
		        tessellator.a(x4, yHigh4, z4, maxAFPEnd1, minAFPEnd2);
	        }
	        else if (tileentityportalspawner.type == 8)
	        {
		        tessellator.a(x4, yHigh4, z4, minAFPEnd1, minAFPEnd2);
		        tessellator.a(x3, yHigh3, z3, minAFPEnd1, maxAFPEnd2);
		        tessellator.a(x2, yHigh2, z2, maxAFPEnd1, maxAFPEnd2);
		        tessellator.a(x1, yHigh1, z1, maxAFPEnd1, minAFPEnd2);
		        
		        tessellator.a(x1, yHigh1, z1, maxAFPEnd1, minAFPEnd2);
		        tessellator.a(x2, yHigh2, z2, maxAFPEnd1, maxAFPEnd2);
		        tessellator.a(x3, yHigh3, z3, minAFPEnd1, maxAFPEnd2);
		        tessellator.a(x4, yHigh4, z4, minAFPEnd1, minAFPEnd2);
	        }
	        else if (tileentityportalspawner.type > 8)
	        {
	        	double temp = 0D;
	        	// facingUp swaps min and max in both u and v, which turns the end picture half a
	        	// turn.
	        	if (tileentityportalspawner.facingUp)
	        	{
	        		temp = maxAFPEnd1;
	        		maxAFPEnd1 = minAFPEnd1;
	        		minAFPEnd1 = temp;
	        		temp = maxAFPEnd2;
	        		maxAFPEnd2 = minAFPEnd2;
	        		minAFPEnd2 = temp;
	        	}
	        	float offset = 0.975F;
		        if (tileentityportalspawner.type == 9)
		        {
		            tessellator.a((double)((float)(i + 1) - offset), (double)((float)(j + 0) - f1), (double)((float)(k + 1) + f1), minAFPEnd1, minAFPEnd2);
		            tessellator.a((double)((float)(i + 1) - offset), (double)((float)(j + 1) + f1), (double)((float)(k + 1) + f1), minAFPEnd1, maxAFPEnd2);
		            tessellator.a((double)((float)(i + 1) - offset), (double)((float)(j + 1) + f1), (double)((float)(k + 0) - f1), maxAFPEnd1, maxAFPEnd2);
		            tessellator.a((double)((float)(i + 1) - offset), (double)((float)(j + 0) - f1), (double)((float)(k + 0) - f1), maxAFPEnd1, minAFPEnd2);
		            tessellator.a((double)((float)(i + 1) - offset), (double)((float)(j + 0) - f1), (double)((float)(k + 0) - f1), maxAFPEnd1, minAFPEnd2);
		            tessellator.a((double)((float)(i + 1) - offset), (double)((float)(j + 1) + f1), (double)((float)(k + 0) - f1), maxAFPEnd1, maxAFPEnd2);
		            tessellator.a((double)((float)(i + 1) - offset), (double)((float)(j + 1) + f1), (double)((float)(k + 1) + f1), minAFPEnd1, maxAFPEnd2);
		            tessellator.a((double)((float)(i + 1) - offset), (double)((float)(j + 0) - f1), (double)((float)(k + 1) + f1), minAFPEnd1, minAFPEnd2);
		        }
		        else if (tileentityportalspawner.type == 10)
		        {
			        tessellator.a((double)((float)(i + 1) + f1), (double)((float)(j + 1) + f1), (double)((float)(k + 1) - offset), maxAFPEnd1, maxAFPEnd2);
			        tessellator.a((double)((float)(i + 1) + f1), (double)((float)(j + 0) - f1), (double)((float)(k + 1) - offset), maxAFPEnd1, minAFPEnd2);
			        tessellator.a((double)((float)(i + 0) - f1), (double)((float)(j + 0) - f1), (double)((float)(k + 1) - offset), minAFPEnd1, minAFPEnd2);
			        tessellator.a((double)((float)(i + 0) - f1), (double)((float)(j + 1) + f1), (double)((float)(k + 1) - offset), minAFPEnd1, maxAFPEnd2);
			        
			        tessellator.a((double)((float)(i + 0) - f1), (double)((float)(j + 1) + f1), (double)((float)(k + 1) - offset), minAFPEnd1, maxAFPEnd2);
			        tessellator.a((double)((float)(i + 0) - f1), (double)((float)(j + 0) - f1), (double)((float)(k + 1) - offset), minAFPEnd1, minAFPEnd2);
			        tessellator.a((double)((float)(i + 1) + f1), (double)((float)(j + 0) - f1), (double)((float)(k + 1) - offset), maxAFPEnd1, minAFPEnd2);
			        tessellator.a((double)((float)(i + 1) + f1), (double)((float)(j + 1) + f1), (double)((float)(k + 1) - offset), maxAFPEnd1, maxAFPEnd2);
		        }
		        else if (tileentityportalspawner.type == 11)
		        {
		            tessellator.a((double)((float)i + offset), (double)((float)(j + 1) + f1), (double)((float)(k + 1) + f1), maxAFPEnd1, maxAFPEnd2);
		            tessellator.a((double)((float)i + offset), (double)((float)(j + 0) - f1), (double)((float)(k + 1) + f1), maxAFPEnd1, minAFPEnd2);
		            tessellator.a((double)((float)i + offset), (double)((float)(j + 0) - f1), (double)((float)(k + 0) - f1), minAFPEnd1, minAFPEnd2);
		            tessellator.a((double)((float)i + offset), (double)((float)(j + 1) + f1), (double)((float)(k + 0) - f1), minAFPEnd1, maxAFPEnd2);
		            tessellator.a((double)((float)i + offset), (double)((float)(j + 1) + f1), (double)((float)(k + 0) - f1), minAFPEnd1, maxAFPEnd2);
		            tessellator.a((double)((float)i + offset), (double)((float)(j + 0) - f1), (double)((float)(k + 0) - f1), minAFPEnd1, minAFPEnd2);
		            tessellator.a((double)((float)i + offset), (double)((float)(j + 0) - f1), (double)((float)(k + 1) + f1), maxAFPEnd1, minAFPEnd2);
		            tessellator.a((double)((float)i + offset), (double)((float)(j + 1) + f1), (double)((float)(k + 1) + f1), maxAFPEnd1, maxAFPEnd2);
		        }
		        else if (tileentityportalspawner.type == 12)
		        {
			        tessellator.a((double)((float)(i + 1) + f1), (double)((float)(j + 0) - f1), (double)((float)k + offset), minAFPEnd1, minAFPEnd2);
			        tessellator.a((double)((float)(i + 1) + f1), (double)((float)(j + 1) + f1), (double)((float)k + offset), minAFPEnd1, maxAFPEnd2);
			        tessellator.a((double)((float)(i + 0) - f1), (double)((float)(j + 1) + f1), (double)((float)k + offset), maxAFPEnd1, maxAFPEnd2);
			        tessellator.a((double)((float)(i + 0) - f1), (double)((float)(j + 0) - f1), (double)((float)k + offset), maxAFPEnd1, minAFPEnd2);
			        
			        tessellator.a((double)((float)(i + 0) - f1), (double)((float)(j + 0) - f1), (double)((float)k + offset), maxAFPEnd1, minAFPEnd2);
			        tessellator.a((double)((float)(i + 0) - f1), (double)((float)(j + 1) + f1), (double)((float)k + offset), maxAFPEnd1, maxAFPEnd2);
			        tessellator.a((double)((float)(i + 1) + f1), (double)((float)(j + 1) + f1), (double)((float)k + offset), minAFPEnd1, maxAFPEnd2);
			        tessellator.a((double)((float)(i + 1) + f1), (double)((float)(j + 0) - f1), (double)((float)k + offset), minAFPEnd1, minAFPEnd2);
		        }
	        }
        }
        else
        {
	        if (tileentityportalspawner.type == 1)
	        {
		        tessellator.a(x1, yHigh1, z1, minAFPEnd1, minAFPEnd2);
		        tessellator.a(x2, yHigh2, z2, maxAFPEnd1, minAFPEnd2);
		        tessellator.a(x3, yHigh3, z3, maxAFPEnd1, maxAFPEnd2);
		        tessellator.a(x4, yHigh4, z4, minAFPEnd1, maxAFPEnd2);
	        }
	        else if (tileentityportalspawner.type == 2)
	        {
		        tessellator.a(x1, yHigh1, z1, minAFPEnd1, maxAFPEnd2);
		        tessellator.a(x2, yHigh2, z2, minAFPEnd1, minAFPEnd2);
		        tessellator.a(x3, yHigh3, z3, maxAFPEnd1, minAFPEnd2);
		        tessellator.a(x4, yHigh4, z4, maxAFPEnd1, maxAFPEnd2);
	        }
	        else if (tileentityportalspawner.type == 3)
	        {
		        tessellator.a(x1, yHigh1, z1, minAFPEnd1, maxAFPEnd2);
		        tessellator.a(x2, yHigh2, z2, maxAFPEnd1, maxAFPEnd2);
		        tessellator.a(x3, yHigh3, z3, maxAFPEnd1, minAFPEnd2);
		        tessellator.a(x4, yHigh4, z4, minAFPEnd1, minAFPEnd2);
	        }
	        else if (tileentityportalspawner.type == 4)
	        {
		        tessellator.a(x1, yHigh1, z1, maxAFPEnd1, minAFPEnd2);
		        tessellator.a(x2, yHigh2, z2, maxAFPEnd1, maxAFPEnd2);
		        tessellator.a(x3, yHigh3, z3, minAFPEnd1, maxAFPEnd2);
		        tessellator.a(x4, yHigh4, z4, minAFPEnd1, minAFPEnd2);
	        }
	        else if (tileentityportalspawner.type == 5)
	        {
		        tessellator.a(x4, yLow4, z4, minAFPEnd1, maxAFPEnd2);
		        tessellator.a(x3, yLow3, z3, maxAFPEnd1, maxAFPEnd2);
		        tessellator.a(x2, yLow2, z2, maxAFPEnd1, minAFPEnd2);
		        tessellator.a(x1, yLow1, z1, minAFPEnd1, minAFPEnd2);
	        }
	        else if (tileentityportalspawner.type == 6)
	        {
		        tessellator.a(x4, yLow4, z4, minAFPEnd1, maxAFPEnd2);
		        tessellator.a(x3, yLow3, z3, minAFPEnd1, minAFPEnd2);
		        tessellator.a(x2, yLow2, z2, maxAFPEnd1, minAFPEnd2);
		        tessellator.a(x1, yLow1, z1, maxAFPEnd1, maxAFPEnd2);
	        }
	        else if (tileentityportalspawner.type == 7)
	        {
		        tessellator.a(x4, yLow4, z4, maxAFPEnd1, minAFPEnd2);
		        tessellator.a(x3, yLow3, z3, minAFPEnd1, minAFPEnd2);
		        tessellator.a(x2, yLow2, z2, minAFPEnd1, maxAFPEnd2);
		        tessellator.a(x1, yLow1, z1, maxAFPEnd1, maxAFPEnd2);
	        }
	        else if (tileentityportalspawner.type == 8)
	        {
		        tessellator.a(x4, yLow4, z4, minAFPEnd1, minAFPEnd2);
		        tessellator.a(x3, yLow3, z3, minAFPEnd1, maxAFPEnd2);
		        tessellator.a(x2, yLow2, z2, maxAFPEnd1, maxAFPEnd2);
		        tessellator.a(x1, yLow1, z1, maxAFPEnd1, minAFPEnd2);
	        }
	        else if (tileentityportalspawner.type > 8)
	        {
	        	double temp = 0D;
	        	if (tileentityportalspawner.facingUp)
	        	{
	        		temp = maxAFPEnd1;
	        		maxAFPEnd1 = minAFPEnd1;
	        		minAFPEnd1 = temp;
	        		temp = maxAFPEnd2;
	        		maxAFPEnd2 = minAFPEnd2;
	        		minAFPEnd2 = temp;
	        	}
		        // Resting upright faces sit 0.025 inside their side, unlike the launching ones
		        // drawn at 0.975.
		        if (tileentityportalspawner.type == 9)
		        {
		            tessellator.a((double)((float)(i + 1) - f2), (double)((float)(j + 0) - f1), (double)((float)(k + 1) + f1), minAFPEnd1, minAFPEnd2);
		            tessellator.a((double)((float)(i + 1) - f2), (double)((float)(j + 1) + f1), (double)((float)(k + 1) + f1), minAFPEnd1, maxAFPEnd2);
		            tessellator.a((double)((float)(i + 1) - f2), (double)((float)(j + 1) + f1), (double)((float)(k + 0) - f1), maxAFPEnd1, maxAFPEnd2);
		            tessellator.a((double)((float)(i + 1) - f2), (double)((float)(j + 0) - f1), (double)((float)(k + 0) - f1), maxAFPEnd1, minAFPEnd2);
		        }
		        else if (tileentityportalspawner.type == 10)
		        {
			        tessellator.a((double)((float)(i + 1) + f1), (double)((float)(j + 1) + f1), (double)((float)(k + 1) - f2), maxAFPEnd1, maxAFPEnd2);
			        tessellator.a((double)((float)(i + 1) + f1), (double)((float)(j + 0) - f1), (double)((float)(k + 1) - f2), maxAFPEnd1, minAFPEnd2);
			        tessellator.a((double)((float)(i + 0) - f1), (double)((float)(j + 0) - f1), (double)((float)(k + 1) - f2), minAFPEnd1, minAFPEnd2);
			        tessellator.a((double)((float)(i + 0) - f1), (double)((float)(j + 1) + f1), (double)((float)(k + 1) - f2), minAFPEnd1, maxAFPEnd2);
		        }
		        else if (tileentityportalspawner.type == 11)
		        {
		            tessellator.a((double)((float)i + f2), (double)((float)(j + 1) + f1), (double)((float)(k + 1) + f1), maxAFPEnd1, maxAFPEnd2);
		            tessellator.a((double)((float)i + f2), (double)((float)(j + 0) - f1), (double)((float)(k + 1) + f1), maxAFPEnd1, minAFPEnd2);
		            tessellator.a((double)((float)i + f2), (double)((float)(j + 0) - f1), (double)((float)(k + 0) - f1), minAFPEnd1, minAFPEnd2);
		            tessellator.a((double)((float)i + f2), (double)((float)(j + 1) + f1), (double)((float)(k + 0) - f1), minAFPEnd1, maxAFPEnd2);
		        }
		        else if (tileentityportalspawner.type == 12)
		        {
			        tessellator.a((double)((float)(i + 1) + f1), (double)((float)(j + 0) - f1), (double)((float)k + f2), minAFPEnd1, minAFPEnd2);
			        tessellator.a((double)((float)(i + 1) + f1), (double)((float)(j + 1) + f1), (double)((float)k + f2), minAFPEnd1, maxAFPEnd2);
			        tessellator.a((double)((float)(i + 0) - f1), (double)((float)(j + 1) + f1), (double)((float)k + f2), maxAFPEnd1, maxAFPEnd2);
			        tessellator.a((double)((float)(i + 0) - f1), (double)((float)(j + 0) - f1), (double)((float)k + f2), maxAFPEnd1, minAFPEnd2);
		        }
		    }
        }
    	return true;
	}
	
	/**
	 * Draws a spawner's face by its type, with PortalSpawnerID unless renderblocks.d overrides it,
	 * and returns false without a Portal_TileEntityPortalSpawner. Types 3 and 5 sit at j + 0.977,
	 * 6, 7 and 9 at j + 0.023, 8 and 10 at j + 0.023 with another corner order, and 11 to 14
	 * upright 0.023 inside z = k + 1, z = k, x = i + 1 and x = i. Types 0, 1, 2 and 4 take a j +
	 * 0.977 face.
	 */
	public boolean renderSpawner(cv renderblocks, xp iblockaccess, int i, int j, int k, uu block)
	{
        nw tessellator = nw.a;
        if (!(iblockaccess.b(i, j, k) instanceof Portal_TileEntityPortalSpawner)) return false;
        Portal_TileEntityPortalSpawner tileentityportalspawner = (Portal_TileEntityPortalSpawner)iblockaccess.b(i, j, k);
        int textureSpawner = PortalSpawnerID;
        int effectType = tileentityportalspawner.type;
	    
	    if (renderblocks.d >= 0) 
	    {
	    	textureSpawner = renderblocks.d;
	    }
	    float f = block.d(iblockaccess, i, j, k);
        tessellator.a(f, f, f);
	    
	    int textureSpawner1 = (textureSpawner & 15) << 4;
	    int textureSpawner2 = textureSpawner & 240;
	    double minSpawner1 = (double)((float)textureSpawner1 / 256F);
	    double maxSpawner1 = (double)(((float)textureSpawner1 + 15.99F) / 256F);
	    double minSpawner2 = (double)((float)textureSpawner2 / 256F);
	    double maxSpawner2 = (double)(((float)textureSpawner2 + 15.99F) / 256F);
	    
	    // f4 is 0, so the plus and minus f4 terms below move no corner.
	    float f2 = 0.023F;
	    float f3 = 0.977F;
	    float f4 = 0.0F;
	    
        // Types above 14 pass this test but match no branch, so they draw nothing while still
        // returning true.
        if (effectType >= 3 && effectType != 4)
        {
        	if (effectType == 3 || effectType == 5)
        	{
        		tessellator.a((double)((float)(i + 1) + f4), (double)((float)j + f3), (double)((float)k + f4), minSpawner1, minSpawner2);
		        tessellator.a((double)((float)(i + 1) + f4), (double)((float)j + f3), (double)((float)k + 1), maxSpawner1, minSpawner2);
		        tessellator.a((double)((float)(i + 0) - f4), (double)((float)j + f3), (double)((float)k + 1), maxSpawner1, maxSpawner2);
		        tessellator.a((double)((float)(i + 0) - f4), (double)((float)j + f3), (double)((float)k + f4), minSpawner1, maxSpawner2);
        	}
        	else if ((effectType > 5 && effectType < 8) || effectType == 9)
        	{
        		tessellator.a((double)((float)(i + 0) + f4), (double)((float)j + f2), (double)((float)k + f4), minSpawner1, minSpawner2);
    	        tessellator.a((double)((float)(i + 0) + f4), (double)((float)j + f2), (double)((float)k + 1), minSpawner1, maxSpawner2);
    	        tessellator.a((double)((float)(i + 1) - f4), (double)((float)j + f2), (double)((float)k + 1), maxSpawner1, maxSpawner2);
    	        tessellator.a((double)((float)(i + 1) - f4), (double)((float)j + f2), (double)((float)k + f4), maxSpawner1, minSpawner2);
        	}
        	else if (effectType == 8 || effectType == 10)
        	{
        		tessellator.a((double)((float)i + f4), (double)((float)j + f2), (double)((float)k  + f4), minSpawner1, maxSpawner2);
    	        tessellator.a((double)((float)i + f4), (double)((float)j + f2), (double)((float)k + 1), maxSpawner1, maxSpawner2);
    	        tessellator.a((double)((float)i + 1), (double)((float)j + f2), (double)((float)k + 1), maxSpawner1, minSpawner2);
    	        tessellator.a((double)((float)i + 1), (double)((float)j + f2), (double)((float)k + f4), minSpawner1, minSpawner2);
        	}
        	else if (effectType == 11)
        	{
    	        tessellator.a((double)((float)(i + 1) + f4), (double)((float)(j + 1) + f4), (double)((float)(k + 1) - f2), minSpawner1, minSpawner2);
    	        tessellator.a((double)((float)(i + 1) + f4), (double)((float)(j + 0) - f4), (double)((float)(k + 1) - f2), minSpawner1, maxSpawner2);
    	        tessellator.a((double)((float)(i + 0) - f4), (double)((float)(j + 0) - f4), (double)((float)(k + 1) - f2), maxSpawner1, maxSpawner2);
    	        tessellator.a((double)((float)(i + 0) - f4), (double)((float)(j + 1) + f4), (double)((float)(k + 1) - f2), maxSpawner1, minSpawner2);
        	}
        	else if (effectType == 12)
        	{
    	        tessellator.a((double)((float)(i + 1) + f4), (double)((float)(j + 0) - f4), (double)((float)k + f2), maxSpawner1, maxSpawner2);
    	        tessellator.a((double)((float)(i + 1) + f4), (double)((float)(j + 1) + f4), (double)((float)k + f2), maxSpawner1, minSpawner2);
    	        tessellator.a((double)((float)(i + 0) - f4), (double)((float)(j + 1) + f4), (double)((float)k + f2), minSpawner1, minSpawner2);
    	        tessellator.a((double)((float)(i + 0) - f4), (double)((float)(j + 0) - f4), (double)((float)k + f2), minSpawner1, maxSpawner2);
        	}
        	else if (effectType == 13)
        	{
    	        tessellator.a((double)((float)(i + 1) - f2), (double)((float)(j + 0) - f4), (double)((float)(k + 1) + f4), maxSpawner1, maxSpawner2);
    	        tessellator.a((double)((float)(i + 1) - f2), (double)((float)(j + 1) + f4), (double)((float)(k + 1) + f4), maxSpawner1, minSpawner2);
    	        tessellator.a((double)((float)(i + 1) - f2), (double)((float)(j + 1) + f4), (double)((float)(k + 0) - f4), minSpawner1, minSpawner2);
    	        tessellator.a((double)((float)(i + 1) - f2), (double)((float)(j + 0) - f4), (double)((float)(k + 0) - f4), minSpawner1, maxSpawner2);
        	}
        	else if (effectType == 14)
        	{
    	        tessellator.a((double)((float)i + f2), (double)((float)(j + 1) + f4), (double)((float)(k + 1) + f4), minSpawner1, minSpawner2);
    	        tessellator.a((double)((float)i + f2), (double)((float)(j + 0) - f4), (double)((float)(k + 1) + f4), minSpawner1, maxSpawner2);
    	        tessellator.a((double)((float)i + f2), (double)((float)(j + 0) - f4), (double)((float)(k + 0) - f4), maxSpawner1, maxSpawner2);
    	        tessellator.a((double)((float)i + f2), (double)((float)(j + 1) + f4), (double)((float)(k + 0) - f4), maxSpawner1, minSpawner2);
        	}
        }
        else
        {
	        tessellator.a((double)((float)(i + 1) + f4), (double)((float)j + f3), (double)((float)k + f4), maxSpawner1, minSpawner2);
	        tessellator.a((double)((float)(i + 1) + f4), (double)((float)j + f3), (double)((float)k + 1), maxSpawner1, maxSpawner2);
	        tessellator.a((double)((float)(i + 0) - f4), (double)((float)j + f3), (double)((float)k + 1), minSpawner1, maxSpawner2);
	        tessellator.a((double)((float)(i + 0) - f4), (double)((float)j + f3), (double)((float)k + f4), minSpawner1, minSpawner2);
        }
        return true;
	}
	
	/**
	 * World drawing for this id returns true without emitting anything; inventory drawing for it
	 * goes through renderInvCheckpoint.
	 */
	public boolean renderCheckpoint(cv renderblocks, xp iblockaccess, int i, int j, int k, uu block)
	{
		return true;
	}
	
	public boolean renderHEP(cv renderblocks, xp iblockaccess, int i, int j, int k, uu block)
	{
	    // The plainest form: a full block, each face with the block's texture for its side.
	    nw tessellator = nw.a;
	    float f = block.d(iblockaccess, i, j, k);
	    tessellator.a(f, f, f);
	    // The metadata is passed to block.a for each side, so the block chooses the texture index
	    // of sides 0 to 5 per metadata value.
	    int meta = iblockaccess.e(i, j, k);
	    renderblocks.a(block, i, j, k, block.a(0, meta));
	    renderblocks.b(block, i, j, k, block.a(1, meta));
	    renderblocks.c(block, i, j, k, block.a(2, meta));
	    renderblocks.d(block, i, j, k, block.a(3, meta));
	    renderblocks.e(block, i, j, k, block.a(4, meta));
	    renderblocks.f(block, i, j, k, block.a(5, meta));
	    return true;
	}

	/**
	 * Draws one flat sheet through the middle of the block with the PortalFizzler texture.
	 * Metadata 0 places it at x = i + 0.5 + 0.03125 spanning z; metadata 1 places it at z = k +
	 * 0.5 spanning x. Each is eight corners, the same quad twice in opposite order, so it shows
	 * from both sides. Other metadata draw nothing but still return true.
	 */
	public boolean renderGrid(cv renderblocks, xp iblockaccess, int i, int j, int k, uu block)
	{
        nw tessellator = nw.a;
        int texturePortalFizzler = PortalFizzler;
        
	    if (renderblocks.d >= 0)
	    {
	    	texturePortalFizzler = renderblocks.d;
	    }
	    
	    float f = block.d(iblockaccess, i, j, k);
        tessellator.a(f, f, f);
        
	    int texturePortalFizzler1 = (texturePortalFizzler & 15) << 4;
	    int texturePortalFizzler2 = texturePortalFizzler & 240;
	    double minPortalFizzler1 = (double)((float)texturePortalFizzler1 / 256F);
	    double maxPortalFizzler1 = (double)(((float)texturePortalFizzler1 + 15.99F) / 256F);
	    double minPortalFizzler2 = (double)((float)texturePortalFizzler2 / 256F);
	    double maxPortalFizzler2 = (double)(((float)texturePortalFizzler2 + 15.99F) / 256F);
	    int metadata = iblockaccess.e(i, j, k);
	    float f2 = 0.03125F;
	    if(metadata == 0)
	    {
	    	tessellator.a((float)(i + 0.5D) + f2, (float)(j + 1), (float)(k + 1), minPortalFizzler1, minPortalFizzler2);
	    	tessellator.a((float)(i + 0.5D) + f2, (float)(j + 0), (float)(k + 1), minPortalFizzler1, maxPortalFizzler2);
	    	tessellator.a((float)(i + 0.5D) + f2, (float)(j + 0), (float)(k + 0), maxPortalFizzler1, maxPortalFizzler2);
	    	tessellator.a((float)(i + 0.5D) + f2, (float)(j + 1), (float)(k + 0), maxPortalFizzler1, minPortalFizzler2);
	    	tessellator.a((float)(i + 0.5D) + f2, (float)(j + 1), (float)(k + 0), maxPortalFizzler1, minPortalFizzler2);		
	    	tessellator.a((float)(i + 0.5D) + f2, (float)(j + 0), (float)(k + 0), maxPortalFizzler1, maxPortalFizzler2);	
	    	tessellator.a((float)(i + 0.5D) + f2, (float)(j + 0), (float)(k + 1), minPortalFizzler1, maxPortalFizzler2);	
	    	tessellator.a((float)(i + 0.5D) + f2, (float)(j + 1), (float)(k + 1), minPortalFizzler1, minPortalFizzler2);
	    }
	    else if(metadata == 1)
	    {
	    	tessellator.a((float)(i + 1) + f2, (float)(j + 1), (float)(k + 0.5D), minPortalFizzler1, minPortalFizzler2);
	    	tessellator.a((float)(i + 1) + f2, (float)(j + 0), (float)(k + 0.5D), minPortalFizzler1, maxPortalFizzler2);
	    	tessellator.a((float)(i + 0) + f2, (float)(j + 0), (float)(k + 0.5D), maxPortalFizzler1, maxPortalFizzler2);
	    	tessellator.a((float)(i + 0) + f2, (float)(j + 1), (float)(k + 0.5D), maxPortalFizzler1, minPortalFizzler2);
	    	tessellator.a((float)(i + 0) + f2, (float)(j + 1), (float)(k + 0.5D), maxPortalFizzler1, minPortalFizzler2);		
	    	tessellator.a((float)(i + 0) + f2, (float)(j + 0), (float)(k + 0.5D), maxPortalFizzler1, maxPortalFizzler2);	
	    	tessellator.a((float)(i + 1) + f2, (float)(j + 0), (float)(k + 0.5D), minPortalFizzler1, maxPortalFizzler2);	
	    	tessellator.a((float)(i + 1) + f2, (float)(j + 1), (float)(k + 0.5D), minPortalFizzler1, minPortalFizzler2);
	    }

	    return true;
	}
	
	private void renderInvHEP(cv renderblocks, uu block, int i) 
	{
		// A full block, as the checkpoint is drawn in the inventory.
		renderInvCheckpoint(renderblocks, block, i);
	}
	
    /**
     * Draws a unit cube for inventory views. block.g() is called first, and the cube is shifted by
     * -0.5 so it is centred on the origin. Each side 0 to 5 gets its own tessellator.b()/a() pair
     * with a unit vector along that side's axis, (0, -1, 0) for side 0 through (1, 0, 0) for side
     * 5, and the index from block.a(side, i). The last translate undoes the first.
     */
    public void renderInvCheckpoint(cv renderblocks, uu block, int i) 
    {
        nw tessellator = nw.a;
    	block.g();
        GL11.glTranslatef(-0.5F, -0.5F, -0.5F);
        tessellator.b();
        tessellator.b(0.0F, -1F, 0.0F);
        renderblocks.a(block, 0.0D, 0.0D, 0.0D, block.a(0, i));
        tessellator.a();
        tessellator.b();
        tessellator.b(0.0F, 1.0F, 0.0F);
        renderblocks.b(block, 0.0D, 0.0D, 0.0D, block.a(1, i));
        tessellator.a();
        tessellator.b();
        tessellator.b(0.0F, 0.0F, -1F);
        renderblocks.c(block, 0.0D, 0.0D, 0.0D, block.a(2, i));
        tessellator.a();
        tessellator.b();
        tessellator.b(0.0F, 0.0F, 1.0F);
        renderblocks.d(block, 0.0D, 0.0D, 0.0D, block.a(3, i));
        tessellator.a();
        tessellator.b();
        tessellator.b(-1F, 0.0F, 0.0F);
        renderblocks.e(block, 0.0D, 0.0D, 0.0D, block.a(4, i));
        tessellator.a();
        tessellator.b();
        tessellator.b(1.0F, 0.0F, 0.0F);
        renderblocks.f(block, 0.0D, 0.0D, 0.0D, block.a(5, i));
        tessellator.a();
        GL11.glTranslatef(0.5F, 0.5F, 0.5F);
    }

	/**
	 * Only the two ids created with true in the constructor get inventory drawing; any other id
	 * does nothing here.
	 */
	@Override
	public void RenderInvBlock(cv renderblocks, uu block, int i, int rendID) 
	{
       if (rendID == PortalRenderHEP)
       {
    	   renderInvHEP(renderblocks, block, i);
       }
       else if (rendID == PortalRenderCheckpoint)
       {
    	   renderInvCheckpoint(renderblocks, block, i);
       }
	}

	/**
	 * Routes by the id handed out in the constructor. An id that matches none of the seven returns
	 * false.
	 */
	@Override
	public boolean RenderWorldBlock(cv renderblocks, xp iblockaccess, int i, int j, int k, uu block, int rendID) 
	{
		if (rendID == PortalRenderNum)
		{
			return renderPortal(renderblocks, iblockaccess, i, j, k, block);
		}
		else if (rendID == PortalRenderGrid)
		{
			return renderGrid(renderblocks, iblockaccess, i, j, k, block);
		}
		else if (rendID == PortalRenderHEP)
		{
			return renderHEP(renderblocks, iblockaccess, i, j, k, block);
		}
		else if (rendID == PortalRenderSign)
		{
			return renderSign(renderblocks, iblockaccess, i, j, k, block);
		}
		else if (rendID == PortalRenderSpawner)
		{
			return renderSpawner(renderblocks, iblockaccess, i, j, k, block);
		}
		else if (rendID == PortalRenderCheckpoint)
		{
			return renderCheckpoint(renderblocks, iblockaccess, i, j, k, block);
		}
		else if (rendID == PortalRenderAFP)
		{
			return renderAFP(renderblocks, iblockaccess, i, j, k, block);
		}
		
		return false;
	}
}
