package unnamed;

/**
 * A provider of menu items that a MenuProviderHost keeps while it is registered.
 */
public interface MenuProvider {
}
