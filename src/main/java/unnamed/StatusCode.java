package unnamed;

/** The availability of a device's mobile services, as their availability checks report it. */
public enum StatusCode {
    SUCCESS,
    SERVICE_MISSING,
    SERVICE_VERSION_UPDATE_REQUIRED,
    SERVICE_DISABLED,
    SERVICE_INVALID,
    SERVICE_UPDATING,
    UNSUPPORTED
}
