package unnamed;

/**
 * What the card cloud's strong-authentication (IDCM) services share: the network client that
 * their calls go through.
 */
public class ServiceConfig {
    public final VCKNetworkManager client;
    /** The identity-check account store's context, the same for every service. */
    public final AppContext context = AppContext.INSTANCE;
    /** The ID Check SDK's client; none until the SDK is set up. */
    public IdCheckClient idCheckService;

    public ServiceConfig(VCKNetworkManager client) {
        this.client = client;
    }
}
