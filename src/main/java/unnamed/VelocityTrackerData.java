package unnamed;

/** What VelocityTrackerCompat keeps beside each platform VelocityTracker, by weak key. */
public final class VelocityTrackerData {
}
