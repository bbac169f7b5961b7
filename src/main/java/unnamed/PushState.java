package unnamed;

/** Flow counters of the push message handling: the callers' checks expect idCounter even and idCounterNext odd. */
public final class PushState {
    public static int idCounter;
    public static int idCounterNext = 1;

    private PushState() {
    }
}
