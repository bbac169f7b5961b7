/*
 * Draws an emoji span by switching the paint to the metadata repository's typeface and drawing the
 * emoji's characters from the repository's char array, not from the span's own text range.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

public final class EmojiFontSpan extends EmojiSpanBase {
    public EmojiFontSpan(EmojiMetadataItem emojiMetadataItem) {
        super(emojiMetadataItem);
    }

    @Override
    public final void draw(Canvas canvas, @SuppressLint({"UnknownNullness"}) CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        EmojiCompat emojiCompat = EmojiCompat.get();
        emojiCompat.getClass();
        EmojiMetadataItem emojiMetadataItem = this.metadataItem;
        MetadataRepo metadataRepo = emojiMetadataItem.metadata;
        Typeface typeface = metadataRepo.d;
        Typeface typeface2 = paint.getTypeface();
        paint.setTypeface(typeface);
        // each emoji occupies two chars in the repository's char array
        canvas.drawText(metadataRepo.b, emojiMetadataItem.index * 2, 2, x, y, paint);
        // Restores the caller's typeface, because the same paint goes on to draw the surrounding
        // text.
        paint.setTypeface(typeface2);
    }
}
