package unnamed;

/**
 * A value that the issuer keeps for a card (its issuer card id), read back as text.
 */
public final class Store {
    public final String value;

    public Store(String value) {
        this.value = value;
    }

    public final String read() {
        return value;
    }
}
