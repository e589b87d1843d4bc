// Stand-in for the multiplayer loader's mod packet: a type and its data. No network here.
package unnamed;

public class Packet230ModLoader {

	public int packetType;
	public int[] dataInt = new int[0];
	public float[] dataFloat = new float[0];
	public String[] dataString = new String[0];
}
