/*
 * Reacts to the result of a background banner evaluation in a WebView. It records whether the
 * banner must be shown, pulls several data sets out of the page's script through
 * evaluateJavascript, and reports a download status when a timeout is flagged. Each script result
 * goes to an EvaluateValuesCallback that pairs the shared ConsentState with a handler built on the
 * controller's Context. Preference writes go through the controller's preferencesHolder, whose
 * holder is cast to SharedPreferences, plus one direct write to a named preferences file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.WebView;

import com.lansano.otpublisherssdk.DownloadCompleteStatus;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

/**
 * Listener that keeps the controller whose WebView, context and preferences it uses. It also keeps
 * a context name, which it passes on to UrlArrayReceiver.
 */
public final class BannerPrefetchCallback implements BannerPrefetchListener {
    public final BannerController controller;
    public final String contextName;

    public BannerPrefetchCallback(BannerController controller, String contextName) {
        this.controller = controller;
        this.contextName = contextName;
    }

    @Override // unnamed.BannerPrefetchListener
    public final void closeSdkActivity(boolean shouldShowBanner, boolean timedOut) {
        OTLogger.a(3, "OTWebView", "need to show banner ? = " + shouldShowBanner);
        final BannerController bannerController = this.controller;
        // LAST_DOWNLOADED_TIMESTAMP is zeroed only when the banner must show. The write uses
        // apply(), so it is committed asynchronously.
        if (shouldShowBanner) {
            ((SharedPreferences) bannerController.preferencesHolder.holder).edit().putLong("LAST_DOWNLOADED_TIMESTAMP", 0L).apply();
        }
        // evaluateJavascript returns at once and its receivers run later, so none of these script
        // results are available when this method returns.
        bannerController.webView.evaluateJavascript("OneTrust.mobileOnlineURL", new UrlArrayReceiver(bannerController, this.contextName));
        WebView webView = bannerController.webView;
        final ConsentState cookieDataProvider = bannerController.cookieDataProvider;
        cookieDataProvider.getClass();
        Context context = bannerController.context;
        OcspCookieHandler cookieDataHandler = new OcspCookieHandler(context);
        webView.evaluateJavascript("JSON.stringify(window.OneTrust.otCookieData)", new EvaluateValuesCallback(cookieDataProvider, cookieDataHandler));
        WebView webView2 = bannerController.webView;
        IabVersionSource domainDataHandler = new IabVersionSource(context);
        webView2.evaluateJavascript("OneTrust.GetDomainData()", new EvaluateValuesCallback(cookieDataProvider, domainDataHandler));
        WebView webView3 = bannerController.webView;
        GeolocationDataHandler geolocationDataHandler = new GeolocationDataHandler(context);
        webView3.evaluateJavascript("OneTrust.getGeolocationData()", new EvaluateValuesCallback(cookieDataProvider, geolocationDataHandler));
        WebView webView4 = bannerController.webView;
        ConsentRequestQueue consentRequestQueue = new ConsentRequestQueue(context);
        // The consent integration request is queued only when OtUtils reports REQUEST_INFO_TO_PUSH
        // as null or undefined; a missing key reads as "". requestPending is set before the script
        // is evaluated.
        if (OtUtils.isNullOrUndefined(consentRequestQueue.preferences.getString("REQUEST_INFO_TO_PUSH", ""))) {
            consentRequestQueue.requestPending = true;
            webView4.evaluateJavascript("OneTrust.GetDomainData().ConsentIntegrationData", new EvaluateValuesCallback(cookieDataProvider, consentRequestQueue));
        }
        CardDisplay cardDisplay = bannerController.preferencesHolder;
        if (shouldShowBanner) {
            OTLogger.a(4, "OTWebView", "Prefetch evaluate banner returned show banner true. Will set App needs to show banner once download complete.");
            ((SharedPreferences) cardDisplay.holder).edit().putBoolean("SHOULD_SHOW_BANNER", true).apply();
        } else {
            OTLogger.a(4, "OTWebView", "Prefetch evaluate banner returned show banner false.");
            ((SharedPreferences) cardDisplay.holder).edit().putBoolean("SHOULD_SHOW_BANNER", false).apply();
        }
        // On timeout, OT_FILE_DOWNLOADED_STATUS picks the status. A stored value above 0 posts
        // code 1 (cache exists); the default -1, zero or any negative value posts -1. Both calls
        // pass 5 as the second argument.
        if (timedOut) {
            long downloadStatus = ((SharedPreferences) cardDisplay.holder).getLong("OT_FILE_DOWNLOADED_STATUS", -1L);
            OTLogger.a(3, "OTWebView", "File download status = " + downloadStatus);
            if (downloadStatus > 0) {
                OTLogger.a(4, "OTWebView", "Download Status: Timeout Encountered. Cache Exists.");
                BannerController.postDownloadStatus(new DownloadCompleteStatus(1, "Download Status: Timeout Encountered. Cache Exists."), 5);
            } else {
                OTLogger.a(4, "OTWebView", "Download Status: Timeout Encountered. Cache doesn't Exist");
                BannerController.postDownloadStatus(new DownloadCompleteStatus(-1, "Download Status: Timeout Encountered. Cache doesn't Exist"), 5);
            }
        }
        // The evaluation result is also stored as OT_EVALUATE_SHOW_BANNER_VALUE in a separately
        // named preferences file opened with mode 0. This is kept apart from SHOULD_SHOW_BANNER
        // above.
        bannerController.context.getSharedPreferences("com.lansano.otpublisherssdk.Internal.preference", 0).edit().putBoolean("OT_EVALUATE_SHOW_BANNER_VALUE", shouldShowBanner).apply();
    }

    @Override // unnamed.BannerPrefetchListener
    public final void onLoadFailed() {
        OTLogger.a(3, "OTWebView", "onReceivedError on evaluateWebViewInBackGround.");
    }

    @Override // unnamed.BannerPrefetchListener
    public final void onUrlRequested(WebView webView, String value) {
        OTLogger.a(3, "OTWebView", "Banner view is not shown to user, not expecting window change event.");
    }
}
