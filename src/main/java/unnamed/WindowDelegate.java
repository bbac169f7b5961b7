package unnamed;

/**
 * AppCompat's window delegate, as the content frame's host holds it: a bare type, with the window
 * callback that its toolbar action bar hands menus to and that bar's panel menu callback.
 */
public class WindowDelegate {
    /** The activity's window callback as the delegate wraps it. */
    public interface WindowCallback extends android.view.Window.Callback {
    }

    /** The panel menu callback of a toolbar action bar. */
    public interface PanelMenuCallback {
    }
}
