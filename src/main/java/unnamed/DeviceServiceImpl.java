package unnamed;

/** The device service over the client's REST API: its requests go through restClient. */
public final class DeviceServiceImpl implements DeviceService {
    public final BaseApi restClient;

    public DeviceServiceImpl(BaseApi restClient) {
        this.restClient = restClient;
    }
}
