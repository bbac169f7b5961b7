/*
 * Data binding for a transactions screen with a tab layout, a ViewPager2 and two included layouts:
 * the toolbar and the overview content. The constructor maps five views, links both included
 * bindings back to this one, tags the root and calls invalidateAll. invalidateAll sets flag 0x4
 * and invalidates the children. executeBindings applies the toolbar icon and title only under that
 * flag, then always flushes both children. hasPendingBindings also asks the children.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TransactionsBinding extends TabsViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * -1 sets all bits, so the binding counts as pending even before the constructor's
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        // Five slots: 0 is the root, 1 and 2 are the included toolbar and content, 3 is the tab
        // layout and 4 is the pager.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        String[] include1Names = {"toolbar", "transactions_overview_content"};
        int[] include1Ids = {1, 2};
        int[] include1Layouts = {R.layout.toolbar, 2131624435};
        // Both includes sit under the view in slot 0, the root LinearLayout.
        sIncludes.setIncludes(0, include1Names, include1Ids, include1Layouts);

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bankPaymentsTabLayout, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
    }

    public TransactionsBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change arriving during the
            // update marks the binding dirty again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Icon and title are applied only when flag 0x4 is set, which invalidateAll sets. Flags 0x1 and 0x2
        // only mark dirtiness.
        if ((dirtyFlags & 0x4L) != 0) {
            ToolbarBindingAdapters.setToolbarIcon(mRoot, R.drawable.ctsq_ic_back, pagerBinding);
            ToolbarBindingAdapters.setToolbarTitle(mRoot, R.string.ctsq_client_mode_transactions, pagerBinding);
        }
        pagerBinding.executePendingBindings();
        contentBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pagerBinding.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        pagerBinding.invalidateAll();
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding held as pagerBinding and 1 is the content binding,
        // matching the flag mapping below; any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangePagerBinding((ToolbarBinding) object, fieldId);
            case 1:
                return onChangeContentBinding((TransactionsBinding2) object, fieldId);
        }
        return false;
    }

    private boolean onChangePagerBinding(ToolbarBinding ToolbarBinding, int fieldId) {
        // Only field id 0 of the child marks this binding dirty; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): pagerBinding
        flag 1 (0x2L): contentBinding
        flag 2 (0x4L): null
    flag mapping end*/
    private TransactionsBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, ((TransactionsBinding2) (objects[2])), ((TabLayout) (objects[3])), ((ToolbarBinding) (objects[1])), ((ViewPager2) (objects[4])));
        // Each included binding is linked back only when present, so a child's changes can reach
        // this containing binding.
        if (contentBinding != null) {
            contentBinding.mContainingBinding = this;
        }
        ((LinearLayout) objects[0]).setTag(null);
        if (pagerBinding != null) {
            pagerBinding.mContainingBinding = this;
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private boolean onChangeContentBinding(TransactionsBinding2 TransactionsBinding2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner on to both included bindings, so all three share one lifecycle
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        pagerBinding.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }
}
