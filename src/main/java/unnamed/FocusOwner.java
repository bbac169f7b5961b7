package unnamed;

import android.widget.TextView;

/** A field whose focus is told to its label: the field's host, and the label that reads it out. */
public class FocusOwner {
    public final FocusHost host;

    public FocusOwner(FocusHost host) {
        this.host = host;
    }

    /** Where the focus is told: the label that shows the value and reads out the description. */
    public static final class Tag {
        public final TextView label;

        public Tag(TextView label) {
            this.label = label;
        }
    }

    public static void reportFocus(Tag tag, String value, String description) {
        tag.label.setText(value);
        tag.label.setContentDescription(description);
    }
}
