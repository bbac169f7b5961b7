/*
 * Runs one check of a banner inside a WebView by evaluating a script and handing the result to a
 * callback built with the same retry count, client state and WebView. The client's retryMode at
 * the moment run() executes decides which script and which callback are used.
 */
package unnamed;

import android.webkit.WebView;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

public final class BannerStatusChecker implements Runnable {
    public final BannerWebViewClient state;
    public final int retryCount;
    public final WebView webView;

    public BannerStatusChecker(int retryCount, BannerWebViewClient state, WebView webView) {
        this.state = state;
        this.retryCount = retryCount;
        this.webView = webView;
    }

    @Override
    public final void run() {
        BannerWebViewClient state = this.state;
        int status = state.retryMode;
        WebView webView = this.webView;
        int retryCount = this.retryCount;

        // A retryMode of 2 evaluates bannerLoadedScript with a ScriptResultCallback; every other
        // value evaluates bannerScript with a BannerValueCallback.
        if (status == 2) {
            OTLogger.a(4, "OTWebViewClient", ListStringUtil.newBuilder("evaluate banner load status, retry count = ").append(retryCount).toString());
            ScriptResultCallback callback = new ScriptResultCallback(retryCount, state, webView);
            webView.evaluateJavascript(state.bannerLoadedScript, callback);
        } else {
            BannerValueCallback callback = new BannerValueCallback(retryCount, state, webView);
            webView.evaluateJavascript(state.bannerScript, callback);
        }
    }
}
