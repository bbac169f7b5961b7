package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewLayoutAwaiter {
    /**
     * Returns at once when the view is already laid out and no new layout is pending. Otherwise it
     * suspends until the next layout pass.
     */
    public static final Object awaitLayout(final View view, final qn0<? super am6> continuation) {
        WeakHashMap<View, ot6> animators = lr6.a;
        if (view.isLaidOut() && !view.isLayoutRequested()) {
            return am6.a;
        }
        final c20 cancellable = new c20<>(1, RoundingUtils.intercepted(continuation));
        cancellable.q();
        // The listener removes itself before resuming, so it fires at most once.
        View.OnLayoutChangeListener onLayoutChangeListener = new View.OnLayoutChangeListener() {
            @Override // android.view.View.OnLayoutChangeListener
            public final void onLayoutChange(View view2, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
                y63.f(view2, "view");
                view2.removeOnLayoutChangeListener(this);
                am6 unit = am6.a;
                cancellable.resumeWith(unit);
            }
        };
        final class ReviewAction extends bl3 implements nq2 {
            public ReviewAction() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Throwable th = (Throwable) obj;
                view.removeOnLayoutChangeListener(onLayoutChangeListener);
                return am6.a;
            }
        }
        // On cancellation the listener is removed as well, so the view never keeps a listener for
        // a dead continuation. This is set up before the listener is added.
        cancellable.i(new ReviewAction());
        view.addOnLayoutChangeListener(onLayoutChangeListener);
        Object objP = cancellable.p();
        if (objP == fp0.COROUTINE_SUSPENDED) {
            return objP;
        }
        return am6.a;
    }
}
