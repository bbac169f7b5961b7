/*
 * Receives the string that a WebView script evaluation returns and decides from it whether the
 * banner has loaded. For any value OtUtils.isNullOrUndefined accepts, the SDK activity closes,
 * with true as the first flag only when the value is "true" in any letter case. Otherwise
 * BannerWebViewClient is asked to check again with the retry count one higher.
 */
package unnamed;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

public final class BannerValueCallback implements ValueCallback {

    public final BannerWebViewClient bannerCallback;
    public final WebView webView;
    public final int retryCount;

    public BannerValueCallback(int retryCount, BannerWebViewClient bannerCallback, WebView webView) {
        this.bannerCallback = bannerCallback;
        this.webView = webView;
        this.retryCount = retryCount;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        String str = (String) obj;
        OTLogger.a(4, "OTWebViewClient", "Banner loaded = " + str);
        if (!OtUtils.isNullOrUndefined(str)) {
            if ("true".equalsIgnoreCase(str)) {
                this.bannerCallback.listener.closeSdkActivity(true, false);
                return;
            } else {
                this.bannerCallback.listener.closeSdkActivity(false, false);
                return;
            }
        }

        // retryCount is fixed for each instance, so the raised count is passed on instead of being
        // stored here.
        BannerWebViewClient.retryBannerCheck(this.retryCount + 1, this.bannerCallback, this.webView);
    }
}
