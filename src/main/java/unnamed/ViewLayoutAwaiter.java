/*
 * Suspends a coroutine until a view's next layout pass, or returns at once if the view is already
 * laid out with no layout pending.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class ViewLayoutAwaiter {
    public static final Object awaitLayout(final View view, final Continuation<? super Unit> continuation) {
        // Fast path: no listener is registered and the caller never suspends.
        if (view.isLaidOut() && !view.isLayoutRequested()) {
            return Unit.INSTANCE;
        }
        final CancellableContinuationImpl<Unit> cancellable = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
        cancellable.initCancellability();
        View.OnLayoutChangeListener onLayoutChangeListener = new View.OnLayoutChangeListener() {
            @Override // android.view.View.OnLayoutChangeListener
            public final void onLayoutChange(View view2, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
                Intrinsics.checkNotNullParameter(view2, "view");
                // The listener removes itself first, so it fires once and later layouts don't
                // resume the coroutine again.
                view2.removeOnLayoutChangeListener(this);
                Unit unit = Unit.INSTANCE;
                cancellable.resumeWith(unit);
            }
        };
        final class ReviewAction extends Lambda<Unit> implements Function1<Throwable, Unit> {
            public ReviewAction() {
                super(1);
            }

            @Override
            public final Unit invoke(Throwable th) {
                view.removeOnLayoutChangeListener(onLayoutChangeListener);
                return Unit.INSTANCE;
            }
        }
        // Registered before the listener is added, so a cancellation always finds a removal hook
        // and the view doesn't keep a dead listener.
        cancellable.invokeOnCancellation(new ReviewAction());
        view.addOnLayoutChangeListener(onLayoutChangeListener);
        // COROUTINE_SUSPENDED tells the caller to suspend; any other result means the continuation
        // already resumed, which yields Unit.
        Object objP = cancellable.getResult();
        if (objP == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objP;
        }
        return Unit.INSTANCE;
    }
}
