/*
 * Enumerates two lifecycle states, BACKGROUND and FOREGROUND, with no extra data.
 */
package unnamed;

public enum AppLifecycleState {
    BACKGROUND,
    FOREGROUND
}
