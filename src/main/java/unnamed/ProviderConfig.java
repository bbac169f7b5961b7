package unnamed;

public final class ProviderConfig extends ProviderBase {

    public String endpoint;

    public String token;

    /** The session replay's setting: its snapshots keep only the view records. */
    public Boolean viewsOnly;

    /**
     * Each call packs the current endpoint and token into a new pair.
     */
    @Override
    public final Payload build() {
        return new StringPair(this.endpoint, this.token);
    }

}
