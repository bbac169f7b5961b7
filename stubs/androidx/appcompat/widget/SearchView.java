// Stand-in for AppCompat's SearchView (appcompat): a LinearLayout; l is its close listener, and b its
// call, under the names that the code uses.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class SearchView extends LinearLayout {
    public SearchView(Context context) {
        super(context);
    }

    /** Told when the search field is closed. */
    public interface l {
        void b();
    }
}
