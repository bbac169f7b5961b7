/*
 * Data binding for a simulation summary screen: a title, two summary cards, a state button and an
 * included toolbar, all fed from LiveData on a DtsTransferViewModel. mDirtyFlags records what
 * changed. onFieldChange sets bits 1, 2, 4 and 8 for the four LiveData sources, a new or changed
 * view model sets bit 32, and invalidateAll sets bit 64. executeBindings takes and clears the
 * flags, re-reads and re-registers only the sources whose masks match, formats resource strings
 * and pushes them to the views, then flushes the toolbar's pending bindings.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.DataBindingComponent;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import fr.melvania.android.model.MonthlyPaymentSituation;
import fr.melvania.android.ui.components.SimulationSummaryCard;
import fr.melvania.android.ui.components.StateButton;

public final class SimulationSummaryBinding extends BaseSimulationSummaryBinding {

    /**
     * Declares one included layout, the toolbar, placed under root slot 0 and stored in bindings
     * slot 5.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expressions to slots 6 to 12, so mapBindings can find
     * them.
     */
    public static final SparseIntArray sViewsWithIds;
    public final SimulationSummaryCard firstSummaryCard;
    public final SimulationSummaryCard secondSummaryCard;
    /**
     * Outside the constructor it is read and written only under synchronized(this).
     */
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"toolbar"}, new int[]{5}, new int[]{2131624426});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131429804, 6);
        sparseIntArray.put(2131429805, 7);
        sparseIntArray.put(2131429803, 8);
        sparseIntArray.put(2131428027, 9);
        sparseIntArray.put(2131428303, 10);
        sparseIntArray.put(2131429802, 11);
        sparseIntArray.put(2131429372, 12);
    }

    public SimulationSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is the number of binding slots, matching indices 0 to 12 in the static tables.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and shared by the super call and the body.
    private SimulationSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the button, list, content layout and toolbar slots to the base class, which
        // exposes them as fields used below.
        super(bindingComponent, root, (StateButton) bindings[4], (RecyclerView) bindings[10], (LinearLayout) bindings[1], (ToolbarBinding) bindings[5]);
        mDirtyFlags = -1L;
        // Clears each bound view's tag once mapBindings has matched it.
        this.stateButton.setTag(null);
        this.contentLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        SimulationSummaryCard summaryCard = (SimulationSummaryCard) bindings[2];
        this.firstSummaryCard = summaryCard;
        summaryCard.setTag(null);
        SimulationSummaryCard summaryCard2 = (SimulationSummaryCard) bindings[3];
        this.secondSummaryCard = summaryCard2;
        summaryCard2.setTag(null);
        if (this.toolbar != null) {
            this.toolbar.mContainingBinding = this;
        }
        // Stores this binding on the root view under a fixed tag key, so it can be found from that
        // view.
        root.setTag(2131428222, this);
        // Replaces the -1 set above with bit 64, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String firstDeadline;
        String secondTotal;
        boolean hasCheckedIds;
        String secondMonthlyPayment;
        String title;
        String secondDeadline;
        long dirtyFlags;
        String firstTotal;
        MonthlyPaymentSituation monthlyPaymentSituation = null;
        String secondRemainingPeriod;
        double amount;
        String accountId;
        Boolean checkedIdsValue = null;
        double otherAmount;
        synchronized(this) {
            // Copying and zeroing under the lock keeps any flag set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        DtsTransferViewModel viewModel = this.viewModel;
        // 111 is 1|2|4|8|32|64; when none of these bits is set, every value falls back to null or
        // false.
        if ((dirtyFlags & 111) != 0) {
            if ((dirtyFlags & 97) != 0) {
                LiveData<String> accountIdLiveData = null;
                if (viewModel != null) {
                    accountIdLiveData = viewModel.getAccountIdLiveData();
                }
                // The id passed here must match the case in onFieldChange. Id 0 sets bit 1, and the title's
                // mask 97 is 64|32|1.
                updateLiveDataRegistration(0, accountIdLiveData);
                if (accountIdLiveData != null) {
                    accountId = accountIdLiveData.getValue();
                } else {
                    accountId = null;
                }
                title = this.mRoot.getResources().getString(2132083838, new Object[]{accountId});
            } else {
                title = null;
            }
            if ((dirtyFlags & 98) != 0) {
                LiveData<MonthlyPaymentSituation> revolvingSituation = null;
                if (viewModel != null) {
                    revolvingSituation = viewModel.getRevolvingSituation();
                }
                // As with id 0, id 1 must line up with bit 2 in onFieldChange and with the 98
                // mask, which is 64|32|2.
                updateLiveDataRegistration(1, revolvingSituation);
                MonthlyPaymentSituation revolvingSituation2 = null;
                if (revolvingSituation != null) {
                    revolvingSituation2 = revolvingSituation.getValue();
                }
                int duration;
                // With no view model, LiveData or value, the card shows a duration of 0 and
                // amounts of 0.0.
                if (revolvingSituation2 != null) {
                    duration = revolvingSituation2.getDuration();
                    otherAmount = revolvingSituation2.getMonthlyPayment();
                    amount = revolvingSituation2.getCreditAmtWithFees();
                } else {
                    otherAmount = 0;
                    amount = 0;
                    duration = 0;
                }
                String string = secondSummaryCard.getResources().getString(2132083829, new Object[]{Integer.valueOf(duration)});
                // Here otherAmount is the monthly payment and amount the total with fees. The
                // special-situation branch below reuses both variables with the roles swapped,
                // which works because these strings are already formatted.
                double monthlyPayment = otherAmount;
                secondMonthlyPayment = secondSummaryCard.getResources().getString(2132083813, new Object[]{Double.valueOf(monthlyPayment)});
                Resources resources = secondSummaryCard.getResources();
                secondRemainingPeriod = string;
                secondTotal = resources.getString(2132083813, new Object[]{Double.valueOf(amount)});
            } else {
                secondRemainingPeriod = null;
                secondTotal = null;
                secondMonthlyPayment = null;
            }
            if ((dirtyFlags & 100) != 0) {
                LiveData<Boolean> checkedIdsNotEmpty = null;
                if (viewModel != null) {
                    checkedIdsNotEmpty = viewModel.getCheckedIdsNotEmpty();
                }
                updateLiveDataRegistration(2, checkedIdsNotEmpty);
                if (checkedIdsNotEmpty != null) {
                    checkedIdsValue = checkedIdsNotEmpty.getValue();
                }
                // safeUnbox turns a null Boolean into false, so the button is not activated until
                // a true value arrives.
                hasCheckedIds = ViewDataBinding.safeUnbox(checkedIdsValue);
            } else {
                hasCheckedIds = false;
            }
            if ((dirtyFlags & 104) != 0) {
                LiveData<MonthlyPaymentSituation> specialSituation = null;
                if (viewModel != null) {
                    specialSituation = viewModel.getSpecialSituation();
                }
                // Id 3 sets bit 8, matching the 104 mask, which is 64|32|8.
                updateLiveDataRegistration(3, specialSituation);
                if (specialSituation != null) {
                    monthlyPaymentSituation = specialSituation.getValue();
                }
                if (monthlyPaymentSituation != null) {
                    double payment = monthlyPaymentSituation.getMonthlyPayment();
                    otherAmount = monthlyPaymentSituation.getCreditAmtWithFees();
                    amount = payment;
                } else {
                    amount = 0.0;
                    otherAmount = 0;
                }
                Resources resources2 = this.firstSummaryCard.getResources();
                Object[] formatArgs = new Object[1];
                formatArgs[0] = Double.valueOf(amount);
                firstDeadline = resources2.getString(2132083813, formatArgs);
                String string2 = this.firstSummaryCard.getResources().getString(2132083813, new Object[]{Double.valueOf(otherAmount)});
                // The second card's deadline shows the revolving monthly payment from above; it is
                // null when the 98 mask did not match.
                secondDeadline = secondMonthlyPayment;
                firstTotal = string2;
            } else {
                secondDeadline = secondMonthlyPayment;
                firstTotal = null;
                firstDeadline = null;
            }
        } else {
            hasCheckedIds = false;
            title = null;
            secondDeadline = null;
            firstDeadline = null;
            firstTotal = null;
            secondTotal = null;
            secondRemainingPeriod = null;
        }
        // Each view update uses the same mask as the branch that computed its value, so views
        // whose data did not change never receive the null placeholders.
        if ((dirtyFlags & 100) != 0) {
            StateButtonBindings.setActivated(this.stateButton, hasCheckedIds);
        }
        // Only invalidateAll sets bit 64, so these fixed resource-based values are applied only on
        // full rebinds.
        if ((dirtyFlags & 64) != 0) {
            if (ViewDataBinding.SDK_INT >= 4) {
                this.contentLayout.setContentDescription(this.contentLayout.getResources().getString(2132083374, new Object[]{this.contentLayout.getResources().getString(2132083998)}));
            }
            ToolbarBindingAdapters.setToolbarIcon(this.mRoot, 2131231102, this.toolbar);
            ToolbarBindingAdapters.setToolbarTitle(this.mRoot, 2132083268, this.toolbar);
        }
        if ((dirtyFlags & 104) != 0) {
            this.firstSummaryCard.setDeadline(firstDeadline);
            this.firstSummaryCard.setTotal(firstTotal);
        }
        if ((dirtyFlags & 98) != 0) {
            this.secondSummaryCard.setDeadline(secondDeadline);
            this.secondSummaryCard.setRemainingPeriod(secondRemainingPeriod);
            this.secondSummaryCard.setTotal(secondTotal);
        }
        if ((dirtyFlags & 97) != 0) {
            this.toolbar.setTitle(title);
        }
        // Runs on every pass, so the included toolbar is flushed even when no flag here matched.
        this.toolbar.executePendingBindings();

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if either this binding or the included toolbar has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning rather than or-ing is enough, because 64 is part of every mask tested in
            // executeBindings.
            mDirtyFlags = 64;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id sets bit 1 << id when fieldId is 0. Any other fieldId falls through the
        // later cases, each testing the same condition, and reaches return false.
        switch(localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 1;
                    }
                    return true;
                }
            case 1:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 2;
                    }
                    return true;
                }
            case 2:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 4;
                    }
                    return true;
                }
            case 3:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 8;
                    }
                    return true;
                }
            case 4:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 16;
                    }
                    return true;
                }
            case 5:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 32;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner, so its LiveData bindings are observed under it
        // as well.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(DtsTransferViewModel viewModel) {
        // Registering under local id 5 makes the model's own notifications set bit 32. Setting bit
        // 32 here also means the next pass re-reads and re-registers all four LiveData from the
        // new model.
        updateRegistration(5, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 32;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }

}
