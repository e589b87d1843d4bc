// Stand-in for Forge's texture provider interface (outside code): a block names its texture file.
package forge;

public interface ITextureProvider {

	String getTextureFile();
}
