/*
 * Provides one shared set of app services that is built once and read through
 * InstanceHolder.instance. The static initializer of the nested holder creates each service and
 * wires it into a fresh AppComponents before publishing it. Callers share every field of that one
 * object.
 */
package unnamed;

import java.util.HashMap;

public final class AppComponents {

    public Settings redeemCodeUseCase;
    public KeyStore keyStore;
    public RoundingUtils preferences;
    public Database database;
    public Network network;
    public IabRestrictionsData sessionStore;
    public CacheFileService analytics;

    /**
     * The first access to instance loads this nested class and runs its initializer. The
     * components are therefore built lazily and only once, under the JVM's class-initialization
     * lock.
     */
    public final static class InstanceHolder {

        public static final AppComponents instance;

        static {
            final AppComponents components = new AppComponents();
            components.network = new Network();
            components.redeemCodeUseCase = new Settings();
            final IabRestrictionsData store = new IabRestrictionsData();
            // The store's entries map is attached before the store is published, so it starts
            // empty rather than null.
            store.entries = new HashMap<>();
            components.sessionStore = store;
            components.keyStore = new KeyStore();
            components.database = new Database();
            components.preferences = new RoundingUtils();
            components.analytics = new CacheFileService(1);
            instance = components;
        }

    }
}
