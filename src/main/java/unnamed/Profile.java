package unnamed;

/**
 * A card that a wallet sync found: its key id, the region of the wallet and where it comes from.
 */
public final class Profile {
    public final String keyId;
    public final String region;
    public final ProfileSource source;

    public Profile(String keyId, String region, ProfileSource source) {
        this.keyId = keyId;
        this.region = region;
        this.source = source;
    }
}
