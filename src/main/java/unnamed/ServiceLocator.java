package unnamed;

/**
 * Where the device manager sends its registrations: the client that builds and runs the requests,
 * and the path segment that prefixes them.
 */
public final class ServiceLocator {
    public final VCKNetworkManager api;
    public final String basePath;

    public ServiceLocator(VCKNetworkManager api, String basePath) {
        this.api = api;
        this.basePath = basePath;
    }
}
