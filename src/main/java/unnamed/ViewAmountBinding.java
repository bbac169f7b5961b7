/*
 * Data binding for an amount editor with a seek bar, an alert card and a submit button, all driven
 * by a FinancialRequestViewModel. Each observed source owns one dirty bit: 1 max, 2 valid flag, 4
 * min, 8 the model, 16 and 32 two model properties, 64 full invalidation. executeBindings re-reads
 * only the values whose mask overlaps the bits that are set.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import fr.melvania.android.ui.components.AlertCard;
import fr.melvania.android.ui.components.EditViewWithSeekBar;
import fr.melvania.android.ui.components.StateButton;

public final class ViewAmountBinding extends ComponentBinding implements ClickAdapter.Callback2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Reverse direction of the two-way binding: on each text change it copies the editor's text
     * into the model's monthly amount, and does nothing while no model is set.
     */
    public final ActionCallback2 mAmountListener = new ActionCallback2() {
        @Override
        public void onChange() {
            final String amount = SeekBarBindingsKt.getInputText(ViewAmountBinding.this.editSeekBar);
            final FinancialRequestViewModel model = ViewAmountBinding.this.model;
            if (model != null) {
                model.setMonthlyAmount(amount);
            }
        }
    };

    public final ClickAdapter mButtonCallback;

    /**
     * Starts with all bits set; invalidateAll in the constructor narrows it to the
     * full-invalidation bit, which every mask below includes.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.amountCard, 5);
        sViewsWithIds.put(R.id.separator, 6);
        sViewsWithIds.put(R.id.explanation, 7);
    }

    public ViewAmountBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ViewAmountBinding(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        super(bindingComponent, root, (AlertCard) bindings[2], (EditViewWithSeekBar) bindings[1],
                (StateButton) bindings[3]);
        this.alertCard.setTag(null);
        this.editSeekBar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.submitButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mButtonCallback = new ClickAdapter(this);
        invalidateAll();
    }

    /**
     * Reached when the submit button is clicked through mButtonCallback; it calls onCancel on the
     * model, or does nothing if no model is set.
     */
    @Override
    public void onViewClick(final View view) {
        final FinancialRequestViewModel model = this.model;
        if (model != null) {
            model.onCancel();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving during the bind sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final FinancialRequestViewModel model = this.model;
        String oFormat = null;
        String amount = null;
        String minValue = null;
        Integer minInt = null;
        Integer maxValue = null;
        boolean boolValue = false;

        if ((dirtyFlags & 127L) != 0L) {
            // Mask 88 is bits 8, 16 and 64: the model was replaced, property 61 changed, or
            // everything was invalidated.
            if ((dirtyFlags & 88L) != 0L && model != null) {
                amount = model.getMonthlyInput().getValue();
            }
            if ((dirtyFlags & 104L) != 0L) {
                if (model != null) {
                    oFormat = model.getAmountInput().getValue();
                }
                // Formatted even when the model is null, in which case null is passed as the
                // format argument.
                minValue = this.alertCard.getResources().getString(2132083977, oFormat);
            }
            if ((dirtyFlags & 73L) != 0L) {
                LiveData<Integer> minM = null;
                if (model != null) {
                    minM = model.getMaxMonthly();
                }
                // Ties local field id 0 to this LiveData so its updates reach onFieldChange as id
                // 0; with no model it registers null, dropping the previous observer.
                updateLiveDataRegistration(0, minM);
                maxValue = (minM != null) ? minM.getValue() : null;
            }
            if ((dirtyFlags & 74L) != 0L) {
                LiveData<Boolean> enabledM = null;
                if (model != null) {
                    enabledM = model.getMonthlyValidOut();
                }
                updateLiveDataRegistration(1, enabledM);
                // safeUnbox turns a missing value into false, so the button is deactivated when
                // there is no model or no value yet.
                boolValue = safeUnbox((enabledM != null) ? enabledM.getValue() : null);
            }
            if ((dirtyFlags & 76L) != 0L) {
                LiveData<Integer> minM = null;
                if (model != null) {
                    minM = model.getMinMonthly();
                }
                updateLiveDataRegistration(2, minM);
                minInt = (minM != null) ? minM.getValue() : null;
            }
        }

        if ((dirtyFlags & 104L) != 0L) {
            this.alertCard.setText(minValue);
        }
        if ((dirtyFlags & 88L) != 0L) {
            this.editSeekBar.setAmount(amount);
        }
        if ((dirtyFlags & 73L) != 0L) {
            this.editSeekBar.setMax(maxValue);
        }
        if ((dirtyFlags & 76L) != 0L) {
            this.editSeekBar.setMin(minInt);
        }
        // Bit 64 alone is set only by invalidateAll, so the text watcher and click listener are
        // attached on full rebinds, not on each model change.
        if ((dirtyFlags & 64L) != 0L) {
            SeekBarBindingsKt.bindTextWatcher(this.mAmountListener, this.editSeekBar);
            this.submitButton.setOnClickListener(this.mButtonCallback);
        }
        if ((dirtyFlags & 74L) != 0L) {
            StateButtonBindings.setActivated(this.submitButton, boolValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 64 is needed: every mask tested in executeBindings contains 64, so the next
            // bind refreshes everything.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object parent, final int function) {
        switch (localFieldId) {
            case 0:
                return onChangeModelMaxMonthlyAmount((LiveData<Integer>) parent, function);
            case 1:
                return onChangeModelMonthlyAmountValid((LiveData<Boolean>) parent, function);
            case 2:
                return onChangeModelMinMonthlyAmount((LiveData<Integer>) parent, function);
            case 3:
                return onChangeModel((FinancialRequestViewModel) parent, function);
            default:
                return false;
        }
    }

    private boolean onChangeModelMaxMonthlyAmount(final LiveData<Integer> data, final int function) {
        // Function 0 is the whole-value change notification; any other id is ignored for LiveData
        // fields.
        if (function == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelMonthlyAmountValid(final LiveData<Boolean> data,
            final int function) {
        if (function == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelMinMonthlyAmount(final LiveData<Integer> data, final int function) {
        if (function == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * A whole-model change sets bit 8, refreshing every model-derived value; property 61 sets bit
     * 16, re-reading only the monthly input, and property 35 sets bit 32, re-reading the amount
     * input and the alert text.
     */
    private boolean onChangeModel(final FinancialRequestViewModel object, final int function) {
        switch (function) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 8L;
                }
                return true;
            }
            case 61: {
                synchronized (this) {
                    mDirtyFlags |= 16L;
                }
                return true;
            }
            case 35: {
                synchronized (this) {
                    mDirtyFlags |= 32L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public void setModel(final FinancialRequestViewModel model) {
        updateRegistration(3, model);
        this.model = model;
        synchronized (this) {
            // Bit 8 is in every per-value mask, so swapping the model re-reads every derived
            // value, whereas a max LiveData update only sets bit 1 and re-runs just the mask-73
            // branch and setMax.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }
}
