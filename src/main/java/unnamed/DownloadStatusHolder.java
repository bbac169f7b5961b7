/*
 * Keeps one process-wide DownloadStatus that starts as an undefined placeholder with code -1, and
 * logs any DownloadStatus at level 3 under the tag OTDataDownloadStage.
 */
package unnamed;

import com.lansano.otpublisherssdk.DownloadCompleteStatus;
import com.lansano.otpublisherssdk.DownloadStatus;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

public final class DownloadStatusHolder {

    public DownloadStatus downloadStatus;

    public static DownloadStatusHolder instance = null;

    /**
     * Creates the holder on the first call only, with the placeholder status. Being synchronized,
     * concurrent first callers of this method get the same instance. Later calls return that
     * holder even after its downloadStatus has been replaced.
     */
    public static synchronized DownloadStatusHolder getInstance() {
        if (instance == null) {
            DownloadStatusHolder holder = new DownloadStatusHolder();
            holder.downloadStatus =  new DownloadStatus(new DownloadCompleteStatus(-1, "Download Status: UNDEFINED"), -1);
            instance = holder;
        }
        return instance;
    }

    public static void logDownloadStatus(String methdod, DownloadStatus downloadStatus) {
        // A null status gets a fixed message instead of calling its getters.
        if (null != downloadStatus) {
            OTLogger.a(3, "OTDataDownloadStage", " methdod = + " + methdod + " DownloadStatus = " + downloadStatus.getDownloadStatus() +
                    " Download complete Status = " + downloadStatus.getDownloadCompleteStatus() + " message = " + downloadStatus.getMessage());
        } else {
            OTLogger.a(3, "OTDataDownloadStage", "getDownloadStatus = downloadStatus is null");
        }
    }
}
