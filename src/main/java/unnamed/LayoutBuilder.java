/*
 * Collects StaticLayout options in mutable fields, seeded with defaults by the constructor, and
 * turns them into a StaticLayout in build(). Because build() also rewrites text, end and
 * alignment, later calls see those changes.
 */
package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

public final class LayoutBuilder {
    public boolean rtl;
    public CharSequence text;
    public final TextPaint paint;

    public final int width;
    public int end;
    public Layout.Alignment alignment;
    public int maxLines;
    public float spacingAdd;
    public float spacingMult;
    public int hyphenationFrequency;
    public boolean includePad;
    public TextUtils.TruncateAt ellipsize;

    public LayoutBuilder(CharSequence text, TextPaint textPaint, int width) {
        this.text = text;
        this.paint = textPaint;
        this.width = width;
        this.end = text.length();
        this.alignment = Layout.Alignment.ALIGN_NORMAL;
        this.maxLines = Integer.MAX_VALUE;
        this.spacingAdd = 0.0f;
        this.spacingMult = 1.0f;
        // 1 is Layout.HYPHENATION_FREQUENCY_NORMAL, and build() applies it only when more than one
        // line is allowed.
        this.hyphenationFrequency = 1;
        this.includePad = true;
        this.ellipsize = null;
    }

    public final StaticLayout build() throws LayoutException {
        if (this.text == null) {
            this.text = "";
        }
        // A negative width is clamped to 0 for both ellipsizing and layout.
        int maxWidth = Math.max(0, this.width);
        CharSequence text = this.text;
        int maxLines = this.maxLines;
        TextPaint paint = this.paint;
        // Single-line text is ellipsized first, so it fits maxWidth before the layout sees it.
        if (maxLines == 1) {
            text = TextUtils.ellipsize(text, paint, maxWidth, this.ellipsize);
        }
        // Ellipsizing can shorten the text, so end is clamped to stay in range; for example, 40
        // characters cut to 12 turn an end of 40 into 12.
        this.end = Math.min(text.length(), this.end);
        if (this.rtl && this.maxLines == 1) {
            this.alignment = Layout.Alignment.ALIGN_OPPOSITE;
        }
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, this.end, paint, maxWidth);
        builder.setAlignment(this.alignment);
        builder.setIncludePad(this.includePad);
        builder.setTextDirection(this.rtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
        TextUtils.TruncateAt truncateAt = this.ellipsize;
        if (truncateAt != null) {
            builder.setEllipsize(truncateAt);
        }
        builder.setMaxLines(this.maxLines);
        float spacingAdd = this.spacingAdd;
        // Line spacing is set only when it differs from the neutral add of 0 and multiplier of
        // 1.0.
        if (spacingAdd != 0.0f || this.spacingMult != 1.0f) {
            builder.setLineSpacing(spacingAdd, this.spacingMult);
        }
        if (this.maxLines > 1) {
            builder.setHyphenationFrequency(this.hyphenationFrequency);
        }
        return builder.build();
    }

    public final static class LayoutException extends Exception {}
}
