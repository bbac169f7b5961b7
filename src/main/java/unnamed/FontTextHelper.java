/*
 * Measures a string with one TextPaint and keeps its width and height, with isDirty marking when
 * they are stale. Applying a text appearance configures the paint. An asynchronous or failed font
 * load marks the measurements stale and asks the weakly held callback to refresh. updateText
 * re-measures and clears the flag.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public final class FontTextHelper {

	public interface TextStateCallback {
		void onTextStateChanged();

		int[] getState();

		boolean onStateChange(int[] state);
	}

	public final TextPaint textPaint;

	public FontProvider textAppearance;

	public final FontCallback fontCallback;

	public boolean isDirty = true;

	/**
	 * Held weakly so this helper does not keep its owner alive; get() may return null, and every
	 * use checks for that.
	 */
	public WeakReference<TextStateCallback> callbackRef = new WeakReference<>(null);

	public float textWidth;

	public float textHeight;

	public FontTextHelper(TextStateCallback callback) {
		// Flag 1 is Paint.ANTI_ALIAS_FLAG.
		final TextPaint textPaint = new TextPaint(1);
		this.textPaint = textPaint;
		this.fontCallback = new FontCallback() {
			@Override
			public final void onFontRetrievalFailed(int reason) {
				FontTextHelper fontTextHelper = FontTextHelper.this;
				fontTextHelper.isDirty = true;
				TextStateCallback textStateCallback = fontTextHelper.callbackRef.get();
				if (textStateCallback != null) {
					textStateCallback.onTextStateChanged();
				}
			}

			@Override
			public final void onFontRetrieved(Typeface typeface, boolean synchronous) {
				// Synchronous results are ignored; on an appearance change, updateTextAppearance
				// itself marks the state dirty and notifies afterwards.
				if (synchronous) {
					return;
				}
				FontTextHelper fontTextHelper = FontTextHelper.this;
				fontTextHelper.isDirty = true;
				TextStateCallback textStateCallback = fontTextHelper.callbackRef.get();
				if (textStateCallback != null) {
					textStateCallback.onTextStateChanged();
				}
			}
		};
		this.callbackRef = new WeakReference<>(callback);
	}

	public final void updateText(String text) {
		TextPaint textPaint = this.textPaint;
		float height = 0.0f;
		this.textWidth = text == null ? 0.0f : textPaint.measureText((CharSequence) text, 0, text.length());
		if (text != null) {
			// Height is the absolute ascent of the font, not of the text: an ascent of -12.5 gives
			// 12.5, and null text gives 0 for both.
			height = Math.abs(textPaint.getFontMetrics().ascent);
		}
		this.textHeight = height;
		this.isDirty = false;
	}

	public final void updateTextAppearance(FontProvider fontProvider, Context context) {
		// Setting the same provider again does nothing and sends no notification; a null provider
		// clears the appearance and still notifies.
		if (this.textAppearance != fontProvider) {
			this.textAppearance = fontProvider;
			if (fontProvider != null) {
				TextPaint textPaint = this.textPaint;
				FontCallback fontCallback = this.fontCallback;
				fontProvider.applyMeasureState(context, textPaint, fontCallback);
				TextStateCallback textStateCallback = this.callbackRef.get();
				if (textStateCallback != null) {
					// The callback's drawable state is copied onto the paint between the measure
					// and draw steps.
					textPaint.drawableState = textStateCallback.getState();
				}
				fontProvider.applyDrawState(context, textPaint, fontCallback);
				this.isDirty = true;
			}
			TextStateCallback currentCallback = this.callbackRef.get();
			if (currentCallback != null) {
				currentCallback.onTextStateChanged();
				currentCallback.onStateChange(currentCallback.getState());
			}
		}
	}
}
