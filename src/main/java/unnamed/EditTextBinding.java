/*
 * Data binding for a screen with an input field, error views and a login button. The setter and
 * the change callback record what changed as bits in dirtyFlags: bit 1 is a new error message, bit
 * 2 an input change and bit 4 a full invalidation. executeBindings reads and clears those bits
 * under the object lock and refreshes only the views they affect. During a pass, bits 8 to 256 are
 * added to the local copy to record which branch was taken.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;

import fr.melvania.android.model.EditTextState;
import fr.melvania.android.ui.components.EditText;
import fr.melvania.android.ui.components.StateButton;

public final class EditTextBinding extends BaseBinding {

    /**
     * Text-change callback, attached to the input field only on a full invalidation.
     */
    public ChangeCallback callback;
    /**
     * Pending change bits; read and written under this object's lock.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long dirty;
        String error;
        int length;
        int lengthIsEight;
        EditTextState editTextState;
        int visibility;
        boolean hasError;
        // Copying and clearing in one locked step means a change that arrives during the pass sets
        // fresh bits for the next rebind instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String currentError = this.errorMessage;
        // Mask 6 covers an input change (2) or a full invalidation (4); the input length is read
        // only in that case.
        long inputDirty = dirty & 6;
        boolean enabled = false;
        if (inputDirty != 0) {
            CharSequence text = this.icm.getText();
            if (text != null) {
                length = text.length();
            } else {
                length = 0;
            }
            // An 8-character input sets bit 64, and any other length sets bit 32; only bit 32 lets
            // the 10-character check below succeed.
            if (length == 8) {
                lengthIsEight = 1;
            } else {
                lengthIsEight = 0;
            }
            if (inputDirty != 0) {
                if (lengthIsEight != 0) {
                    dirty |= 64;
                } else {
                    dirty |= 32;
                }
            }
            error = currentError;
        } else {
            error = currentError;
            lengthIsEight = 0;
            length = 0;
        }
        // Mask 5 covers an error change (1) or a full invalidation (4).
        long errorDirty = dirty & 5;
        if (errorDirty != 0) {
            if (error == null) {
                hasError = false;
            } else {
                hasError = true;
            }
            if (errorDirty != 0) {
                if (hasError) {
                    dirty |= 272;
                } else {
                    dirty |= 136;
                }
            }
            // 0 and 8 are View.VISIBLE and View.GONE, so the error views show only while a message
            // is set.
            if (hasError) {
                visibility = 0;
            } else {
                visibility = 8;
            }
            if (hasError) {
                editTextState = EditTextState.ERROR;
            } else {
                editTextState = EditTextState.VALID;
            }
        } else {
            // These defaults are never applied, because the view updates below also require mask
            // 5.
            hasError = false;
            editTextState = null;
            visibility = 0;
        }
        boolean lengthIsTen = false;
        // A length of 10 counts only on the non-8 branch; for example, a 10-character input sets
        // bit 32, and lengthIsTen becomes true.
        if ((dirty & 32) == 0 || length != 10) {
            lengthIsTen = false;
        } else {
            lengthIsTen = true;
        }
        long buttonDirty = dirty & 6;
        // The button is activated for exactly 8 or exactly 10 characters; for example, 9
        // characters leaves it inactive.
        if (buttonDirty != 0) {
            if (lengthIsEight != 0) {
                enabled = true;
            } else {
                enabled = lengthIsTen;
            }
        }
        if ((dirty & 5) != 0) {
            this.btError.setVisibility(visibility);
            EditTextBindings.setState(this.icm, editTextState);
            TextViewUtils.setTextIfChanged(this.errorText, error);
            this.errorText.setVisibility(visibility);
        }
        // The callback is attached only on a full invalidation, not on each input change.
        if ((dirty & 4) != 0) {
            EditText editText = this.icm;
            EditTextBindings.bindCallback(this.callback, null, editText);
        }
        if (buttonDirty != 0) {
            StateButtonBindings.setActivated(this.loginBt, enabled);
        }
    }

    /**
     * True while any dirty bit is still waiting for a pass.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assignment replaces any earlier bits with 4. Because 4 falls inside both masks
            // 6 and 5, the next pass recomputes every view.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void setErrorMessage(String str) {
        this.errorMessage = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies observers before scheduling the rebind; that rebind sees bit 1 and refreshes
        // the error views.
        notifyPropertyChanged(33);
        requestRebind();
    }

    /**
     * Static map from layout view resource ids to binding view indices 5 through 16.
     */
    public static final SparseIntArray viewIdIndex;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(2131428742, 5);
        sparseIntArray.put(2131428654, 6);
        sparseIntArray.put(2131428746, 7);
        sparseIntArray.put(2131428653, 8);
        sparseIntArray.put(2131428019, 9);
        sparseIntArray.put(2131428743, 10);
        sparseIntArray.put(2131429825, 11);
        sparseIntArray.put(2131429830, 12);
        sparseIntArray.put(2131427907, 13);
        sparseIntArray.put(2131427905, 14);
        sparseIntArray.put(2131427906, 15);
        sparseIntArray.put(2131427751, 16);
    }

    public EditTextBinding(Object obj, View view, TextView textView, Button button, MaterialButton materialButton, MaterialButton materialButton2, SwitchCompat switchCompat, EditText editText, StateButton stateButton, NestedScrollView nestedScrollView, TextView textView2) {
        super(obj, view, textView, button, materialButton, materialButton2, switchCompat, editText, stateButton, nestedScrollView, textView2);
    }
}
