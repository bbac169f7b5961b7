/*
 * A view property that reads and writes a view's text through ContentSender.impl. Change detection
 * compares the text contents.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public final class TextValueAccessor extends ContentSender.ViewProperty {
    @Override
    public final Object getValue(View view) {
        return ContentSender.impl.getText(view);
    }

    @Override
    public final void setValue(View view, Object obj) {
        // A value that is not a CharSequence throws ClassCastException here.
        ContentSender.impl.setText(view, (CharSequence) obj);
    }

    // True when the two texts differ
    @Override
    public final boolean hasChanged(Object obj, Object obj2) {
        // TextUtils.equals treats two nulls as equal and compares characters, so a String and a
        // StringBuilder with equal text count as unchanged.
        return !TextUtils.equals((CharSequence) obj, (CharSequence) obj2);
    }

    public TextValueAccessor(int i, Class cls, int i2, int i3 ) {
        super(i, cls, i2, i3);
    }
}
