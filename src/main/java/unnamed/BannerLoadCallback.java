package unnamed;

import android.webkit.ValueCallback;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

/**
 * Handles the result of evaluating the banner script in a WebView and tells the listener whether
 * to load the banner on the device.
 */
public final class BannerLoadCallback implements ValueCallback {
    public final BannerScriptRequest bannerController;

    public BannerLoadCallback(BannerScriptRequest bannerController) {
        this.bannerController = bannerController;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        String str = (String) obj;
        OTLogger.a(4, "OTWebViewClient", "Load banner on device? = " + str);
        boolean isNullOrUndefined = OtUtils.isNullOrUndefined(str);
        BannerScriptRequest bannerController = this.bannerController;
        if (isNullOrUndefined) {
            OTLogger.a(3, "OTWebViewClient", CommonUtils3.newStringBuilder("Got null on evaluating = ").append(bannerController.script).toString());
            bannerController.listener.onResult(false, false);
        } else if ("true".equalsIgnoreCase(str)) {
            bannerController.listener.onResult(true, false);
        } else {
            bannerController.listener.onResult(false, false);
        }
    }
}
