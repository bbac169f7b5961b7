package unnamed;

/**
 * Request tag marking a request that needs the OAuth2 token; type names the scheme.
 */
public final class AuthTag {
    public String type;
}
