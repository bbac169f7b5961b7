// Stand-in for the consent SDK's listener of its banner web view (the SDK's core is not carried): told whether
// the banner is to be shown (and whether its checks timed out), that the page failed to load, and of each URL
// that the page asks for.
package unnamed;

import android.webkit.WebView;

public interface BannerPrefetchListener {
    void closeSdkActivity(boolean showBanner, boolean timedOut);

    void onLoadFailed();

    void onUrlRequested(WebView webView, String url);
}
