package com.lansano.otpublisherssdk;

import android.content.Context;
import android.content.Intent;

/** The consent SDK's entry point: the listener that hears when its data download ends. */
public class OTPublishersSDK {
    public final Context context;

    public OTPublishersSDK(Context context) {
        this.context = context;
    }

    /** The intent that opens the SDK's consent screen in the given mode on the script URL and application id. */
    public Intent a(int mode, String scriptUrl, String applicationId, boolean isConsentFromAlert) {
        return new Intent(context, OTPublishersSDKActivity.class)
                .putExtra(OTPublishersSDKActivity.EXTRA_MODE, mode)
                .putExtra(OTPublishersSDKActivity.EXTRA_SCRIPT_URL, scriptUrl)
                .putExtra(OTPublishersSDKActivity.EXTRA_APPLICATION_ID, applicationId)
                .putExtra(OTPublishersSDKActivity.EXTRA_FROM_ALERT, isConsentFromAlert);
    }

    /** Told whether the consent banner is to be shown. */
    public interface OTActionListener {
        void needToLoadOTBanner(boolean showBanner);
    }

    public interface OneTrustDataDownloadListener {
        void onDownloadComplete(DownloadCompleteStatus downloadCompleteStatus);
    }
}
