/*
 * Binds a MastercardTransaction to a layout of four labelled fields, a button and an included
 * toolbar. Changes are tracked as bits in mDirtyFlags: 1 when the toolbar binding reports a
 * change, 2 when setTransaction runs, 4 from invalidateAll. executeBindings takes and clears those
 * bits under the object's lock and derives which texts to format from whether the transaction has
 * a date-time and an amount. It then writes merchant, amount, date and status text, sets the
 * toolbar title on a full invalidate, and always runs the toolbar binding's pending bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import fr.melvania.android.model.MastercardTransaction;
import fr.melvania.android.ui.components.FieldWithLabel;

import java.time.LocalDateTime;

public final class TransactionItemBinding extends MastercardTransactionBinding {

    /**
     * Nine slots match the count passed to mapBindings; slot 0, the root LinearLayout, includes
     * the toolbar layout into slot 5.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        String[] layouts = {"toolbar"};
        INCLUDES.setIncludes(0, layouts, new int[]{5}, new int[]{2131624426});
        // Views found by these ids land in slots 6, 7 and 8; only slot 8, the MaterialButton,
        // reaches the superclass.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131428670, 6);
        VIEW_IDS.put(2131428276, 7);
        VIEW_IDS.put(2131427947, 8);
    }

    public TransactionItemBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, INCLUDES, VIEW_IDS));
    }

    private TransactionItemBinding(DataBindingComponent component, View root, Object[] objects) {
        super(component, root, (MaterialButton) objects[8], (FieldWithLabel) objects[1], (FieldWithLabel) objects[2], (FieldWithLabel) objects[4], (FieldWithLabel) objects[3], (ToolbarBinding) objects[5]);
        // -1 marks every bit dirty, but invalidateAll at the end of this constructor replaces it
        // with 4.
        this.mDirtyFlags = -1L;
        this.amountField.setTag(null);
        this.dateField.setTag(null);
        this.merchantField.setTag(null);
        this.statusField.setTag(null);
        ((LinearLayout) objects[0]).setTag(null);
        ViewDataBinding viewDataBinding = this.detailsLayout;
        if (viewDataBinding != null) {
            // Links the included toolbar binding to this one as its container before the first
            // bind.
            viewDataBinding.mContainingBinding = this;
        }
        // Tags the root view with this binding so the binding can be looked up from the view.
        root.setTag(2131428222, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long l;
        // Bits are read and reset together under the lock, so a change arriving during binding
        // sets new bits for the next pass instead of being lost.
        synchronized (this) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MastercardTransaction mastercardTransaction = this.transaction;
        // 6 covers bits 2 and 4: the transaction is read again after setTransaction or
        // invalidateAll, and a null transaction leaves every value null.
        long l2 = l & 6L;
        boolean hasAmount = false;
        String merchant;
        LocalDateTime localDateTime;
        Float amount;
        boolean hasDate;
        if (l2 != 0L) {
            if (mastercardTransaction != null) {
                merchant = mastercardTransaction.getMerchant();
                localDateTime = mastercardTransaction.getDateTime();
                amount = mastercardTransaction.getAmount();
            } else {
                amount = null;
                merchant = null;
                localDateTime = null;
            }
            hasDate = localDateTime != null;
            if (amount != null) {
                hasAmount = true;
            }
            // 0x40 / 0x100 select the date texts, 0x20 / 0x80 their empty forms
            if (l2 != 0L) {
                l |= hasDate ? 320L : 160L;
            }
            // 0x10 selects the amount text, 8 its empty form
            if ((l & 6L) != 0L) {
                l |= hasAmount ? 0x10L : 8L;
            }
        } else {
            hasDate = false;
            amount = null;
            merchant = null;
            localDateTime = null;
        }
        // For a transaction with a date-time and no amount, the flags gain 0x140 and 8, so the
        // date and status strings are formatted from the date-time and amountText stays null.
        String dateText = (l & 0x40L) != 0L ? this.dateField.getResources().getString(2132083819, localDateTime) : null;
        String amountText = (l & 0x10L) != 0L ? this.amountField.getResources().getString(2132083813, amount) : null;
        String statusText = (l & 0x100L) != 0L ? this.statusField.getResources().getString(2132083833, localDateTime) : null;
        l2 = l & 6L;
        String shownStatus;
        if (l2 != 0L) {
            if (!hasAmount) {
                amountText = null;
            }
            if (!hasDate) {
                dateText = null;
            }
            shownStatus = hasDate ? statusText : null;
        } else {
            shownStatus = null;
            dateText = null;
            amountText = null;
        }
        // Bit 1 alone, from a toolbar change, rewrites none of the four fields.
        if (l2 != 0L) {
            this.amountField.setText(amountText);
            this.dateField.setText(dateText);
            this.merchantField.setText(merchant);
            this.statusField.setText(shownStatus);
        }
        // The toolbar title is set only after invalidateAll, not after setTransaction.
        if ((l & 4L) != 0L) {
            ToolbarBindingAdapters.setToolbarTitle(this.mRoot, 2132084941, this.detailsLayout);
        }
        // Runs on every pass so pending toolbar changes are applied together with this binding's
        // own.
        this.detailsLayout.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.detailsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.detailsLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included toolbar, is observed, and only its field id 0 sets bit
        // 1; returning true asks the data binding runtime to rebind.
        if (localFieldId != 0) {
            return false;
        }
        ToolbarBinding toolbarBinding = (ToolbarBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = 1L | this.mDirtyFlags;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.detailsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setTransaction(MastercardTransaction mastercardTransaction) {
        this.transaction = mastercardTransaction;
        synchronized (this) {
            // Bit 2 makes the next executeBindings reread the transaction; observers are notified
            // with property id 70 before the rebind is scheduled.
            this.mDirtyFlags = 2L | this.mDirtyFlags;
        }
        this.notifyPropertyChanged(70);
        this.requestRebind();
    }
}
