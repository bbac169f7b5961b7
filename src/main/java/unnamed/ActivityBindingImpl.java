/*
 * Binds a screen with a title text, an action button and an included toolbar to a
 * FinancialRequestViewModel. Inputs that change set bits in mDirtyFlags: setViewModel() for a new
 * view model, and onFieldChange() for a change in an observed object. requestRebind() then
 * schedules executeBindings(), which reads and clears the mask and updates only the views those
 * bits touch. Clicks on the button go through a ClickAdapter back to onViewClick(), which calls
 * the view model's onCancel(). The included toolbar binding is invalidated, given the lifecycle
 * owner and executed together with this one.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.DataBindingComponent;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

public final class ActivityBindingImpl extends ActivityBindingBase implements ClickAdapter.Callback2 {
    /**
     * The layout has six bound views, indexed 0 to 5 in the array that mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;
    public final ClickAdapter mCallback1;
    /**
     * Dirty bits: 1 = title LiveData, 2 = amount LiveData, 4 = slot 2, 8 = view model, 16 = full
     * rebind. It starts at -1 so every bit is set until invalidateAll() narrows it to 16.
     */
    public long mDirtyFlags = -1;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includes = includedLayouts;
        // The root view, at index 0, includes the "toolbar" layout, and its binding goes into slot
        // 3 of the view array.
        includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{3}, new int[]{2131624426});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // These two views have no binding expressions and are only mapped by id into slots 4 and
        // 5.
        sparseIntArray.put(R.id.amount_tv, 4);
        sparseIntArray.put(R.id.title_tv, 5);
    }

    public ActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once, using the include table and the id map, and the private
        // constructor unpacks the resulting array by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    private ActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root, (TextView) objArr[1], (MaterialButton) objArr[2], (ToolbarBinding) objArr[3]);
        TextView textView = (TextView) objArr[1];
        MaterialButton button = (MaterialButton) objArr[2];
        ImageView iconView = (ImageView) objArr[4];
        TextView labelView = (TextView) objArr[5];
        // The tags of the bound views are cleared once they have been mapped, and the root is then
        // tagged with this binding.
        this.titleView.setTag(null);
        this.actionButton.setTag(null);
        ((LinearLayout) objArr[0]).setTag(null);
        ViewDataBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            // Links the included toolbar binding back to this binding as its container.
            toolbarBinding.mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
        this.mCallback1 = new ClickAdapter(this);
        // Sets the mask to 16 and requests the first full bind, so all views are written once even
        // if no view model is ever set.
        invalidateAll();
    }

    @Override
    public final void onViewClick(View view) {
        FinancialRequestViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onCancel();
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any dirty bit here counts as pending. Otherwise the answer comes from the toolbar,
            // so pending work in either binding is reported.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // The first argument is the registration slot and the second is the field id. Only field
        // id 0, a change of the whole object, marks a bit: slot 0 sets 1, slot 1 sets 2, slot 2
        // sets 4 and slot 3 sets 8. Any other slot or field id returns false, so no rebind
        // follows. For example, an emission from the amount LiveData in slot 1 sets bit 2.
        if (i == 0) {
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (i == 1) {
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (i == 2) {
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (i != 3) {
            return false;
        } else {
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(FinancialRequestViewModel viewModel) {
        // Registers the view model in slot 3, the slot that onFieldChange() maps to bit 8.
        updateRegistration(3, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        Spanned spanned;
        synchronized (this) {
            // The mask is copied and zeroed under the lock. A change that arrives while the views
            // are being written then sets fresh bits for the next pass instead of being wiped.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FinancialRequestViewModel viewModel = this.viewModel;
        // 27 is 16+8+2+1, 25 is 16+8+1 and 26 is 16+8+2. If only the amount LiveData changed, j is
        // 2: j&25 is 0, so the toolbar title is left alone, and j&26 is 2, so only the text is
        // rebuilt.
        long j2 = j & 27;
        if (j2 != 0) {
            if ((j & 25) != 0) {
                LiveData titleLiveData = viewModel != null ? viewModel.getAccountIdLiveData() : null;
                // The title LiveData goes in slot 0, the slot that onFieldChange() maps to bit 1.
                updateLiveDataRegistration(0, titleLiveData);
                // The resource string is formatted with the LiveData's current value, or with null
                // when there is no view model or LiveData.
                str = this.mRoot.getResources().getString(2132083838, new Object[]{titleLiveData != null ? (String) titleLiveData.d() : null});
            } else {
                str = null;
            }
            if ((j & 26) != 0) {
                LiveData amountValue = viewModel != null ? viewModel.getAmountLive() : null;
                // The amount LiveData goes in slot 1, the slot that onFieldChange() maps to bit 2.
                updateLiveDataRegistration(1, amountValue);
                // The amount is formatted into a resource string, which is then parsed as HTML in
                // legacy mode (flag 0) so that its markup becomes styled spans.
                spanned = androidx.core.text.HtmlCompat.fromHtml(this.titleView.getResources().getString(2132083226, new Object[]{amountValue != null ? (Integer) amountValue.d() : null}), 0);
            } else {
                spanned = null;
            }
        } else {
            str = null;
            spanned = null;
        }
        if ((j & 26) != 0) {
            TextViewUtils.setTextIfChanged(this.titleView, spanned);
        }
        // The click listener, the toolbar navigation listener and the toolbar title resource never
        // depend on the view model, so they are set only on a full rebind.
        if ((j & 16) != 0) {
            this.actionButton.setOnClickListener(this.mCallback1);
            this.toolbar.toolbar.setNavigationOnClickListener(null);
            ToolbarBindingAdapters.setToolbarTitle(this.mRoot, 2132084837, this.toolbar);
        }
        if ((j & 25) != 0) {
            this.toolbar.setTitle(str);
        }
        // The toolbar's own pending bindings run at the end of every pass, after this binding's
        // views are written.
        this.toolbar.executePendingBindings();
    }
}
