package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Layout binding with no expressions. Its flags only record whether the initial pass is still
 * pending.
 */
public final class ActionButtonBinding extends SimpleButtonBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        // The progress view takes slot 1 and is handed to the superclass as a Button.
        sViewsWithIds.put(R.id.progress, 1);
    }

    public ActionButtonBinding(BindingComponent bindingComponent, View root) {
        Object[] bindings = ViewDataBinding.j(bindingComponent, root, 2, null, sViewsWithIds);
        super(bindingComponent, root, (Button) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public final void b() {
        // There is nothing to bind, so a pass only clears the flags.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void h() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        m();
    }

    @Override
    public final boolean k(int localFieldId, int fieldId, Object object) {
        // No fields are observed, so no change notification is ever accepted.
        return false;
    }
}
