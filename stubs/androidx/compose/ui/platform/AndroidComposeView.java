// Stand-in for Compose UI's AndroidComposeView (androidx.compose.ui:ui, an AAR with no jar): the view that hosts a
// composition. It composes and draws nothing; I() is updatePositionCacheAndDispatch under the name its callers use,
// y0 the cached class of the system properties that it reads by reflection, and k0 its input mode (touch while
// the window is in touch mode, else keyboard). For its render-node layers: density, z (the layers' observed
// reads are to be cleared), F (the container of view layers, none here), p0 (destroyed layers kept for reuse)
// and D (keeps the layers whose drawing is stale).
package androidx.compose.ui.platform;

import android.content.Context;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

public class AndroidComposeView extends ViewGroup {
    /** The view's start-drag function, which hands the platform drag listener its drags (f, as its callers name it). */
    public static final class f {
    }

    public static Class<?> y0;
    /** A hover exit held back one message (t0 while it waits), then sent by G with the last motion event n0. */
    public boolean t0;
    public android.view.MotionEvent n0;
    private final Runnable sendHoverExit = new unnamed.TaskRunnable2(this, 2);
    public final unnamed.InputModeHolder k0;

    private final int[] windowPosition = new int[2];

    public final unnamed.Density density = new unnamed.Density() {
    };

    public boolean z;

    public Object F;

    public final unnamed.WeakReferenceCache<unnamed.OwnedLayer> p0 = new unnamed.WeakReferenceCache<>();

    private final List<unnamed.OwnedLayer> dirtyLayers = new ArrayList<>();

    public AndroidComposeView(Context context) {
        super(context);
        k0 = new unnamed.InputModeHolder(new unnamed.InputModeValue(isInTouchMode() ? 1 : 2));
    }

    @Override
    public boolean dispatchHoverEvent(android.view.MotionEvent event) {
        if (t0) {
            // A held-back exit goes out before the next hover event.
            removeCallbacks(sendHoverExit);
            sendHoverExit.run();
        }
        if (n0 != null) {
            n0.recycle();
        }
        n0 = android.view.MotionEvent.obtain(event);
        if (event.getActionMasked() == android.view.MotionEvent.ACTION_HOVER_EXIT) {
            t0 = true;
            post(sendHoverExit);
            return true;
        }
        return G(event) != 0;
    }

    /** sendMotionEvent under the name its caller uses: hands a motion event to the view's hover handling; 1 when handled. */
    public int G(android.view.MotionEvent event) {
        return onHoverEvent(event) ? 1 : 0;
    }

    /** Keeps the view's position in its window, as the layout and scroll listeners ask after each change. */
    public void I() {
        getLocationInWindow(windowPosition);
    }

    public void D(unnamed.OwnedLayer layer, boolean isDirty) {
        if (!isDirty) {
            dirtyLayers.remove(layer);
        } else if (!dirtyLayers.contains(layer)) {
            dirtyLayers.add(layer);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
