// Stand-in for AndroidX emoji2's MetadataRepo: the emoji font's typeface, its metadata list and the
// emojis' chars, two a glyph.
package androidx.emoji2.text;

import android.graphics.Typeface;

import unnamed.BufferTable;

public final class MetadataRepo {
    public final BufferTable a;
    public final char[] b;
    public final Typeface d;

    public MetadataRepo(Typeface typeface, BufferTable metadataList, char[] emojiChars) {
        this.d = typeface;
        this.a = metadataList;
        this.b = emojiChars;
    }
}
