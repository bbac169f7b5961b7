package unnamed;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

/** What the session replay keeps of one web view: the view and the replay messages its page sent. */
public final class ReplayState {
    public final WebView webView;
    public final List<String> messages = new ArrayList<>();

    public ReplayState(WebView webView) {
        this.webView = webView;
    }

    /** Drops the page's messages, for a replay that starts again. */
    public void reset() {
        messages.clear();
    }
}
