/*
 * Receives a JSON array of URLs as a string through a ValueCallback, appends one more URL, and
 * stores the result in shared preferences as the download list. It also records that the download
 * method was called, then asks OtUtils to download and sync using the list stored before this
 * update. A started download marks the shared status holder as in progress; otherwise a
 * cache-not-expired status is posted. Null or undefined input and unparsable JSON are dropped
 * apart from a log line.
 */
package unnamed;

import android.content.SharedPreferences;
import android.webkit.ValueCallback;

import com.lansano.otpublisherssdk.DownloadCompleteStatus;
import com.lansano.otpublisherssdk.DownloadStatus;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

import org.json.JSONArray;
import org.json.JSONException;

public final class UrlArrayReceiver implements ValueCallback
{
  public final String urlToAppend;
  public final BannerController owner;

  public UrlArrayReceiver(BannerController bannerController, String str)
  {
    this.owner = bannerController;
    this.urlToAppend = str;
  }

  @Override
  public final void onReceiveValue(Object obj)
  {
    BannerController controller = this.owner;
    String str = (String) obj;

    OTLogger.a(4, "OTWebView", "url array : " + str);
    if (!OtUtils.isNullOrUndefined(str))
    {
      try
      {
        JSONArray urlArray = new JSONArray(str);

        urlArray.put(this.urlToAppend);
        OTLogger.a(4, "OTWebView", "complete url array : " + urlArray);
        // Read before the writes below, so it still holds the old list.
        String previousUrlArray = ((SharedPreferences) controller.preferencesHolder.holder).getString("URL_ARRAY_TO_DOWNLOAD", "");

        OTLogger.a(4, "OTWebView", "Previous url array : " + urlArray);
        ((SharedPreferences) controller.preferencesHolder.holder).edit().putString("URL_ARRAY_TO_DOWNLOAD", urlArray.toString()).apply();
        ((SharedPreferences) controller.preferencesHolder.holder).edit().putInt("OT_DOWNLOAD_ONE_TRUST_DATA_METHOD_CALLED", 1).apply();
        // downloadAndSyncFiles gets the previous list, not the merged one just saved; a false
        // result is reported as the cache lifetime not having expired.
        if (OtUtils.downloadAndSyncFiles(controller.context, previousUrlArray))
        {
          DownloadStatusHolder instance = DownloadStatusHolder.getInstance();
          DownloadStatus downloadStatus = new DownloadStatus(new DownloadCompleteStatus(-1, "Download Status: Download in progress."), 2);

          // getClass() on the singleton only checks that it is not null before its status is
          // replaced.
          instance.getClass();
          DownloadStatusHolder.logDownloadStatus("setDownloadStatus :  ", downloadStatus);
          instance.downloadStatus = downloadStatus;
        }
        else
        {
          OTLogger.e("OTWebView", "Download Status: Cache lifetime not expired.");
          DownloadCompleteStatus downloadCompleteStatus = new DownloadCompleteStatus(1, "Download Status: Cache lifetime not expired.");

          BannerController.postDownloadStatus(downloadCompleteStatus, 4);
        }
      }
      catch (JSONException e)
      {
        OTLogger.e("OTWebView", "error while parsing url array with error =" + e.getMessage());
      }
    }
  }
}
