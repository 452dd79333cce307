// Stand-in for Play services measurement remote config source.
package app.bridge;

public class ConfigSource {
}
