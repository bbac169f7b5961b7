package unnamed;

import android.text.InputFilter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Emoji2's text view helper: keeps an EmojiInputFilter on the view while emoji support is enabled. */
public final class EmojiTextViewHelper {
    public final Impl impl;

    public EmojiTextViewHelper(TextView textView) {
        this.impl = new Impl(textView);
    }

    public static final class Impl {
        private final TextView textView;
        private boolean enabled = true;

        Impl(TextView textView) {
            this.textView = textView;
        }

        /** The filters with an EmojiInputFilter added, unless one is there or support is off. */
        public InputFilter[] getFilters(InputFilter[] filters) {
            if (!enabled) {
                return withoutEmojiFilters(filters);
            }
            for (InputFilter filter : filters) {
                if (filter instanceof EmojiInputFilter) {
                    return filters;
                }
            }
            InputFilter[] result = new InputFilter[filters.length + 1];
            System.arraycopy(filters, 0, result, 0, filters.length);
            result[filters.length] = new EmojiInputFilter(textView);
            return result;
        }

        /**
         * Emoji2 wraps the caps transformation to process its output; with no emoji font the
         * output stays as it is, so the view's transformation is kept.
         */
        public void setAllCaps(boolean allCaps) {
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
            textView.setFilters(getFilters(textView.getFilters()));
        }

        private static InputFilter[] withoutEmojiFilters(InputFilter[] filters) {
            List<InputFilter> kept = new ArrayList<>();
            for (InputFilter filter : filters) {
                if (!(filter instanceof EmojiInputFilter)) {
                    kept.add(filter);
                }
            }
            return kept.toArray(new InputFilter[0]);
        }
    }
}
