package unnamed;

/**
 * Holds the latest token of an OAuth2 client; value is null until a token call succeeds.
 */
public final class TokenHolder {
    public final int kind;
    public volatile Object value;

    public TokenHolder(int kind) {
        this.kind = kind;
    }
}
