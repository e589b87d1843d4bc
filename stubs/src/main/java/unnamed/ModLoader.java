// Stand-in for the game's mod loader: finds every mod_* class, starts it as the game's loader does and
// keeps what each mod registers.
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import net.minecraft.client.Minecraft;

public class ModLoader {

	/** What each mod registered, in order, by mod class. */
	public static final Map<Class, List<String>> registered = new LinkedHashMap<Class, List<String>>();
	public static final List<BaseMod> mods = new ArrayList<BaseMod>();
	static final Map<String, Class> tileEntities = new HashMap<String, Class>();
	static final Map<Object, String> names = new HashMap<Object, String>();
	static final Map<String, String> localizations = new HashMap<String, String>();
	static final Map<Class, TileEntitySpecialRenderer> tileRenderers = new HashMap<Class, TileEntitySpecialRenderer>();
	static final Map<String, Class> entities = new HashMap<String, Class>();
	/** The host's entity renderers, by entity class, as the mods' AddRenderer filled them. */
	static final Map renderers = new HashMap();
	private static int lastEntityId, lastOverride, lastModelId;
	/** The mods whose in-game hook is set; the block render ids each mod took; the texture animations. */
	static final List<BaseMod> inGameHooks = new ArrayList<BaseMod>();
	static final Map<Integer, BaseMod> blockModels = new HashMap<Integer, BaseMod>();
	static final List<aw> animations = new ArrayList<aw>();
	static final List<String> armors = new ArrayList<String>();
	private static Class loading;
	private static Minecraft minecraft;

	static void note(String what) {
		if (loading != null) {
			registered.get(loading).add(what);
		}
	}

	public static void RegisterBlock(uu block) {
		RegisterBlock(block, null);
	}

	/** Registers a block with its item class; without one it keeps the block item every block has. */
	public static void RegisterBlock(uu block, Class itemClass) {
		try {
			if (itemClass != null) {
				itemClass.getConstructor(int.class).newInstance(block.bn - 256);
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		note("block " + block.bn + " " + block.getClass().getSimpleName());
	}

	public static void RegisterTileEntity(Class tile, String id) {
		tileEntities.put(id, tile);
		note("tile entity " + id);
	}

	public static void RegisterTileEntity(Class tile, String id, TileEntitySpecialRenderer renderer) {
		RegisterTileEntity(tile, id);
		tileRenderers.put(tile, renderer);
	}

	public static void RegisterEntityID(Class entity, String name, int id) {
		entities.put(name, entity);
		note("entity " + name);
	}

	public static int getUniqueEntityId() {
		return ++lastEntityId;
	}

	/** Puts an image, read from the class path, into a texture atlas; returns its index there. */
	public static int addOverride(String atlas, String image) {
		RenderEngine.read(image);
		return ++lastOverride;
	}

	/** Reserves a free slot in a texture atlas. */
	public static int getUniqueSpriteIndex(String atlas) {
		return ++lastOverride;
	}

	/** A render id for blocks the mod draws itself. */
	public static int getUniqueBlockModelID(BaseMod mod, boolean inventory3D) {
		blockModels.put(++lastModelId + 1000, mod);
		note("render id " + (lastModelId + 1000));
		return lastModelId + 1000;
	}

	public static void addAnimation(aw animation) {
		animations.add(animation);
		note("animation " + animation.getClass().getSimpleName());
	}

	/** An armour texture prefix; returns its render index. */
	public static int AddArmor(String prefix) {
		armors.add(prefix);
		return armors.size() + 4;
	}

	public static void SetInGameHook(BaseMod mod, boolean enable, boolean useClock) {
		inGameHooks.remove(mod);
		if (enable) {
			inGameHooks.add(mod);
		}
	}

	/** One game tick for the mods' in-game hooks. */
	public static void OnTick(Minecraft minecraft) {
		for (BaseMod mod : new ArrayList<BaseMod>(inGameHooks)) {
			if (!mod.OnTickInGame(minecraft)) {
				inGameHooks.remove(mod);
			}
		}
	}

	public static void TakenFromCrafting(gs player, iz stack) {
		for (BaseMod mod : mods) {
			mod.TakenFromCrafting(player, stack);
		}
	}

	public static void TakenFromFurnace(gs player, iz stack) {
		for (BaseMod mod : mods) {
			mod.TakenFromFurnace(player, stack);
		}
	}

	public static void OnItemPickup(gs player, iz stack) {
		for (BaseMod mod : mods) {
			mod.OnItemPickup(player, stack);
		}
	}

	public static void AddAchievementDesc(ny achievement, String name, String description) {
		achievement.setDescription(description);
		localizations.put("achievement." + achievement.name, name);
		localizations.put("achievement." + achievement.name + ".desc", description);
		note("achievement " + name);
	}

	public static void AddName(Object thing, String name) {
		names.put(thing, name);
		note("name " + name);
	}

	public static void AddLocalization(String key, String text) {
		localizations.put(key, text);
		note("name " + text);
	}

	public static void AddSmelting(int input, ItemStack output) {
		FurnaceRecipes.smelting().addSmelting(input, output);
		note("smelting " + input + " to " + output);
	}

	public static void AddShapelessRecipe(ItemStack output, Object[] ingredients) {
		CraftingManager.a().addShapelessRecipe(output, ingredients);
	}

	public static void AddRecipe(ItemStack output, Object[] spec) {
		CraftingManager.a().a(output, spec);
	}

	/** Shows a screen: it becomes the client's current screen. */
	public static void OpenGUI(EntityPlayer player, da screen) {
		getMinecraftInstance().displayGuiScreen((GuiScreen) screen);
	}

	public static Minecraft getMinecraftInstance() {
		if (minecraft == null) {
			minecraft = new Minecraft();
		}
		return minecraft;
	}

	/** Reads a field of a class by its declared index, accessible or not. */
	public static Object getPrivateValue(Class c, Object instance, int index) throws NoSuchFieldException {
		Field[] fields = c.getDeclaredFields();
		if (index >= fields.length) {
			throw new NoSuchFieldException(c.getName() + " #" + index);
		}
		fields[index].setAccessible(true);
		try {
			return fields[index].get(instance);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	/** Writes a field of a class by its declared index, accessible or not. */
	public static void setPrivateValue(Class c, Object instance, int index, Object value) throws NoSuchFieldException {
		Field[] fields = c.getDeclaredFields();
		if (index >= fields.length) {
			throw new NoSuchFieldException(c.getName() + " #" + index);
		}
		fields[index].setAccessible(true);
		try {
			fields[index].set(instance, value);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	/** Starts every mod on the classpath: class load and constructor, config, then ModsLoaded. */
	public static void loadMods() throws Exception {
		for (String name : findMods()) {
			Class c = Class.forName(name, false, ModLoader.class.getClassLoader());
			if (!BaseMod.class.isAssignableFrom(c)) {
				continue;
			}
			loading = c;
			registered.put(c, new ArrayList<String>());
			mods.add((BaseMod) c.newInstance());
			readProps(c);
		}
		for (BaseMod mod : mods) {
			loading = mod.getClass();
			mod.ModsLoaded();
		}
		for (BaseMod mod : mods) {
			loading = mod.getClass();
			mod.AddRenderer(renderers);
			mod.RegisterAnimation(getMinecraftInstance());
		}
		loading = null;
	}

	private static List<String> findMods() throws Exception {
		List<String> found = new ArrayList<String>();
		Enumeration<URL> places = ModLoader.class.getClassLoader().getResources("unnamed");
		while (places.hasMoreElements()) {
			for (String file : new File(places.nextElement().toURI()).list()) {
				if (file.startsWith("mod_") && file.endsWith(".class") && !file.contains("$")) {
					found.add("unnamed." + file.substring(0, file.length() - 6));
				}
			}
		}
		Collections.sort(found);
		return found;
	}

	/** Sets the mod's @MLProp fields from config/<mod>.cfg; a missing file or key is written with the default. */
	private static void readProps(Class c) throws Exception {
		File file = new File(Minecraft.getMinecraftDir(), "config/" + c.getSimpleName() + ".cfg");
		Properties props = new Properties();
		if (file.exists()) {
			InputStream in = new FileInputStream(file);
			props.load(in);
			in.close();
		}
		boolean missing = false;
		for (Field field : c.getFields()) {
			MLProp prop = field.getAnnotation(MLProp.class);
			if (prop == null || !Modifier.isStatic(field.getModifiers())) {
				continue;
			}
			String value = props.getProperty(field.getName());
			if (value == null) {
				props.setProperty(field.getName(), String.valueOf(field.get(null)));
				missing = true;
				continue;
			}
			try {
				int number = Integer.parseInt(value.trim());
				if (number >= prop.min() && number <= prop.max()) {
					field.setInt(null, number);
				}
			} catch (NumberFormatException e) {
				// a value that is no number keeps the default
			}
		}
		if (missing) {
			file.getParentFile().mkdirs();
			OutputStream out = new FileOutputStream(file);
			props.store(out, c.getSimpleName());
			out.close();
		}
	}
}
