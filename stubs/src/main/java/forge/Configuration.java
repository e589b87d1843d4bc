// Stand-in for Forge's config file type (outside code); the dynamo only names the type.
package forge;

public class Configuration {
}
