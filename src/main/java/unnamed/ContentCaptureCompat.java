/*
 * Returns the view's ContentCaptureSession; that View method exists only from Android 10 onward.
 */
package unnamed;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class ContentCaptureCompat {
    public static ContentCaptureSession getContentCaptureSession(View view) {
        return view.getContentCaptureSession();
    }
}
