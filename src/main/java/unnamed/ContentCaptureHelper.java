/*
 * Static helper that sets a view's content-capture importance mode directly on the view.
 */
package unnamed;

import android.view.View;

public final class ContentCaptureHelper {
    public static void setImportantForContentCapture(View v, int mode) {
        v.setImportantForContentCapture(mode);
    }
}
