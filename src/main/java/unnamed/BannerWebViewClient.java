package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

public final class BannerWebViewClient extends WebViewClient {

    public final String bannerLoadedScript;
    public final String bannerScript;
    public final boolean forceLoad;
    public final BannerPrefetchListener listener;
    /**
     * Mode 2 evaluates the loaded-flag expression after the page finishes and allows 30 rechecks,
     * and mode 1 allows 10. Any other value never reaches a limit in retryBannerCheck.
     */
    public final int retryMode;

    public BannerWebViewClient(BannerPrefetchListener bannerPrefetchListener, int i, boolean z) {
        this.listener = bannerPrefetchListener;
        this.retryMode = i;
        this.forceLoad = z;
        this.bannerLoadedScript = "OneTrust.GetDomainData().IsBannerLoaded";
        OTLogger.a(4, "OTWebViewClient", "force load banner = " + z);
        // Forcing the load drops the closed-and-valid alert check, so the expression depends only
        // on whether the alert notice should show.
        if (z) {
            this.bannerScript = "OneTrust.GetDomainData().ShowAlertNotice";
        } else {
            this.bannerScript = "OneTrust.GetDomainData().ShowAlertNotice && !OneTrust.IsAlertBoxClosedAndValid()";
        }
    }

    // Closes the SDK activity once the retry limit for the mode is reached, otherwise checks again after 500 ms.
    public static void retryBannerCheck(int attempt, BannerWebViewClient client, WebView webView) {
        int retryMode = client.retryMode;
        BannerPrefetchListener bannerPrefetchListener = client.listener;
        // The two limits differ in the second flag passed to closeSdkActivity. For example,
        // attempt 10 in mode 1 closes with (false, false), attempt 29 in mode 2 still reschedules,
        // and attempt 30 in mode 2 closes with (false, true).
        if (retryMode == 1 && attempt >= 10) {
            OTLogger.a(4, "OTWebViewClient", "Max retry = 10 completed. Closing sdk activity");
            bannerPrefetchListener.closeSdkActivity(false, false);
        } else if (retryMode == 2 && attempt >= 30) {
            OTLogger.a(4, "OTWebViewClient", "Max retry = 30 completed. Closing sdk activity");
            bannerPrefetchListener.closeSdkActivity(false, true);
        } else {
            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one. The checker receives the same attempt value that was passed in here.
            new Handler().postDelayed(new BannerStatusChecker(attempt, client, webView), 500L);
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        OTLogger.a(4, "OTWebViewClient", "onPageFinished url = " + str);
        // Only the local page or the ignored marker URL triggers script evaluation. The
        // null-or-undefined helper runs first, so startsWith is not reached for the values it
        // rejects.
        if (!OtUtils.isNullOrUndefined(str) && ("ot://ignored".equalsIgnoreCase(str) || str.startsWith("file://"))) {
            if (this.retryMode == 2) {
                OTLogger.a(3, "OTWebViewClient", "initial page finish called, evaluating banner load status");
                // Each callback is created with 0 together with this client and the WebView,
                // whichever expression is evaluated.
                webView.evaluateJavascript(this.bannerLoadedScript, new ScriptResultCallback(0, this, webView));
            } else {
                webView.evaluateJavascript(this.bannerScript, new BannerValueCallback(0, this, webView));
            }
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        OTLogger.a(4, "OTWebViewClient", "onPageStarted, url = " + str);
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedError(WebView webView, int i, String str, String str2) {
        super.onReceivedError(webView, i, str, str2);
        OTLogger.e("OTWebViewClient", "failed to load url = " + str2 + ", errorCode = " + i + ", description = " + str);
        // Each reported error is passed on with no retry here, and the listener decides what
        // happens next.
        this.listener.onLoadFailed();
    }

    @Override // android.webkit.WebViewClient
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        OTLogger.a(3, "OTWebViewClient", ListStringUtil.newBuilder("request url : ").append(webResourceRequest.getUrl().toString()).toString());
        // Only logs the URL. The default super result leaves the request to normal WebView
        // loading.
        return super.shouldInterceptRequest(webView, webResourceRequest);
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        OTLogger.a(4, "OTWebViewClient", "shouldOverrideUrlLoading, request ");
        if (webResourceRequest != null) {
            OTLogger.a(4, "OTWebViewClient", ListStringUtil.newBuilder("shouldOverrideUrlLoading, request url = ").append(webResourceRequest.getUrl()).toString());
            BannerPrefetchListener bannerPrefetchListener = this.listener;
            if (bannerPrefetchListener != null) {
                bannerPrefetchListener.onUrlRequested(webView, String.valueOf(webResourceRequest.getUrl()));
            }
        }
        // Returning true stops the WebView from navigating on its own, even when the request or
        // the listener is null, in which case the navigation is simply dropped.
        return true;
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        OTLogger.a(4, "OTWebViewClient", "shouldOverrideUrlLoading, url = " + str);
        BannerPrefetchListener bannerPrefetchListener = this.listener;
        if (bannerPrefetchListener != null) {
            bannerPrefetchListener.onUrlRequested(webView, str);
        }
        // Behaves like the request overload: the URL goes to the listener and the WebView never
        // loads it.
        return true;
    }

    @Override // android.webkit.WebViewClient
    public final WebResourceResponse shouldInterceptRequest(WebView webView, String str) {
        OTLogger.a(3, "OTWebViewClient", "request : " + str);
        return super.shouldInterceptRequest(webView, str);
    }
}
