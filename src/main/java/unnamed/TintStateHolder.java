package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

/** The animator of one view's properties. */
public final class TintStateHolder {
    public final WeakReference<View> view;

    public TintStateHolder(View view) {
        this.view = new WeakReference<>(view);
    }
}
