/*
 * Runnable that hands a loaded Typeface to the font callback of a FontRequestCallback, and skips
 * the call when no callback is set.
 */
package unnamed;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public final class TypefaceCallbackRunnable implements Runnable {
    public final StringUtils2 holder;
    public final Typeface typeface;

    public TypefaceCallbackRunnable(StringUtils2 holder, Typeface typeface) {
        this.holder = holder;
        this.typeface = typeface;
    }

    @Override
    public final void run() {
        // The holder must be a FontRequestCallback; any other StringUtils2 makes run() throw
        // ClassCastException.
        TypefaceBuilder.FontRequestCallback callback = (TypefaceBuilder.FontRequestCallback) this.holder;
        ResourcesCompat.FontCallback fontCallback = callback.fontCallback;
        if (fontCallback != null) {
            fontCallback.e(this.typeface);
        }
    }
}
