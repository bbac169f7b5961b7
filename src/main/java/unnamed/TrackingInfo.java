package unnamed;

/** The screen-analytics SDK's tracking of the app: its project id, null before the SDK has one. */
public final class TrackingInfo {
    public final Integer id;

    public TrackingInfo(Integer id) {
        this.id = id;
    }
}
