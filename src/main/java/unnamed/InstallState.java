package unnamed;

/**
 * The install state of the wallet on this device, as its session tracker keeps it, from the most
 * urgent to the least: a tracker keeps its primary state until one that ranks lower arrives.
 */
public enum InstallState {
    RESET,
    FIRST_RUN,
    PENDING,
    ACTIVE,
    INSTALLED,
    // whether the wallet can run on this device (InstallStatusChecker.checkAvailability).
    AVAILABLE,
    UNAVAILABLE
}
