/*
 * Data binding for a contact details screen: an included toolbar, a text view filled with fixed
 * HTML text, and a TextCard that shows the view model's www summary LiveData. Pending work is kept
 * in the dirtyFlags bitmask. Bits 1, 2 and 4 are set by onFieldChange for observed fields 0, 1 and
 * 2, and bit 4 also by setViewModel. Bit 8 comes only from invalidateAll and drives the constant
 * toolbar and HTML setup. executeBindings takes and clears the mask under the lock, applies just
 * the parts whose bits are set, then runs the toolbar binding's own pending work.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import fr.melvania.android.ui.components.TextCard;

public final class ContactDetailsBinding extends ContactDetailsBindingBase {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;
    public long dirtyFlags;
    public final TextView textView;
    public final TextCard textCard;

    static {
        // Five binding slots; slot 0 declares the toolbar layout as an include that fills slot 3.
        ViewDataBinding.IncludedLayouts eVar = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES = eVar;
        eVar.setIncludes(0, new String[]{"toolbar"}, new int[]{3}, new int[]{2131624426});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        // The view with this id is placed in slot 4, which the constructor hands to the superclass
        // as a TextView.
        sparseIntArray.put(2131429875, 4);
    }

    public ContactDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_ID_MAP));
    }

    private ContactDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the toolbar binding and slot 4 the TextView from the id map; slots 0 to 2 are
        // the root layout, the text view and the text card used below.
        super(bindingComponent, root, (ToolbarBinding) bindings[3], (TextView) bindings[4]);
        // All bits set; invalidateAll() below then replaces this with bit 8 alone.
        this.dirtyFlags = -1L;
        ViewDataBinding binding = this.header;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        ((LinearLayout) bindings[0]).setTag(null);
        TextView textView = (TextView) bindings[1];
        this.textView = textView;
        textView.setTag(null);
        TextCard textCard = (TextCard) bindings[2];
        this.textCard = textCard;
        textCard.setTag(null);
        // Stores this binding on the root view under a tag key, so it can be looked up from the
        // view.
        root.setTag(2131428222, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CompanyViewModel companyViewModel = this.viewModel;
        String str = null;
        // Mask 14 is bits 2, 4 and 8, so the summary is recomputed when the LiveData changed, the
        // view model changed, or everything was invalidated. For example, after setViewModel dirty
        // is 4, 4 & 14 is 4, and the text card updates but the toolbar block is skipped.
        long j = dirty & 14;
        if (j != 0) {
            LiveData liveData;
            if (companyViewModel != null) {
                liveData = companyViewModel.getWwwSummary();
            } else {
                liveData = null;
            }
            // Rebinds observed field 1 to the current view model's LiveData, so its later changes
            // set bit 2 through onFieldChange; a null view model unregisters it.
            updateLiveDataRegistration(1, liveData);
            if (liveData != null) {
                str = (String) liveData.d();
            }
        }
        // Bit 8 is set only by invalidateAll, including the call at the end of the constructor, so
        // the toolbar icon, title and HTML text are applied on the first pass and after each full
        // invalidation.
        if ((dirty & 8) != 0) {
            ToolbarBindingAdapters.setToolbarIcon(this.mRoot, 2131231102, this.header);
            ToolbarBindingAdapters.setToolbarTitle(mRoot, 2132084632, this.header);
            AppUtils2.setHtmlText(this.textView, 2132084631, 0, this.textView);
        }
        if (j != 0) {
            this.textCard.setText(str);
        }
        // Runs even when nothing here was dirty, so the toolbar's pending changes are still
        // applied.
        this.header.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The local flags are checked under the lock first; the toolbar binding's state is checked
        // after the lock is released.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping other pending bits; this is harmless because 8 &
            // 14 is nonzero, so the summary is refreshed as well.
            this.dirtyFlags = 8L;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 marks anything dirty. For local fields 0, 1 and 2 it sets bits 1, 2 and 4
        // respectively; any other local field or fieldId returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            }
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(CompanyViewModel companyViewModel) {
        // Registers the view model as observed field 2, so its own change notifications set bit 4
        // through onFieldChange.
        updateRegistration(2, companyViewModel);
        this.viewModel = companyViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }
}
