package unnamed;

/** The kind of the network that the device is on. */
public enum NetworkKind {
    NONE,
    METERED,
    UNMETERED
}
