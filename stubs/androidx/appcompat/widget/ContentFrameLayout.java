// Stand-in for AppCompat's ContentFrameLayout (appcompat): the window's content frame, a plain
// FrameLayout here; a_2 is its attach listener, under the short name that the code calls.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class ContentFrameLayout extends FrameLayout {
    public interface a_2 {
    }

    public ContentFrameLayout(Context context) {
        super(context);
    }
}
