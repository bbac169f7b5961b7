/*
 * Declares an overridable update method and a final count getter.
 */
package unnamed;

public class RequestFactory {
    public ProtocolRequest update(ProtocolClient.Marker signer) {
        throw null;
    }

    public final int getCount() {
        throw null;
    }
}
