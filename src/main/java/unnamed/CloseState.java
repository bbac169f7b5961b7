/*
 * Two states, CLOSE and UNKNOWN, whose toString returns the lowercase word each was built with.
 */
package unnamed;

public enum CloseState {
    CLOSE("close"),
    UNKNOWN("unknown");
    private final String value;

    CloseState(String str) {
        this.value = str;
    }

    public String toString() {
        return this.value;
    }
}
