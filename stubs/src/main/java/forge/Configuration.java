// Stand-in for Forge's config file type (outside code); part 002 only names the type.
package forge;

public class Configuration {
}
