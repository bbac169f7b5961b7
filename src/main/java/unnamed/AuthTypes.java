// cycle: wallet
package unnamed;

/**
 * One request for customer authentication: its key in the registry of pending requests and the data to
 * authenticate.
 */
public class AuthTypes {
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
}
