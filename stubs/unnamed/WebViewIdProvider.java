// Stand-in for the screen-analytics SDK's web view ids: an id that tells a web view apart.
package unnamed;

import android.webkit.WebView;

public interface WebViewIdProvider {
    long getWebViewId(WebView webView);
}
