package unnamed;

/** The protocol client whose signer RequestFactory.update takes. */
public final class ProtocolClient {
    /** The signer's type. */
    public interface Marker {
    }
}
