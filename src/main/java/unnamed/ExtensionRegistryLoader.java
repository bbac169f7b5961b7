package unnamed;

/**
 * extensionRegistryClass stays null when ExtensionRegistry cannot be loaded, so callers must check
 * it for null.
 */
public final class ExtensionRegistryLoader {
    public static final Class<?> extensionRegistryClass;

    static {
        Class<?> registryClass = null;
        try {
            registryClass = Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
            // the registry is optional and may be absent from the classpath
        }
        extensionRegistryClass = registryClass;
    }
}
