package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

/** AndroidX core's animator of one view's properties (ViewPropertyAnimatorCompat), kept by view in ViewHelper.animators. */
public final class ViewAnimation {
    public final WeakReference<View> viewRef;

    public ViewAnimation(View view) {
        viewRef = new WeakReference<>(view);
    }
}
