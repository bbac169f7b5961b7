package unnamed;

import android.content.Context;
import android.widget.ListView;

/** A popup's drop-down list (AppCompat's DropDownListView); hijackFocus when it takes focus from its anchor. */
public class DropDownListBase extends ListView {
    public final boolean hijackFocus;

    public DropDownListBase(Context context, boolean hijackFocus) {
        super(context);
        this.hijackFocus = hijackFocus;
        setFocusable(true);
    }
}
