// Stand-in for the consent SDK's background evaluation of its banner (its core is not carried): the context
// and the web view that evaluates the banner's scripts.
package unnamed;

import android.content.Context;
import android.webkit.WebView;

public final class OtContext {
    public final Context context;
    public final WebView webView;

    public OtContext(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
    }
}
