package unnamed;

/** How soon a load is wanted, highest first. */
public enum Priority2 {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW,
}
