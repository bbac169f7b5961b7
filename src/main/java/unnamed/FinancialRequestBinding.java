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

/**
 * Binding for a tabbed pager screen with a toolbar include and a monthly selector include. Dirty
 * bits: 1 is the title LiveData, 2 the toolbar binding, 4 the view model, and 8 a full rebind.
 */
public final class FinancialRequestBinding extends TabbedPagerBinding2 {
    public static final ViewDataBinding.e sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ComponentBinding financialRequestMonthlySelector;
    public long mDirtyFlags;
    public final LinearLayout mboundView2;

    static {
        // Ten slots, the same count passed to j in the constructor. The includes fill slots 3 and
        // 4, under layout children 0 and 1.
        ViewDataBinding.e includes = new ViewDataBinding.e(10);
        sIncludes = includes;
        includes.a(0, new int[]{3}, new int[]{2131624426}, new String[]{"toolbar"});
        includes.a(1, new int[]{4}, new int[]{2131624123}, new String[]{"financial_request_monthly_selector"});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428428, 5);
        sViewsWithIds.put(2131428972, 6);
        sViewsWithIds.put(2131429516, 7);
        sViewsWithIds.put(2131429431, 8);
        sViewsWithIds.put(2131429991, 9);
    }

    public FinancialRequestBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.j(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private FinancialRequestBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TabLayout) bindings[8], (ToolbarBinding) bindings[3], (ViewPager2) bindings[9]);
        // All bits start set, but h() below overwrites them with 8 before the first execution.
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag((Object) null);
        ((LinearLayout) bindings[1]).setTag((Object) null);
        ComponentBinding componentBinding = (ComponentBinding) bindings[4];
        this.financialRequestMonthlySelector = componentBinding;
        if (componentBinding != null) {
            componentBinding.j = this;
        }
        LinearLayout linearLayout = (LinearLayout) bindings[2];
        this.mboundView2 = linearLayout;
        linearLayout.setTag((Object) null);
        ViewDataBinding viewDataBinding = this.placeholder;
        if (viewDataBinding != null) {
            viewDataBinding.j = this;
        }
        // The tag lets this binding be looked up again from its root view.
        view.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public final void b() {
        String title;
        LiveData titleData;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FinancialRequestViewModel viewModel = this.viewModel;
        // 13 is 1 | 4 | 8, so the title is recomputed when the title LiveData, the view model or a
        // full rebind is pending. A change to the toolbar binding alone (bit 2) does not recompute
        // it.
        long titleDirty = dirtyFlags & 13;
        if (titleDirty != 0) {
            if (viewModel != null) {
                titleData = viewModel.getAccountIdLiveData();
            } else {
                titleData = null;
            }
            r(0, titleData);
            // A null view model or LiveData passes null as the format argument instead of skipping
            // the string.
            title = d.getResources().getString(2132083838, new Object[]{titleData != null ? (String) titleData.d() : null});
        } else {
            title = null;
        }
        // Only h() sets bit 8, so the description, icon and text are bound once per full rebind.
        if ((dirtyFlags & 8) != 0) {
            if (ViewDataBinding.n >= 4) {
                LinearLayout linearLayout = this.mboundView2;
                linearLayout.setContentDescription(linearLayout.getResources().getString(2132084613, new Object[]{this.mboundView2.getResources().getString(2132083849)}));
            }
            ToolbarBinding toolbarBinding = this.placeholder;
            ToolbarBindingAdapters.setToolbarIcon(d, 2131231102, toolbarBinding);
            ToolbarBindingAdapters.setToolbarTitle(d, 2132084837, this.placeholder);
        }
        if (titleDirty != 0) {
            this.placeholder.setTitle(title);
        }
        // The included bindings execute after the parent has pushed its values into them.
        this.placeholder.c();
        this.financialRequestMonthlySelector.c();
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.placeholder.f()) {
            return true;
        }
        if (this.financialRequestMonthlySelector.f()) {
            return true;
        }
        return false;
    }

    @Override
    public final void h() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        this.placeholder.h();
        this.financialRequestMonthlySelector.h();
        m();
    }

    // local field 0 is the title LiveData, 1 the toolbar binding, 2 the view model
    @Override
    public final boolean k(int localFieldId, int fieldId, Object object) {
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
    public final void p(LifecycleOwner lifecycleHost) {
        // The same lifecycle argument is passed on to both included bindings.
        super.p(lifecycleHost);
        this.placeholder.p(lifecycleHost);
        this.financialRequestMonthlySelector.p(lifecycleHost);
    }

    @Override
    public final void setViewModel(FinancialRequestViewModel financialRequestViewModel) {
        // Registered as local field 2. Bit 4 then forces the title to be recomputed on the next
        // execution.
        t(2, financialRequestViewModel);
        this.viewModel = financialRequestViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(77);
        m();
    }
}
