package unnamed;

import android.graphics.Typeface;

/** Told when a requested font is ready. */
public class FontCallback {
    /** The font could not be had; reason is the fetch's failure code. */
    public void onFontRetrievalFailed(int reason) {
    }

    /** The font is ready; synchronous when it was had before the request returned. */
    public void onFontRetrieved(Typeface typeface, boolean synchronous) {
    }
}
