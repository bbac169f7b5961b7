package unnamed;

import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/** A span that draws one emoji of the font's metadata in place of its chars. */
public abstract class EmojiSpanBase extends ReplacementSpan {
    public final EmojiMetadataItem metadataItem;

    public EmojiSpanBase(EmojiMetadataItem metadataItem) {
        this.metadataItem = metadataItem;
    }

    /** The emoji is as wide as its two chars in the font, and takes the paint's line height. */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (fm != null) {
            paint.getFontMetricsInt(fm);
        }
        return Math.round(paint.measureText(metadataItem.metadata.b, metadataItem.index * 2, 2));
    }
}
