package unnamed;

/**
 * The ID Check SDK's client as a device operation takes it (written from DisableDevicesTask): the SDK's service,
 * which makes the operation's payload, and the card cloud API that sends it.
 */
public final class IdCheckClient {
    public final IdCheckService service;
    public final BaseApi api;

    public IdCheckClient(IdCheckService service, BaseApi api) {
        this.service = service;
        this.api = api;
    }
}
