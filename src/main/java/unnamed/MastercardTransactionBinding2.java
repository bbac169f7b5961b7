/*
 * Data binding that shows a Mastercard transaction's merchant, date and amount plus an included
 * toolbar. setTransaction and invalidateAll set bits in dirtyFlags and request a rebind.
 * executeBindings then snapshots and clears those bits and updates only the views they select. Bit
 * 1 marks a toolbar change, 2 a new transaction and 4 a full refresh. Bits 0x10/0x40 and 0x20/0x08
 * record whether a date is present, and 0x100/0x80 whether an amount is present.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

import fr.melvania.android.model.MastercardTransaction;
import fr.melvania.android.ui.components.FieldWithLabel;

import java.time.LocalDateTime;

public final class MastercardTransactionBinding2
        extends MastercardTransactionPromptBinding {
    /**
     * Ten view slots: slot 0 is the root LinearLayout and slot 5 the included toolbar layout.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray VIEW_ID_PAIRS;
    static {
        String[] array = { "toolbar" };
        int[] is = { 2131624426 };
        INCLUDES.setIncludes(0, array, new int[]{5}, is);
        VIEW_ID_PAIRS = new SparseIntArray();
        // Views without a binding expression are mapped by id to slots 6 to 9; slots 9 and 8 are
        // the two MaterialButtons passed to the superclass.
        VIEW_ID_PAIRS.put(2131428671, 6);
        VIEW_ID_PAIRS.put(2131428277, 7);
        VIEW_ID_PAIRS.put(2131427951, 8);
        VIEW_ID_PAIRS.put(2131427950, 9);
    }

    /**
     * All bits start set, and the constructor's invalidateAll replaces them with 4.
     */
    public long dirtyFlags = -1L;

    public MastercardTransactionBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, INCLUDES, VIEW_ID_PAIRS));
    }

    private MastercardTransactionBinding2(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slot indexes must match INCLUDES and VIEW_ID_PAIRS, or the casts fail.
        super(bindingComponent, view, (MaterialButton) objects[9], (MaterialButton) objects[8], (FieldWithLabel) objects[1], (FieldWithLabel) objects[2], (FieldWithLabel) objects[4], (FieldWithLabel) objects[3], (ToolbarBinding) objects[5]);
        this.amountView.setTag(null);
        this.dateView.setTag(null);
        this.merchantView.setTag(null);
        this.dateLabel.setTag(null);
        ((LinearLayout) objects[0]).setTag(null);
        ViewDataBinding toolbarBinding = this.toolbarBinding;
        if (toolbarBinding != null) {
            // Links the included toolbar binding back to this parent.
            toolbarBinding.mContainingBinding = this;
        }
        // Stores this binding on the root view under that id.
        view.setTag(2131428222, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean hasDate = false;
        boolean hasAmount = false;
        MastercardTransaction mastercardTransaction;
        // Flags are read and cleared under the lock, so a change made during this pass sets bits
        // again for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        mastercardTransaction = this.transaction;
        String merchant = null;
        LocalDateTime dateTime = null;
        Float amount = null;
        // Mask 6 runs this block on a new transaction (bit 2) or a full refresh (bit 4).
        if ((dirtyFlags & 6L) != 0L) {
            if (mastercardTransaction != null) {
                merchant = mastercardTransaction.getMerchant();
                dateTime = mastercardTransaction.getDateTime();
                amount = mastercardTransaction.getAmount();
            }
            hasDate = dateTime != null;
            hasAmount = amount != null;
            if ((dirtyFlags & 6L) != 0L) {
                if (hasDate) {
                    // 80 is 0x50 and enables both date strings; the else adds 0x28, which no later
                    // check reads.
                    dirtyFlags |= 80L;
                } else {
                    dirtyFlags |= 40L;
                }
            }
            if ((dirtyFlags & 6L) != 0L) {
                if (hasAmount) {
                    // 256 enables the amount string; 128 leaves it null.
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }
        }
        String dateLabelText;
        if ((dirtyFlags & 0x10L) != 0L) {
            // Example: a transaction with a date but a null amount yields bits 0x10, 0x40 and
            // 0x80, so both date strings are formatted and the amount text stays null.
            dateLabelText = this.dateLabel.getResources().getString(2132083833, dateTime);
        } else {
            dateLabelText = null;
        }
        String amountText;
        if ((dirtyFlags & 0x100L) != 0L) {
            amountText = this.amountView.getResources().getString(2132083813, amount);
        } else {
            amountText = null;
        }
        String dateText;
        if ((dirtyFlags & 0x40L) != 0L) {
            dateText = this.dateView.getResources().getString(2132083819, dateTime);
        } else {
            dateText = null;
        }
        if ((dirtyFlags & 6L) != 0L) {
            if (!hasDate) {
                dateLabelText = null;
            }
            if (!hasDate) {
                dateText = null;
            }
            if (!hasAmount) {
                amountText = null;
            }
        } else {
            // Without bits 2 or 4 all strings stay null, and the setText calls below are skipped
            // anyway.
            dateLabelText = null;
            dateText = null;
            amountText = null;
        }
        if ((dirtyFlags & 6L) != 0L) {
            this.amountView.setText(amountText);
            this.dateView.setText(dateText);
            // The merchant is null when the transaction is null.
            this.merchantView.setText(merchant);
            this.dateLabel.setText(dateLabelText);
        }
        if ((dirtyFlags & 4L) != 0L) {
            // The toolbar title is set only on a full refresh, not when the transaction changes.
            ToolbarBindingAdapters.setToolbarTitle(this.mRoot, 2132084940, this.toolbarBinding);
        }
        // The nested toolbar binding runs on every pass, whatever bits are set.
        this.toolbarBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bits 1 and 2 are dropped, but bit 4 alone still triggers
            // every update in executeBindings.
            this.dirtyFlags = 4L;
        }
        this.toolbarBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object object, int propertyId) {
        switch (fieldIndex) {
            default: {
                return false;
            }
            case 0: {
                // Only field index 0, the toolbar binding, is observed.
                return this.onChangeToolbarBinding((ToolbarBinding) object, propertyId);
            }
        }
    }

    protected boolean onChangeToolbarBinding(ToolbarBinding toolbarBinding, int propertyId) {
        if (propertyId == 0) {
            synchronized (this) {
                // Sets bit 1 and reports that the change was handled.
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included toolbar binding as well.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setTransaction(MastercardTransaction mastercardTransaction) {
        this.transaction = mastercardTransaction;
        synchronized (this) {
            // ORs in bit 2 so other pending bits survive until the next executeBindings.
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(70);
        this.requestRebind();
    }

}
