/*
 * Handles a string delivered through Android's ValueCallback as a JSON array of URLs. It appends
 * the activity's z value and stores the array in the activity's preferences under
 * URL_ARRAY_TO_DOWNLOAD. It then calls OtUtils.downloadAndSyncFiles with the array stored before
 * this call. A true result records an in-progress DownloadStatus on the DownloadStatusHolder
 * singleton; otherwise, when activity.B is 2, a cache-not-expired status is reported.
 */
package unnamed;

import android.webkit.ValueCallback;

import com.lansano.otpublisherssdk.DownloadCompleteStatus;
import com.lansano.otpublisherssdk.DownloadStatus;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublisherssdk.OTPublishersSDKActivity;

import org.json.JSONArray;
import org.json.JSONException;

public final class UrlArrayCallback implements ValueCallback {
    public final OTPublishersSDKActivity activity;

    public UrlArrayCallback(OTPublishersSDKActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        OTPublishersSDKActivity activity = this.activity;
        String str = (String) obj;
        OTLogger.a(4, "OTPublishersSDKActivity", "url array : " + str);
        if (!OtUtils.isNullOrUndefined(str)) {
            try {
                // Text that is not a JSON array throws JSONException, caught below, before
                // anything is stored.
                JSONArray urlArray = new JSONArray(str);
                urlArray.put(activity.z);
                OTLogger.a(4, "OTPublishersSDKActivity", "complete url array : " + urlArray);
                // The previous array is read before the new one is written, so the sync call sees
                // the earlier value, or an empty string when none was stored.
                String previousUrls = activity.n.getString("URL_ARRAY_TO_DOWNLOAD", "");
                OTLogger.a(4, "OTPublishersSDKActivity", "Previous url array : " + previousUrls);
                // apply writes to disk asynchronously, but later reads of the same preferences
                // already return the new array.
                activity.n.edit().putString("URL_ARRAY_TO_DOWNLOAD", urlArray.toString()).apply();
                if (OtUtils.downloadAndSyncFiles(activity, previousUrls)) {
                    DownloadStatusHolder statusHolder = DownloadStatusHolder.getInstance();
                    DownloadStatus downloadStatus = new DownloadStatus(new DownloadCompleteStatus(-1, "Download Status: Download in progress."), 2);
                    statusHolder.getClass();
                    DownloadStatusHolder.logDownloadStatus("setDownloadStatus :  ", downloadStatus);
                    // The status is logged first, then stored on the holder.
                    statusHolder.downloadStatus = downloadStatus;
                } else if (activity.B == 2) {
                    OTLogger.e("OTPublishersSDKActivity", "Download Status: Cache lifetime not expired.");
                    OTPublishersSDKActivity.n(new DownloadCompleteStatus(1, "Download Status: Cache lifetime not expired."), 4);
                }
            } catch (JSONException e) {
                OTLogger.e("OTPublishersSDKActivity", "error while parsing url array with error =" + e.getMessage());
            }
        }
    }
}
