package unnamed;

/**
 * One request for customer authentication: its key in the registry of pending requests and the data to
 * authenticate.
 */
public class AuthTypes implements DataSource2 {
    /**
     * How strongly an authentication proved the customer.
     */
    public enum AuthStrength {
        IMPLICIT,
        EXPLICIT,
        STRONG
    }

    public final Object key;
    public final byte[] data;

    public AuthTypes(Object key, byte[] data) {
        this.key = key;
        this.data = data;
    }

    public final Object getKey() {
        return key;
    }

    public final byte[] getData() {
        return data;
    }

    // a payload reader takes the request as its source (NfcWalletController).
    @Override
    public final boolean isAvailable() {
        return data != null;
    }

    @Override
    public final byte[] getBytes() {
        return data;
    }

    @Override
    public final String getText() {
        return data == null ? null : new String(data, java.nio.charset.StandardCharsets.UTF_8);
    }

    /** The authentication method that the request is for, when its key names one. */
    @Override
    public final Kind getKind() {
        return key instanceof Kind ? (Kind) key : null;
    }
}
