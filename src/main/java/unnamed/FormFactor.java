package unnamed;

/**
 * Kind of device, from its screen.
 */
public enum FormFactor {
    PHONE,
    TABLET,
    WATCH,
    UNKNOWN
}
