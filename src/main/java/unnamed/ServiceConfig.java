package unnamed;

/**
 * What the card cloud's strong-authentication (IDCM) services share: the network client that
 * their calls go through.
 */
public class ServiceConfig {
    public final VCKNetworkManager client;

    public ServiceConfig(VCKNetworkManager client) {
        this.client = client;
    }
}
