// Stand-in for the screen-analytics SDK's bridge into a tracked web view: while enabled, its
// handler is told to refresh the page's tracking.
package unnamed;

public final class WebViewBridge {
    public final Handler handler;
    private boolean enabled;

    public WebViewBridge(Handler handler, boolean enabled) {
        this.handler = handler;
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public interface Handler {
        void refresh();
    }
}
