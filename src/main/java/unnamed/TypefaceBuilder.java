package unnamed;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/** AndroidX core's typeface loading (TypefaceCompat), as far as its callers reach it. */
public final class TypefaceBuilder {
    private TypefaceBuilder() {
    }

    /** A font request's callback that hands the result to a resources font callback. */
    public static class FontRequestCallback extends StringUtils2 {
        public final ResourcesCompat.FontCallback fontCallback;

        public FontRequestCallback(ResourcesCompat.FontCallback fontCallback) {
            this.fontCallback = fontCallback;
        }

        @Override
        public void onTypefaceRetrieved(Typeface typeface) {
            if (fontCallback != null) {
                fontCallback.e(typeface);
            }
        }

        @Override
        public void onTypefaceRequestFailed(int reason) {
            if (fontCallback != null) {
                fontCallback.onFontRetrievalFailed(reason);
            }
        }
    }
}
