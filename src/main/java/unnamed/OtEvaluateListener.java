/*
 * Receives the results of a background WebView evaluation and logs each event. When the evaluation
 * finishes, it stores in shared preferences whether the banner should show. If an action listener
 * was given, it also passes that answer on and destroys the owner's WebView.
 */
package unnamed;

import android.webkit.WebView;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublisherssdk.OTPublishersSDK;

public final class OtEvaluateListener implements BannerPrefetchListener {
    public final OtContext owner;
    public final OTPublishersSDK.OTActionListener actionListener;

    public OtEvaluateListener(OtContext otContext, OTPublishersSDK.OTActionListener oTActionListener) {
        this.owner = otContext;
        this.actionListener = oTActionListener;
    }

    public final void closeSdkActivity(boolean showBanner, boolean flag) {
        OTLogger.a(3, "OTEvaluateWV", "need to show banner ? = " + showBanner);
        // apply() writes in the background, and the flag is saved even when no action listener is
        // set.
        this.owner.context.getSharedPreferences("com.lansano.otpublisherssdk.Internal.preference", 0).edit().putBoolean("OT_EVALUATE_SHOW_BANNER_VALUE", showBanner).apply();
        if (this.actionListener != null) {
            this.actionListener.needToLoadOTBanner(showBanner);
            this.owner.webView.destroy();
        }
    }

    public final void onUrlRequested(WebView webView, String data) {
        OTLogger.a(3, "OTEvaluateWV", "Banner view is not shown to user, not expecting window change event.");
    }

    public final void onLoadFailed() {
        OTLogger.a(3, "OTEvaluateWV", "onReceivedError on evaluateWebViewInBackGround.");
    }
}
