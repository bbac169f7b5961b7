// Stand-in for the consent SDK's background banner web view (its core is not carried): the context, the web
// view, the state of its evaluation and the SDK's preferences that its callbacks read, and the download status
// that it hands to the listeners.
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import com.lansano.otpublisherssdk.Connection.FileDownloadWorker;
import com.lansano.otpublisherssdk.DownloadCompleteStatus;

public final class BannerController {
    public final Context context;
    /** Holds the SDK's internal preferences. */
    public final CardDisplay preferencesHolder;
    public final WebView webView;
    public final ConsentState cookieDataProvider;

    public BannerController(Context context) {
        this.context = context;
        this.preferencesHolder = new CardDisplay(context);
        this.webView = new WebView(context);
        this.cookieDataProvider = new ConsentState(context);
    }

    public static void postDownloadStatus(DownloadCompleteStatus status, int downloadStatus) {
        FileDownloadWorker.notifyDownloadStatus(status, downloadStatus);
    }
}
