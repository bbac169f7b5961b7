package com.lansano.otpublisherssdk;

/** The consent SDK's entry point: the listener that hears when its data download ends. */
public class OTPublishersSDK {
    public interface OneTrustDataDownloadListener {
        void onDownloadComplete(DownloadCompleteStatus downloadCompleteStatus);
    }
}
