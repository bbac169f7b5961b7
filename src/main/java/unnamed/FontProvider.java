package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

/**
 * A text appearance: the size, colour and typeface that FontTextHelper and FontCallbackWrapper
 * put on a paint. Its typeface is known at once, so the callback is told synchronously.
 */
public class FontProvider {
    public float textSize;
    public int textColor;
    public Typeface typeface = Typeface.DEFAULT;

    /** Sets what measuring needs (typeface and size) and tells the callback the font is there. */
    public void applyMeasureState(Context context, TextPaint textPaint, FontCallback callback) {
        updateTextPaint(context, textPaint, typeface);
        callback.onFontRetrieved(typeface, true);
    }

    /** Sets the measure state, then the colour that drawing needs. */
    public void applyDrawState(Context context, TextPaint textPaint, FontCallback callback) {
        applyMeasureState(context, textPaint, callback);
        textPaint.setColor(textColor);
    }

    /** Puts the typeface and the size on the paint. */
    public void updateTextPaint(Context context, TextPaint textPaint, Typeface typeface) {
        textPaint.setTypeface(typeface);
        textPaint.setTextSize(textSize);
    }
}
