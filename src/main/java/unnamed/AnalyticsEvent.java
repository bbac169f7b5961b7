/*
 * Immutable event holding a name and custom variables, with the session flag always false and the
 * session id always null.
 */
package unnamed;

public final class AnalyticsEvent {
    public final String name;
    public final CustomVar[] customVars;
    public final boolean sessionFlag;
    public final Long sessionId;

    public AnalyticsEvent(String name, CustomVar[] customVars, int mask) {
        // When the mask has bit value 2 set, the given variables are dropped and an empty array is
        // stored instead.
        if ((mask & 2) != 0) {
            customVars = new CustomVar[0];
        }
        this.name = name;
        this.customVars = customVars;
        this.sessionFlag = false;
        this.sessionId = null;
    }
}
