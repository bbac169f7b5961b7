package unnamed;

/** What RequestFactory.update gives for a signer. */
public class ProtocolRequest {
}
