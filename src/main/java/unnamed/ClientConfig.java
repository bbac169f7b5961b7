package unnamed;

import com.fenlenix.cloud.client.commons.VCKError;

/**
 * The OAuth2 client that the network manager's HTTP client asks for the current token and for a
 * refresh when the token has expired.
 */
public interface ClientConfig {
    TokenHolder getTokenHolder();

    ApiCall<?> createRefreshTask() throws VCKError;
}
