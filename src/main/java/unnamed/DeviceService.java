package unnamed;

/** The card cloud client's device service: the device as the cloud has registered it. */
public interface DeviceService {
}
