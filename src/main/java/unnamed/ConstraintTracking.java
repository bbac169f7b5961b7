package unnamed;

/** The log tag of WorkManager's ConstraintTrackingWorker. */
public final class ConstraintTracking {
    public static final String TAG = Logger4.tagWithPrefix("ConstraintTrkngWrkr");

    private ConstraintTracking() {
    }
}
