/*
 * Binds a financial request screen: a tab layout and pager held by the superclass, an included
 * toolbar binding, an included monthly selector binding, and a LinearLayout whose content
 * description it sets. Dirty bits track changes: bit 1 for the title LiveData, 2 for the toolbar
 * binding, 4 for the view model and 8 for full invalidation. setViewModel() and onFieldChange()
 * set bits. executeBindings() takes and clears the bits in one locked step, rebinds what they
 * cover, then flushes both included bindings. invalidateAll(), hasPendingBindings() and
 * setLifecycleOwner() also reach into the two included bindings.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class FinancialRequestBinding extends TabbedPagerBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Included binding taken from slot 4; the constructor sets its containing binding to this one.
     */
    public final ComponentBinding financialRequestMonthlySelector;
    public long mDirtyFlags;
    public final LinearLayout mboundView2;

    static {
        // Ten slots, the same count passed to mapBindings in the constructor. The includes fill slots 3 and
        // 4, under layout children 0 and 1.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"toolbar"}, new int[]{3}, new int[]{2131624426});
        includes.setIncludes(1, new String[]{"financial_request_monthly_selector"}, new int[]{4}, new int[]{2131624123});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428428, 5);
        sViewsWithIds.put(2131428972, 6);
        sViewsWithIds.put(2131429516, 7);
        sViewsWithIds.put(2131429431, 8);
        sViewsWithIds.put(2131429991, 9);
    }

    public FinancialRequestBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree and fills ten slots: 0 to 2 hold LinearLayouts, 3 and 4
        // the included bindings, 8 the tab layout and 9 the pager.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private FinancialRequestBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TabLayout) bindings[8], (ToolbarBinding) bindings[3], (ViewPager2) bindings[9]);
        // All bits start set, but invalidateAll() below overwrites them with 8 before the first execution.
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag((Object) null);
        ((LinearLayout) bindings[1]).setTag((Object) null);
        ComponentBinding componentBinding = (ComponentBinding) bindings[4];
        this.financialRequestMonthlySelector = componentBinding;
        if (componentBinding != null) {
            componentBinding.mContainingBinding = this;
        }
        LinearLayout linearLayout = (LinearLayout) bindings[2];
        this.mboundView2 = linearLayout;
        linearLayout.setTag((Object) null);
        ViewDataBinding viewDataBinding = this.placeholder;
        if (viewDataBinding != null) {
            viewDataBinding.mContainingBinding = this;
        }
        view.setTag(R.id.dataBinding, this);
        // Must run last, after financialRequestMonthlySelector is assigned, because
        // invalidateAll() calls into both included bindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String title;
        LiveData titleData;
        long dirtyFlags;
        // Copying and zeroing in one locked step means bits set by a change during this pass stay
        // set for the next pass and are not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FinancialRequestViewModel viewModel = this.viewModel;
        // Mask 13 covers bits 1, 4 and 8, so the title is recomputed when the LiveData changes,
        // the view model changes or everything is invalidated. For example, flags 4 give 4 & 13 =
        // 4 and recompute it, while flags 2 give 0 and leave it alone; the included bindings are
        // still flushed at the end.
        long titleDirty = dirtyFlags & 13;
        if (titleDirty != 0) {
            if (viewModel != null) {
                titleData = viewModel.getAccountIdLiveData();
            } else {
                // With a null view model, slot 0 is registered with null and the title string is
                // formatted with a null argument.
                titleData = null;
            }
            // Registering slot 0 makes later changes of this LiveData arrive in onFieldChange()
            // with localFieldId 0, which sets bit 1.
            updateLiveDataRegistration(0, titleData);
            title = mRoot.getResources().getString(2132083838, new Object[]{titleData != null ? (String) titleData.d() : null});
        } else {
            title = null;
        }
        // Only invalidateAll() sets bit 8, so the description, icon and text are bound once per full rebind.
        if ((dirtyFlags & 8) != 0) {
            if (ViewDataBinding.SDK_INT >= 4) {
                LinearLayout linearLayout = this.mboundView2;
                linearLayout.setContentDescription(linearLayout.getResources().getString(2132084613, new Object[]{this.mboundView2.getResources().getString(2132083849)}));
            }
            ToolbarBinding toolbarBinding = this.placeholder;
            ToolbarBindingAdapters.setToolbarIcon(mRoot, 2131231102, toolbarBinding);
            ToolbarBindingAdapters.setToolbarTitle(mRoot, 2132084837, this.placeholder);
        }
        if (titleDirty != 0) {
            this.placeholder.setTitle(title);
        }
        // Both included bindings are flushed on every pass, whichever bits were set, so their own
        // pending work runs together with this binding's.
        this.placeholder.executePendingBindings();
        this.financialRequestMonthlySelector.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // This binding's own bits are checked first, under the lock; the included bindings are
        // asked only when none are set.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.placeholder.hasPendingBindings()) {
            return true;
        }
        if (this.financialRequestMonthlySelector.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits 1, 2 and 4 are dropped; bit 8 alone still
            // recomputes the title, because 8 lies inside mask 13.
            this.mDirtyFlags = 8;
        }
        // Both included bindings are invalidated as well, so they rebind fully on their next pass.
        this.placeholder.invalidateAll();
        this.financialRequestMonthlySelector.invalidateAll();
        requestRebind();
    }

    // local field 0 is the title LiveData, 1 the toolbar binding, 2 the view model
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For each local field, only fieldId 0 counts; any other property id returns false and
        // leaves the flags unchanged.
        if (localFieldId == 0) {
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (localFieldId == 1) {
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (localFieldId != 2 || fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleHost) {
        // Passes the same owner to both included bindings, so they follow the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleHost);
        this.placeholder.setLifecycleOwner(lifecycleHost);
        this.financialRequestMonthlySelector.setLifecycleOwner(lifecycleHost);
    }

    @Override
    public final void setViewModel(FinancialRequestViewModel financialRequestViewModel) {
        // Registering slot 2 sends change notifications from the new view model to onFieldChange()
        // with localFieldId 2, which sets bit 4.
        updateRegistration(2, financialRequestViewModel);
        this.viewModel = financialRequestViewModel;
        synchronized (this) {
            // Bit 4 falls inside mask 13, so the next executeBindings() reads the title LiveData
            // from the new view model.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }
}
