package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

import fr.melvania.android.ui.components.DropdownAutoCompleteTextView;

public final class DropdownFieldBinding2 extends DropdownFieldBinding {
    public static final SparseIntArray viewIdToResource;
    /**
     * A nonzero value means a rebind is pending. It is read and written only while holding the
     * lock on this.
     */
    public long dirtyFlags;

    static {
        viewIdToResource = new SparseIntArray();
        viewIdToResource.put(2131429015, 1);
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void h() {
        synchronized (this) {
            // All flags are marked dirty under the lock, and m() is called only after the lock is
            // released.
            this.dirtyFlags = 1;
        }
        m();
    }

    @Override
    public final boolean k(int fieldId, int localFieldId, Object observable) {
        // Always returns false, so no observable field change ever marks this binding dirty.
        return false;
    }

    public DropdownFieldBinding2(Object binding, View root, TextInputLayout textFieldTil, DropdownAutoCompleteTextView textFieldActv) {
        super(binding, root, textFieldTil, textFieldActv);
    }
}
