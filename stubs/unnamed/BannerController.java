// Stand-in for the consent SDK's background banner web view (its core is not carried): the context and the
// SDK's preferences that its callbacks read, and the download status that it hands to the listeners.
package unnamed;

import android.content.Context;

import com.lansano.otpublisherssdk.Connection.FileDownloadWorker;
import com.lansano.otpublisherssdk.DownloadCompleteStatus;

public final class BannerController {
    public final Context context;
    /** Holds the SDK's internal preferences. */
    public final CardDisplay preferencesHolder;

    public BannerController(Context context) {
        this.context = context;
        this.preferencesHolder = new CardDisplay(context);
    }

    public static void postDownloadStatus(DownloadCompleteStatus status, int downloadStatus) {
        FileDownloadWorker.notifyDownloadStatus(status, downloadStatus);
    }
}
