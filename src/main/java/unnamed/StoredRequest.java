package unnamed;

/**
 * A wallet request kept on the device until it is handled: its id, type and payload.
 */
public final class StoredRequest {
    private final long id;
    private final String type;
    private final String payload;

    public StoredRequest(long id, String type, String payload) {
        this.id = id;
        this.type = type;
        this.payload = payload;
    }

    public final long getId() {
        return id;
    }

    public final String getType() {
        return type;
    }

    public final String getPayload() {
        return payload;
    }
}
