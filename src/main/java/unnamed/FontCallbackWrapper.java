/*
 * Wraps a FontCallback: a retrieved typeface is first applied to the TextPaint through the
 * FontProvider and then passed to the wrapped callback. Failures go straight to the wrapped
 * callback.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class FontCallbackWrapper extends FontCallback {
   public final FontCallback delegate;
   public final Context context;
   public final TextPaint textPaint;
   public final FontProvider fontProvider;

   public FontCallbackWrapper(FontProvider fontProvider, Context context, TextPaint textPaint, FontCallback delegate) {
      super();
      this.fontProvider = fontProvider;
      this.context = context;
      this.textPaint = textPaint;
      this.delegate = delegate;
   }

   @Override
   public final void onFontRetrievalFailed(int reason) {
      this.delegate.onFontRetrievalFailed(reason);
   }

   @Override
   public final void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
      TextPaint textPaint = this.textPaint;
      // Updating the paint first means the delegate runs only once the paint already carries the
      // new typeface.
      this.fontProvider.updateTextPaint(this.context, textPaint, typeface);
      this.delegate.onFontRetrieved(typeface, fontResolvedSynchronously);
   }
}
