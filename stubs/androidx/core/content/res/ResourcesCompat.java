// Stand-in for AndroidX core's ResourcesCompat: a font resource loaded through the platform, its
// callback told on the main thread.
package androidx.core.content.res;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;

public final class ResourcesCompat {
    private ResourcesCompat() {
    }

    /** The font of the resource in the given style, or null where it can't be loaded. */
    public static Typeface getFont(Context context, int id, TypedValue value, int style, FontCallback callback) {
        Typeface typeface;
        try {
            typeface = Typeface.create(context.getResources().getFont(id), style);
        } catch (Resources.NotFoundException e) {
            typeface = null;
        }
        if (callback != null) {
            Typeface result = typeface;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (result != null) {
                    callback.onFontRetrieved(result);
                } else {
                    callback.onFontRetrievalFailed(FontCallback.FAIL_REASON_FONT_LOAD_ERROR);
                }
            });
        }
        return typeface;
    }

    public abstract static class FontCallback {
        public static final int FAIL_REASON_FONT_LOAD_ERROR = -3;

        public abstract void onFontRetrieved(Typeface typeface);

        public abstract void onFontRetrievalFailed(int reason);

        /** Hands the loaded typeface on (onFontRetrieved, under its callers' short name e). */
        public final void e(Typeface typeface) {
            onFontRetrieved(typeface);
        }
    }
}
