/*
 * Data binding for a layout with two bound views: a root LinearLayout and a SettingCard. The
 * public constructor maps the views and hands the SettingCard to the base binding. It then tags
 * the root with this binding and marks everything dirty. With no variables or observed fields,
 * executeBindings only clears the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.melvania.android.ui.components.SettingCard;

/**
 * Binding for a layout whose root LinearLayout holds a {@link SettingCard}.
 */
public final class SettingCardBinding4 extends BaseSettingCardBinding
{

    /**
     * Maps a view id in the layout to binding slot 1, the SettingCard.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding counts as dirty before the first invalidateAll call.
     */
    public long dirtyFlags = -1L;

    static
    {
        sViewsWithIds.put(2131428065, 1);
    }

    public SettingCardBinding4(final DataBindingComponent bindingComponent, final View root)
    {
        // The count of 2 covers slot 0, the root, and slot 1, the SettingCard.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private SettingCardBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Slot 0 is the root LinearLayout, whose layout tag is cleared.
        super(bindingComponent, root, (SettingCard) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under a fixed tag key, so it can be looked up from the
        // view.
        root.setTag(2131428222, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            // No views are updated here; clearing the flags is all a rebind does.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Stays true after invalidateAll until executeBindings runs.
            if (dirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // Marks the binding dirty before requestRebind runs.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)
    {
        // No observable fields exist, so every change is reported as not handled.
        switch (localFieldId)
        {
            default:
                return false;
        }
    }

}
