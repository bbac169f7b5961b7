package unnamed;

import android.widget.TextView;

/** A text field and what its focused state shows. */
public class FocusHost {
    public final TextView field;
    public final FocusState focusState = new FocusState();

    public FocusHost(TextView field) {
        this.field = field;
    }

    public String getText() {
        return field.getText().toString();
    }

    public static final class FocusState {
        public final FocusInfo info = new FocusInfo();
    }
}
