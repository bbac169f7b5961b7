/*
 * Holds a binding weakly, enqueued on the given queue once collected, together with a local field
 * id, a callback and the currently observed target.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * Weak reference to a binding that remembers the target observed for one of its local fields.
 */
public final class WeakPropertyListener<T> extends WeakReference<ViewDataBinding> {

    public final int localFieldId;

    public final ValueCallback2<T> listener;

    /**
     * Null while nothing is observed.
     */
    public T target;

    public WeakPropertyListener(
            final ViewDataBinding referent,
            final int localFieldId,
            final ValueCallback2<T> listener,
            final ReferenceQueue<ViewDataBinding> referenceQueue) {
        super(referent, referenceQueue);
        this.localFieldId = localFieldId;
        this.listener = listener;
    }

    /**
     * Returns true only when a target was present. The callback receives the old target before the
     * field is cleared.
     */
    public final boolean unregisterTarget() {
        if (this.target != null) {
            this.listener.onSuccess(this.target);
            this.target = null;
            return true;
        }
        this.target = null;
        return false;
    }
}
