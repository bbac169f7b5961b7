/*
 * Holds one snapshot of an update's status and download progress with up to four pending intents,
 * and picks the intent to launch for a given set of update options. getIntent reads the update
 * type and the deletion flag from the options. It prefers the plain intent of the chosen type and
 * falls back to that type's destructive intent only when deletion is allowed and the downloaded
 * count does not exceed the total.
 */
package unnamed;

import android.app.PendingIntent;

import java.util.HashMap;
import java.util.Map;

public final class ActionIntents {
    public final PendingIntent immediateIntent;
    public final PendingIntent flexibleIntent;
    public final PendingIntent immediateDestructiveIntent;
    public final PendingIntent flexibleDestructiveIntent;
    public final long bytesDownloaded;
    public final long totalBytesToDownload;
    public boolean used;
    public final int status;
    public Map extras;

    public ActionIntents(int status, long bytesDownloaded, long totalBytesToDownload, PendingIntent immediateIntent, PendingIntent flexibleIntent, PendingIntent immediateDestructiveIntent, PendingIntent flexibleDestructiveIntent, HashMap map) {
        this.used = false;
        this.status = status;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
        this.immediateIntent = immediateIntent;
        this.flexibleIntent = flexibleIntent;
        this.immediateDestructiveIntent = immediateDestructiveIntent;
        this.flexibleDestructiveIntent = flexibleDestructiveIntent;
        this.extras = map;
    }

    public final PendingIntent getIntent(AppUpdateOptions appUpdateOptions) {
        long total = this.totalBytesToDownload;
        long downloaded = this.bytesDownloaded;
        // Destructive intents are offered only if the options allow asset deletion and the
        // progress is consistent: 50 of 100 bytes passes, 120 of 100 does not.
        boolean destructiveAllowed = appUpdateOptions.allowAssetPackDeletion && downloaded <= total;
        int appUpdateType = appUpdateOptions.appUpdateType;
        // Type 0 selects the flexible pair, type 1 the immediate pair, and any other value yields
        // null.
        if (appUpdateType == 0) {
            PendingIntent pendingIntent = this.flexibleIntent;
            // Example: type 0, no flexible intent, deletion allowed and 50 of 100 bytes gives the
            // flexible destructive intent; with 150 of 100 the result is null.
            return pendingIntent != null ? pendingIntent : destructiveAllowed ? this.flexibleDestructiveIntent : null;
        } else if (appUpdateType != 1) {
            return null;
        } else {
            PendingIntent pendingIntent2 = this.immediateIntent;
            return pendingIntent2 != null ? pendingIntent2 : destructiveAllowed ? this.immediateDestructiveIntent : null;
        }
    }
}
