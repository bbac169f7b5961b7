package unnamed;

/** Told when the card cloud's authorization is done, or of its error. */
public interface AckHandler {
    void onAuthorizationDone();

    void onError(com.fenlenix.cloud.client.commons.VCKError error);
}
