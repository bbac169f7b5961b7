/*
 * A single shared registry of download-complete listeners. Callers add or remove listeners, and
 * sendCallback delivers one result to every registered listener, then forgets them all.
 */
package com.lansano.otpublisherssdk;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

import java.util.HashSet;

public class OneTrustDataDownloadListenerSetter {
    public static OneTrustDataDownloadListenerSetter instance;
    /**
     * As a HashSet, it keeps a listener only once; adding an equal listener again changes nothing.
     */
    public HashSet<OTPublishersSDK.OneTrustDataDownloadListener> oneTrustDataDownloadListenerHashSet = new HashSet<>();
    public String LOG_TAG = "OTPfListenerSetter";

    /**
     * The instance is created lazily on the first call; synchronized stops two threads from each
     * creating their own.
     */
    public static synchronized OneTrustDataDownloadListenerSetter getInstance() {
        if (instance == null) {
            instance = new OneTrustDataDownloadListenerSetter();
        }
        return instance;
    }

    public void clearOtPrefetchListener() {
        OTLogger.log(3, LOG_TAG, "clearOtPrefetchListener.");
        oneTrustDataDownloadListenerHashSet.clear();
    }

    /**
     * Returns true only if the listener was registered; null is rejected without touching the set.
     */
    public boolean removeOtPrefetchListener(OTPublishersSDK.OneTrustDataDownloadListener otPrefetchListener) {
        if (otPrefetchListener == null) {
            OTLogger.log(3, LOG_TAG, "PrefetchListener remove with null called.");
            return false;
        }
        boolean result = oneTrustDataDownloadListenerHashSet.remove(otPrefetchListener);
        OTLogger.log(3, LOG_TAG, "Remove PrefetchListener, value = " + otPrefetchListener + " removed? = " + result);
        return result;
    }

    public void sendCallback(DownloadCompleteStatus downloadCompleteStatus) {
        int size = oneTrustDataDownloadListenerHashSet.size();
        if (size > 0) {
            OTLogger.log(4, LOG_TAG, "Sending oneTrustDataDownload callback. oneTrustDataDownloadListener size = " + size);
            // The copy lets the loop below run after the registry is cleared, and a listener that
            // registers again from its callback is kept for the next delivery instead of being
            // called now.
            HashSet<OTPublishersSDK.OneTrustDataDownloadListener> listeners = new HashSet<>(oneTrustDataDownloadListenerHashSet);
            // Listeners are one-shot: every registration is dropped before the callbacks run, so callers
            // must register again for the next download.
            getInstance().clearOtPrefetchListener();
            for (OTPublishersSDK.OneTrustDataDownloadListener oneTrustDataDownloadListener : listeners) {
                oneTrustDataDownloadListener.onDownloadComplete(downloadCompleteStatus);
            }
        } else {
            OTLogger.log(3, LOG_TAG, "Empty callback set. No oneTrustDataDownload callback.");
        }
    }

    /**
     * Returns false for null or for a listener that is already registered, and true when the
     * listener is newly added.
     */
    public boolean setOtPrefetchListener(OTPublishersSDK.OneTrustDataDownloadListener otPrefetchListener) {
        if (otPrefetchListener == null) {
            OTLogger.log(3, LOG_TAG, "PrefetchListener set with null called.");
            return false;
        }
        OTLogger.log(3, LOG_TAG, "Add PrefetchListener, value = " + otPrefetchListener);
        return oneTrustDataDownloadListenerHashSet.add(otPrefetchListener);
    }

}
