/*
 * Wraps an EmojiTextViewHelper for one TextView and forwards input filters, all-caps and the
 * enabled switch to the helper's impl object. loadFromAttributes() reads the enabled state from
 * the view's styled attributes and then applies it through setEnabled().
 */
package unnamed;

import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

public final class EmojiTextHelper {
    public final EmojiTextViewHelper helper;
    public final TextView textView;

    public EmojiTextHelper(TextView textView) {
        this.textView = textView;
        this.helper = new EmojiTextViewHelper(textView);
    }

    public final InputFilter[] getFilters(InputFilter[] filters) {
        // Returns whatever array the impl produces from the given filters.
        return this.helper.impl.getFilters(filters);
    }

    /**
     * Reads attribute index 14 of Styleables.textViewAttrs. When the attribute is absent, emoji support stays
     * enabled.
     */
    public final void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        boolean enabled;
        // Passes 0 as defStyleRes, so only the attribute set and the defStyleAttr theme attribute
        // supply values.
        TypedArray attributes = this.textView.getContext().obtainStyledAttributes(attributeSet, Styleables.textViewAttrs, defStyleAttr, 0);
        try {
            if (!attributes.hasValue(14)) {
                enabled = true;
            } else {
                enabled = attributes.getBoolean(14, true);
            }
        } finally {
            // Recycled in finally so the TypedArray is released even if a read throws;
            // setEnabled() runs only after a successful read.
            attributes.recycle();
        }
        setEnabled(enabled);
    }

    public final void setAllCaps(boolean allCaps) {
        this.helper.impl.setAllCaps(allCaps);
    }

    public final void setEnabled(boolean enabled) {
        this.helper.impl.setEnabled(enabled);
    }
}
