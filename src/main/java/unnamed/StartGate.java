package unnamed;

/** Tells whether the screen-analytics SDK starts: the status that applies and whether a setting chose it. */
public interface StartGate {
    int resolveStatus();

    boolean isEnabled();
}
