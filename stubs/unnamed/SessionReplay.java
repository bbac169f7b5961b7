// Stand-in for the screen-analytics SDK's session replay (not carried): the one object that its
// components share, and the running replay with its settings, which never starts here (instance
// stays null).
package unnamed;

public final class SessionReplay {
    public static final SessionReplay INSTANCE = new SessionReplay();
    /** The running replay; null while none runs. */
    public static SessionReplay instance;

    public PreferencesStore settings;

    private SessionReplay() {
    }
}
