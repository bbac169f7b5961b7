package unnamed;

/**
 * The ID Check SDK's client as a device operation takes it (written from DisableDevicesTask): the SDK's service,
 * which makes the operation's payload, and the card cloud API that sends it.
 */
public final class IdCheckClient {
    public final IdCheckService service;
    public final BaseApi api;
    /** The key negotiation's session store, which a pushed server random goes to. */
    public final SessionStore2 store = SessionStore2.INSTANCE;
    /** The configuration that the SDK's requests are made with; none until the SDK is set up. */
    public static IdcmConfiguration baseConfig;

    public IdCheckClient(IdCheckService service, BaseApi api) {
        this.service = service;
        this.api = api;
    }
}
