package unnamed;

/**
 * The OAuth2 call a token request makes.
 */
public enum OAuth2Operation {
    TOKEN_EXCHANGE,
    REFRESH_TOKEN
}
