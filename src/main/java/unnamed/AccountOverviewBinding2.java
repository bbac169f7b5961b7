/*
 * Binds an account overview layout to a nullable label and an ExpensesSpreadingViewModel, filling
 * two card headers, two alert cards, a label view, an action button, a content layout and an
 * included toolbar. Setters and the on...Change handlers only OR bits into dirtyFlags and request
 * a rebind. executeBindings() later takes and clears those bits, re-reads each LiveData whose mask
 * is hit, registers it under a fixed local id and writes only the views tied to those bits.
 * invalidateAll(), hasPendingBindings(), setLifecycleOwner() and every pass also forward to the
 * included ToolbarBinding.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import fr.melvania.android.ui.components.AccountOverviewHeader;
import fr.melvania.android.ui.components.AlertCard;

public final class AccountOverviewBinding2 extends ViewBindingBase4 {
    /**
     * Describes the 12-slot binding array, including the toolbar layout that sits under slot 0's
     * view.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps one view id to slot 11, for a view found by its id instead of by a binding tag.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final AccountOverviewHeader primaryHeader;
    public final AccountOverviewHeader secondaryHeader;
    public final ConstraintLayout contentLayout;
    /**
     * One bit per source: 0x1 isLoading, 0x2 bankNameLabel, 0x4 toolbar, 0x8 accountIdMap, 0x10
     * bankLabelWithIban, 0x20 accountIconMap, 0x40 error, 0x80 viewModel, 0x100 ibanMasked, 0x200
     * label, 0x400 full rebind. The constructor's invalidateAll() replaces the initial -1 with 0x400.
     */
    public long dirtyFlags = -1L;

    static {
        // Slots 0 to 9 hold the layout's bound views, 10 holds the included toolbar and 11 holds
        // the view found by id.
        ViewDataBinding.IncludedLayouts eVar = new ViewDataBinding.IncludedLayouts(12);
        INCLUDES = eVar;
        int[] iArr = {10};
        // The layout named "toolbar" is included inside slot 0's view and bound into slot 10,
        // using the given layout resource id.
        eVar.setIncludes(0, new String[]{"toolbar"}, iArr, new int[]{2131624426});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(2131429712, 11);
    }

    /**
     * Takes views already resolved by mapBindings; the array must be the 12-slot one built from
     * INCLUDES and VIEWS_WITH_IDS, so that each cast meets the view type it expects.
     */
    private AccountOverviewBinding2(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // Slot indexes here must match the layout of the 12-slot array from ViewDataBinding.mapBindings.
        super(bindingComponent, root, (MaterialCardView) objArr[3], (MaterialCardView) objArr[5], (AlertCard) objArr[2], (AlertCard) objArr[7], (TextView) objArr[8], (MaterialButton) objArr[9], (ToolbarBinding) objArr[10]);
        TextView textView = (TextView) objArr[11];
        // Each bound view's tag is cleared once the binding holds the view, since mapBindings used
        // those tags to find it.
        this.primaryCard.setTag(null);
        this.secondaryCard.setTag(null);
        this.labelView.setTag(null);
        this.actionButton.setTag(null);
        this.firstAlert.setTag(null);
        ((LinearLayout) objArr[0]).setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[1];
        this.contentLayout = constraintLayout;
        constraintLayout.setTag(null);
        AccountOverviewHeader accountOverviewHeader = (AccountOverviewHeader) objArr[4];
        this.primaryHeader = accountOverviewHeader;
        accountOverviewHeader.setTag(null);
        AccountOverviewHeader accountOverviewHeader2 = (AccountOverviewHeader) objArr[6];
        this.secondaryHeader = accountOverviewHeader2;
        accountOverviewHeader2.setTag(null);
        this.secondAlert.setTag(null);
        // Links the included toolbar binding back to this one as its containing binding; this is
        // skipped if slot 10 held none.
        ViewDataBinding viewDataBinding = this.toolbarBinding;
        if (viewDataBinding != null) {
            viewDataBinding.mContainingBinding = this;
        }
        // Stores this binding on the root under a tag key, so code holding only the root view can
        // look it up.
        root.setTag(2131428222, this);
        // invalidateAll() sets only the full-rebind bit and calls requestRebind().
        invalidateAll();
    }

    public AccountOverviewBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Reading and zeroing dirtyFlags under the lock means a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String label = this.label;
        ExpensesSpreadingViewModel vm = this.viewModel;
        long labelDirty = dirty & 0x600L;
        int labelViewVisibility;
        int actionButtonVisibility;
        if (labelDirty != 0L) {
            boolean labelMissing = label == null;
            if (labelDirty != 0L) {
                dirty |= labelMissing ? 81920L : 40960L;
            }
            // Visibility 8 is View.GONE and 0 is View.VISIBLE. A null label hides labelView and
            // shows actionButton, while a label such as "Paid" shows labelView and hides
            // actionButton.
            labelViewVisibility = labelMissing ? 8 : 0;
            actionButtonVisibility = labelMissing ? 0 : 8;
        } else {
            labelViewVisibility = 0;
            actionButtonVisibility = 0;
        }
        boolean loadingValue;
        String bankName;
        String secondarySubtitle;
        String secondaryDescription;
        String bankLabel;
        Integer accountIcon;
        String ibanValue;
        // 0x5fb is every bit except toolbar (0x4) and label (0x200), so any change on the
        // viewModel side enters this block.
        if ((0x5fbL & dirty) != 0L) {
            // 0x4c1 joins full rebind, viewModel, error and isLoading, so an error change alone
            // re-reads isLoading as well; content visibility depends on both.
            long loadingDirty = dirty & 0x4c1L;
            if (loadingDirty != 0L) {
                LiveData<Boolean> isLoading = vm != null ? vm.isLoading() : null;
                // The first argument of updateLiveDataRegistration must match the localFieldId case in onFieldChange() for the same
                // source, and that handler's dirty bit.
                updateLiveDataRegistration(0, isLoading);
                // safeUnbox maps a null Boolean to false, so a null viewModel or a null from d()
                // counts as not loading.
                loadingValue = ViewDataBinding.safeUnbox(isLoading != null ? isLoading.d() : null);
                if (loadingDirty != 0L) {
                    if (loadingValue) {
                        dirty |= 0x40000L;
                    } else {
                        dirty |= 0x20000L;
                    }
                }
            } else {
                loadingValue = false;
            }
            if ((dirty & 0x482L) != 0L) {
                // Each source block below follows the same pattern: a null viewModel gives a null
                // source, which is still passed to updateLiveDataRegistration, and the bound value
                // becomes null.
                LiveData bankNameLabel = vm != null ? vm.getBankNameLabel() : null;
                updateLiveDataRegistration(1, bankNameLabel);
                bankName = bankNameLabel != null ? (String) bankNameLabel.d() : null;
            } else {
                bankName = null;
            }
            if ((dirty & 0x488L) != 0L) {
                LiveData accountIdMap = vm != null ? vm.getAccountIdMap() : null;
                updateLiveDataRegistration(3, accountIdMap);
                String accountIdValue = accountIdMap != null ? (String) accountIdMap.d() : null;
                // Both strings format the same account id into two resource templates, one for the
                // header subtitle and one for the card's content description; a null id is still
                // passed to getString.
                secondarySubtitle = this.secondaryHeader.getResources().getString(2132083674, accountIdValue);
                secondaryDescription = this.secondaryCard.getResources().getString(2132082723, accountIdValue);
            } else {
                secondaryDescription = null;
                secondarySubtitle = null;
            }
            if ((dirty & 0x490L) != 0L) {
                LiveData bankLabelWithIban = vm != null ? vm.getBankLabelWithIban() : null;
                updateLiveDataRegistration(4, bankLabelWithIban);
                bankLabel = bankLabelWithIban != null ? (String) bankLabelWithIban.d() : null;
            } else {
                bankLabel = null;
            }
            if ((dirty & 0x4a0L) != 0L) {
                LiveData accountIconMap = vm != null ? vm.getAccountIconMap() : null;
                updateLiveDataRegistration(5, accountIconMap);
                accountIcon = accountIconMap != null ? (Integer) accountIconMap.d() : null;
            } else {
                accountIcon = null;
            }
            if ((dirty & 0x580L) != 0L) {
                LiveData ibanMasked = vm != null ? vm.getIbanMasked() : null;
                updateLiveDataRegistration(8, ibanMasked);
                ibanValue = ibanMasked != null ? (String) ibanMasked.d() : null;
            } else {
                ibanValue = null;
            }
        } else {
            ibanValue = null;
            accountIcon = null;
            loadingValue = false;
            secondaryDescription = null;
            secondarySubtitle = null;
            bankLabel = null;
            bankName = null;
        }
        boolean contentHidden;
        // Error is read only when loading was evaluated as false in this pass, so while loading it
        // is neither read nor passed to updateLiveDataRegistration.
        if ((dirty & 0x20000L) != 0L) {
            LiveData<Boolean> error = vm != null ? vm.getError() : null;
            updateLiveDataRegistration(6, error);
            // With loading false, contentHidden is the error value: null or false gives false, and
            // true gives true.
            contentHidden = ViewDataBinding.safeUnbox(error != null ? error.d() : null);
        } else {
            contentHidden = false;
        }
        long loadingDirty = dirty & 0x4c1L;
        int contentVisibility;
        // Worked cases: loading true gives 8 without reading error; loading false with error true
        // gives 8; loading false with error false or null gives 0.
        if (loadingDirty != 0L) {
            if (loadingValue) {
                contentHidden = true;
            }
            if (loadingDirty != 0L) {
                dirty |= contentHidden ? 4096L : 2048L;
            }
            contentVisibility = contentHidden ? 8 : 0;
        } else {
            contentVisibility = 0;
        }
        // Content descriptions are set only when ViewDataBinding.SDK_INT is at least 4; the header
        // subtitle below is set regardless.
        if ((dirty & 0x490L) != 0L && ViewDataBinding.SDK_INT >= 4) {
            this.primaryCard.setContentDescription(bankLabel);
        }
        if ((dirty & 0x488L) != 0L) {
            if (ViewDataBinding.SDK_INT >= 4) {
                this.secondaryCard.setContentDescription(secondaryDescription);
            }
            this.secondaryHeader.setSubtitle(secondarySubtitle);
        }
        if ((0x600L & dirty) != 0L) {
            this.labelView.setText(label);
            this.labelView.setVisibility(labelViewVisibility);
            this.actionButton.setVisibility(actionButtonVisibility);
        }
        if ((dirty & 0x4c1L) != 0L) {
            // The two alerts and the content layout take one shared visibility, so they appear and
            // disappear together.
            this.firstAlert.setVisibility(contentVisibility);
            this.contentLayout.setVisibility(contentVisibility);
            this.secondAlert.setVisibility(contentVisibility);
        }
        if ((0x580L & dirty) != 0L) {
            this.primaryHeader.setSubtitle(ibanValue);
        }
        if ((dirty & 0x482L) != 0L) {
            // The title comes from bankNameLabel and the subtitle above it from ibanMasked; each
            // is rewritten only when its own bit, viewModel or full rebind is set.
            this.primaryHeader.setTitle(bankName);
        }
        if ((dirty & 0x4a0L) != 0L) {
            AccountHeaderBindingAdapter.setIcon(this.secondaryHeader, accountIcon);
        }
        // The toolbar icon and title come from fixed resource ids, so they are set only on a full
        // rebind.
        if ((dirty & 0x400L) != 0L) {
            ToolbarBinding toolbar = this.toolbarBinding;
            ToolbarBindingAdapters.setToolbarIcon(mRoot, 2131231102, toolbar);
            ToolbarBinding toolbar1 = this.toolbarBinding;
            ToolbarBindingAdapters.setToolbarTitle(mRoot, 2132082730, toolbar1);
        }
        // The included toolbar binding's executePendingBindings() is called on every pass, whether or not any bit is
        // set.
        this.toolbarBinding.executePendingBindings();
    }

    /**
     * Reports pending work if any bit is set here or if the included toolbar has its own; the
     * toolbar is asked outside the lock.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns 0x400 rather than ORing it. This is enough because every mask that executeBindings
     * tests for a source includes 0x400.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1024L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Dispatches by the local id passed to updateLiveDataRegistration or updateRegistration: 0
     * isLoading, 1 bankNameLabel, 2 toolbar binding, 3 accountIdMap, 4 bankLabelWithIban, 5
     * accountIconMap, 6 error, 7 viewModel, 8 ibanMasked. Any other id returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onIsLoadingChange((LiveData) object, fieldId);
            case 1:
                return onBankNameLabelChange((LiveData) object, fieldId);
            case 2:
                return onToolbarBindingChange((ToolbarBinding) object, fieldId);
            case 3:
                return onAccountIdMapChange((LiveData) object, fieldId);
            case 4:
                return onBankLabelWithIbanChange((LiveData) object, fieldId);
            case 5:
                return onAccountIconMapChange((LiveData) object, fieldId);
            case 6:
                return onErrorChange((LiveData) object, fieldId);
            case 7:
                return onViewModelChange((ExpensesSpreadingViewModel) object, fieldId);
            case 8:
                return onIbanMaskedChange((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Every handler below follows one rule: only fieldId 0 marks its bit (here 0x20 for
     * accountIconMap) and returns true, while any other fieldId returns false and leaves
     * dirtyFlags untouched.
     */
    private boolean onAccountIconMapChange(LiveData<Integer> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    private boolean onBankLabelWithIbanChange(LiveData<String> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    private boolean onIbanMaskedChange(LiveData<String> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Marks 0x40, which also sets off the loading block, so content visibility is recomputed from
     * both values.
     */
    private boolean onErrorChange(LiveData<Boolean> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    private boolean onAccountIdMapChange(LiveData<String> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onBankNameLabelChange(LiveData<String> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onIsLoadingChange(LiveData<Boolean> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Marks 0x80, which every mask derived from the viewModel includes, so the next pass re-reads
     * all of its LiveData sources.
     */
    private boolean onViewModelChange(ExpensesSpreadingViewModel viewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Bit 0x4 is matched by none of the masks in executeBindings; the toolbar is refreshed by its
     * own executePendingBindings() call on each pass.
     */
    private boolean onToolbarBindingChange(ToolbarBinding toolbarBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * The included toolbar gets the same lifecycle owner, so its LiveData bindings follow the same
     * lifecycle as this binding's.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Stores the label before marking 0x200, so the next pass reads the new value;
     * notifyPropertyChanged then notifies listeners of that property id.
     */
    @Override
    public final void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(62);
        requestRebind();
    }

    /**
     * Registers the new viewModel under local id 7, so its own change notifications reach
     * onViewModelChange. It then marks 0x80, so the next pass re-reads and re-registers every
     * LiveData the viewModel exposes.
     */
    @Override
    public final void setViewModel(ExpensesSpreadingViewModel viewModel) {
        updateRegistration(7, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }
}
