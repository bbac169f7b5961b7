/*
 * Data binding for a settings layout with a toolbar and two SettingCard views and no bound
 * variables, so executing bindings only clears the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.melvania.android.ui.components.SettingAuthenticationCard;
import fr.melvania.android.ui.components.SettingCard;
import fr.melvania.android.ui.components.Toolbar;

public final class SettingsBindingImpl extends SettingsBinding {
    /**
     * Maps view ids to slots in the bindings array; slot 0 is the root LinearLayout, which has no
     * entry here.
     */
    public static final SparseIntArray idToIndex;
    /**
     * -1 sets every bit, so a new instance reports pending bindings until executeBindings runs.
     */
    public long dirtyFlags = -1;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.toolbar, 1);
        idToIndex.put(R.id.settingsFingerprint, 2);
        idToIndex.put(R.id.settingsBiometryCard, 3);
    }

    public SettingsBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 4 is the slot count: the root plus the three mapped views.
        this(dataBindingComponent, view,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 4, (ViewDataBinding.IncludedLayouts) null, idToIndex));
    }

    private SettingsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (SettingCard) bindings[2], (SettingCard) bindings[3], (Toolbar) bindings[1]);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        // Tagging the root view with this binding lets data binding look this instance up from the
        // view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty, then requestRebind schedules a later executeBindings, which
            // clears the flag.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
