package unnamed;

/** What the mobile core reads from the device. */
public interface DeviceInfoService {
    /** The device's kind, from its screen. */
    enum FormFactor {
        UNKNOWN,
        PHONE,
        TABLET,
        WATCH
    }
}
