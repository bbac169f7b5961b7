/*
 * Binds a detail layout of seven text views, a button and an included toolbar to a
 * CompanyViewModel. The constructors capture the views from a mapped bindings array, and
 * invalidateAll() then marks the binding for its first pass. setViewModel() and onFieldChange()
 * record what changed as bits in mDirtyFlags and schedule a rebind. executeBindings() reads and
 * clears those bits, then writes only the parts each bit covers: the static HTML text and toolbar
 * settings, or the capital text and its visibility. The toolbar's own binding is invalidated,
 * queried and executed alongside this one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

public final class DetailViewBinding extends DetailBindingBase {
    /**
     * Ten binding slots in all; the root layout in slot 0 includes one toolbar layout, which lands
     * in slot 8.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a single view id to slot 9, which the private constructor casts to the Button handed to
     * the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    public final TextView textView7;
    /**
     * Starts with every bit set until invalidateAll() in the constructor replaces it with 0x8.
     */
    public long mDirtyFlags = -1;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{8}, new int[]{2131624426});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131427942, 9);
    }

    public DetailViewBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 10-slot array whose indices the private constructor relies on: 0 is
        // the root LinearLayout, 1 to 7 are the text views, 8 is the toolbar and 9 is the button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DetailViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[9],
        (ToolbarBinding) bindings[8]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Each view's tag is cleared once the view has been captured into its field.
        this.textView1 = (TextView) bindings[1];
        this.textView1.setTag(null);
        this.textView2 = (TextView) bindings[2];
        this.textView2.setTag(null);
        this.textView3 = (TextView) bindings[3];
        this.textView3.setTag(null);
        this.textView4 = (TextView) bindings[4];
        this.textView4.setTag(null);
        this.textView5 = (TextView) bindings[5];
        this.textView5.setTag(null);
        this.textView6 = (TextView) bindings[6];
        this.textView6.setTag(null);
        this.textView7 = (TextView) bindings[7];
        this.textView7.setTag(null);
        // Linking the toolbar binding back to this one lets rebind requests from the toolbar go
        // through this binding.
        ViewDataBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            toolbarBinding.mContainingBinding = this;
        }
        // Tagging the root with this binding lets later lookups from the root view return this
        // same instance.
        root.setTag(2131428222, this);
        invalidateAll();
    }

    private boolean onChangeToolbar(ToolbarBinding binding, int fieldId) {
        // Only field id 0 marks the toolbar dirty; any other id returns false and leaves the flags
        // unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeViewModelCapitalFormatted(LiveData<String> value, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeViewModel(CompanyViewModel value, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to the dirty bit 1 << id: 0 to 1, 1 to 2 and 2 to 4. An unknown
        // id returns false.
        switch(localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarBinding)object, fieldId);
            case 1:
                return onChangeViewModelCapitalFormatted((LiveData<String>)object, fieldId);
            case 2:
                return onChangeViewModel((CompanyViewModel)object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar binding gets the same lifecycle owner as this binding.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String textView7Text = null;
        String capitalFormattedValue = null;
        int textView7Visibility = 0;
        LiveData<String> viewModelCapitalFormatted = null;
        // Read and clear under the lock, so a change that arrives while executeBindings() runs sets a fresh bit
        // and is handled on the next pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CompanyViewModel viewModel = this.viewModel;
        // The mask 0xe covers bits 2, 4 and 8. For example, setViewModel() sets 0x4, and 0x4 & 0xe
        // is nonzero, so textView7 is recomputed; bit 1 alone (a toolbar change) skips this block.
        if ((dirtyFlags & 0xeL) != 0L) {
            if (viewModel != null) viewModelCapitalFormatted = viewModel.capitalFormatted;
            // Id 1 must match case 1 in onFieldChange(), which maps changes to dirty bit 2.
            updateLiveDataRegistration(1, viewModelCapitalFormatted);
            // The value stays null when there is no view model or no LiveData, and that hides
            // textView7 below.
            capitalFormattedValue = (viewModelCapitalFormatted != null ? (String)viewModelCapitalFormatted.d() : null);
            boolean hasCapitalFormatted = capitalFormattedValue != null;
            String capitalFormattedLabel = textView7.getResources().getString(2132083832, new Object[] {capitalFormattedValue});
            if ((dirtyFlags & 0xeL) != 0L) {
                dirtyFlags |= (hasCapitalFormatted ? 32L : 16L);
            }
            // 0 is View.VISIBLE and 8 is View.GONE.
            textView7Visibility = hasCapitalFormatted ? 0 : 8;
            textView7Text = textView7.getResources().getString(2132083898, new Object[] {capitalFormattedLabel});
        }
        // Bit 8 is set only by invalidateAll(), so the static HTML text, toolbar icon and title
        // are written on the first pass or after a full invalidation.
        if ((dirtyFlags & 0x8L) != 0L) {
            AppUtils2.setHtmlText(textView1, 2132084036, 0, textView1);
            AppUtils2.setHtmlText(textView2, 2132084040, 0, textView2);
            AppUtils2.setHtmlText(textView3, 2132084041, 0, textView3);
            AppUtils2.setHtmlText(textView4, 2132084042, 0, textView4);
            AppUtils2.setHtmlText(textView5, 2132084031, 0, textView5);
            AppUtils2.setHtmlText(textView6, 2132084032, 0, textView6);
            ToolbarBindingAdapters.setToolbarIcon(mRoot, 2131231102, toolbar);
            ToolbarBindingAdapters.setToolbarTitle(mRoot, 2132084045, toolbar);
        }
        // After invalidateAll() the flags are 0x8, which also matches 0xe, so a full pass writes
        // both the static text and textView7.
        if ((dirtyFlags & 0xeL) != 0L) {
            TextViewUtils.setTextIfChanged(textView7, textView7Text);
            textView7.setVisibility(textView7Visibility);
        }
        // The toolbar's pending bindings run in the same pass even when none of this binding's own
        // bits were set.
        this.toolbar.executePendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning the flags drops any pending bit 1, and the toolbar.invalidateAll() call
            // just below invalidates the toolbar binding itself.
            this.mDirtyFlags = 0x8L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work counts whether it sits in this binding's flags or in the toolbar
            // binding's.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(CompanyViewModel ViewModel) {
        // Id 2 must match case 2 in onFieldChange().
        updateRegistration(2, ViewModel);
        // The new object is registered under local id 2 before it is stored, and then bit 4 is
        // marked so the next executeBindings() pass recomputes textView7 from it.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }
}
