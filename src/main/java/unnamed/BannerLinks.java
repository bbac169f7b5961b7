package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens a consent banner's link in the device's browser. */
public final class BannerLinks {
    private BannerLinks() {
    }

    /** A null or empty link opens nothing. */
    public static void open(Context context, String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
