/*
 * Reports whether the banner should load on this device, based on the result of a JavaScript
 * evaluation. It receives that result as a string and calls closeSdkActivity on the listener of
 * the shared BannerWebViewClient. The first flag is true only when the result equals "true",
 * ignoring case.
 */
package unnamed;

import android.webkit.ValueCallback;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

public final class BannerLoadCallback implements ValueCallback {
    public final BannerWebViewClient bannerController;

    public BannerLoadCallback(BannerWebViewClient bannerController) {
        this.bannerController = bannerController;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        String str = (String) obj;
        OTLogger.a(4, "OTWebViewClient", "Load banner on device? = " + str);
        // Null or undefined results are logged along with bannerScript and handled like a negative
        // answer. For example, "TRUE" leads to closeSdkActivity(true, false), while "false", "1"
        // or a null-like result lead to (false, false).
        boolean isNullOrUndefined = OtUtils.isNullOrUndefined(str);
        BannerWebViewClient bannerController = this.bannerController;
        if (isNullOrUndefined) {
            OTLogger.a(3, "OTWebViewClient", ListStringUtil.newBuilder("Got null on evaluating = ").append(bannerController.bannerScript).toString());
            bannerController.listener.closeSdkActivity(false, false);
        } else if ("true".equalsIgnoreCase(str)) {
            bannerController.listener.closeSdkActivity(true, false);
        } else {
            bannerController.listener.closeSdkActivity(false, false);
        }
    }
}
