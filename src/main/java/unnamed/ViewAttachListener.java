package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(View view) {
        // Removes itself on the first attach, so the call below runs once per registration.
        view.removeOnAttachStateChangeListener(this);
        WeakHashMap<View, ot6> viewMap = lr6.a;
        lr6.c.c(view);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
