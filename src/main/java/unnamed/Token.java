package unnamed;

/**
 * The plugin that a ClientSession supplies.
 */
public interface Token extends Plugin {
}
