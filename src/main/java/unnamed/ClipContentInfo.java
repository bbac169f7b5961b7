/*
 * Creates a ContentInfo.Builder for the given clip data and source in one call.
 */
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

public final class ClipContentInfo {
    public static ContentInfo.Builder newBuilder(ClipData clipData, int source) {
        return new ContentInfo.Builder(clipData, source);
    }
}
