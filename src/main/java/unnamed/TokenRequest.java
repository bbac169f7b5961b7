package unnamed;

/**
 * Input of an OAuth2 token exchange: the client's credentials and the token to exchange.
 */
public final class TokenRequest {
    public String clientId;
    public String clientSecret;
    public String subjectToken;
    public String subjectIssuer;
}
