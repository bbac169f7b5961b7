/*
 * Handles the result of the banner-loaded JavaScript check in a WebView. A null, undefined or
 * non-true result retries through retryBannerCheck with the attempt count plus one. A true result
 * either closes the SDK activity when forceLoad is set or evaluates bannerScript with a
 * BannerLoadCallback.
 */
package unnamed;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

public final class ScriptResultCallback implements ValueCallback {
    public final int attempt;
    public final BannerWebViewClient runner;
    public final WebView webView;

    public ScriptResultCallback(int attempt, BannerWebViewClient runner, WebView webView) {
        this.attempt = attempt;
        this.runner = runner;
        this.webView = webView;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        int i = this.attempt;
        BannerWebViewClient runner = this.runner;
        WebView webView = this.webView;
        String str = (String) obj;
        String str2 = "OTWebViewClient";
        OTLogger.a(4, str2, "Banner loaded = " + str);
        // Tested before the comparison so that null and undefined results are logged with the
        // script text before retrying.
        if (OtUtils.isNullOrUndefined(str)) {
            OTLogger.a(3, str2, ListStringUtil.newBuilder("Got null on evaluating = ").append(runner.bannerLoadedScript).toString());
            BannerWebViewClient.retryBannerCheck(i + 1, runner, webView);
        } else if ("true".equalsIgnoreCase(str)) {
            // With forceLoad set, the activity is closed without running bannerScript.
            if (runner.forceLoad) {
                runner.listener.closeSdkActivity(true, false);
                return;
            }
            BannerLoadCallback scriptResultCallback1 = new BannerLoadCallback(runner);
            webView.evaluateJavascript(runner.bannerScript, scriptResultCallback1);
        } else {
            BannerWebViewClient.retryBannerCheck(i + 1, runner, webView);
        }
    }
}
