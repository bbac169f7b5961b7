// Stand-in for the screen-analytics SDK's web view registry: the bridge of each tracked web view.
package unnamed;

import android.webkit.WebView;

import java.util.Map;
import java.util.WeakHashMap;

public final class WebViewRegistry {
    public static final WebViewRegistry instance = new WebViewRegistry();
    public static final Map<WebView, WebViewBridge> bridges = new WeakHashMap<>();
}
