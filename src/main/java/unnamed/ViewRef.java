package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

/** A weak reference to a view found on the screen. */
public final class ViewRef extends WeakReference<View> {
    public ViewRef(View view) {
        super(view);
    }
}
