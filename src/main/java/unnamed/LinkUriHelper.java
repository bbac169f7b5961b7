/*
 * Sets the link URI on an Android ContentInfo builder through a static helper.
 */
package unnamed;

import android.net.Uri;
import android.view.ContentInfo;

public final class LinkUriHelper {
    public static void setLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }
}
