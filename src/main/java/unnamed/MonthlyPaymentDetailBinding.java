/*
 * Binds a monthly payment detail layout to a ReportViewModel: a validation button, a detail card
 * and an included toolbar. Observers registered through updateRegistration and
 * updateLiveDataRegistration call onFieldChange, which sets bits in mDirtyFlags; invalidateAll and
 * setViewModel set bits directly and request a rebind. executeBindings then takes and clears the
 * flags, updates only the views whose inputs changed, and forwards to the toolbar binding last.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import fr.melvania.android.model.ReportMonthlyPaymentSituation;
import fr.melvania.android.ui.components.MonthlyPaymentDetailCard;

import java.time.LocalDateTime;

public final class MonthlyPaymentDetailBinding extends BaseDetailBinding {
    /**
     * Layout 0 includes the toolbar layout as binding slot 3 out of 4 mapped views.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);

    /**
     * Bits: 1 toolbar, 2 error LiveData, 4 view model, 8 situation LiveData, 16 full refresh; bits
     * 32/64 and 128/256 are only ever added to a local copy in executeBindings. Starts at -1, with
     * all bits set, until the constructor's invalidateAll sets 16.
     */
    public long mDirtyFlags = -1L;

    static {
        String[] strArr = {"toolbar"};
        INCLUDES.setIncludes(0, strArr, new int[]{3}, new int[]{2131624426});
    }

    public MonthlyPaymentDetailBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings returns four slots: the root LinearLayout, the card, the button and the
        // toolbar binding.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, INCLUDES, null));
    }

    private MonthlyPaymentDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (MaterialButton) bindings[2], (MonthlyPaymentDetailCard) bindings[1], (ToolbarBinding) bindings[3]);
        this.btReportMonthlyPaymentValidation.setTag(null);
        this.paymentDetailCard.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Links the included toolbar binding to this one
        ToolbarBinding toolbarBinding = this.toolbarLayout;
        if (toolbarBinding != null) {
            toolbarBinding.mContainingBinding = this;
        }
        // Stores this binding on the root view under a tag id, so it can be found from the view.
        view.setTag(2131428222, this);
        // Runs last, so the first executeBindings computes every value and sets the toolbar title.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j2;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a change that arrives during the
            // update sets new bits for the next pass instead of being lost.
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ReportViewModel monthlyPaymentViewModel = this.viewModel;
        boolean hasDtsTotalAmount = false;
        boolean hasMonthlyPayment = false;
        boolean buttonEnabled = false;
        String totalAmount = null;
        LocalDateTime nextScheduledDate = null;
        Double dtsTotalAmount = null;
        Double monthlyPayment = null;
        // 30 = 16|8|4|2, meaning some input fed by the view model has changed.
        if ((j2 & 30) != 0) {
            // 22 = 16|4|2: a full refresh, a new view model or an error change.
            if ((j2 & 22) != 0) {
                LiveData<Boolean> error = monthlyPaymentViewModel != null ? monthlyPaymentViewModel.getError() : null;
                updateLiveDataRegistration(1, error);
                // safeUnbox turns a null Boolean into false, so with no view model or no error
                // value the button is enabled; an error of true disables it.
                buttonEnabled = safeUnbox(!safeUnbox(error != null ? error.getValue() : null));
            }
            // 28 = 16|8|4: a full refresh, a new view model or a situation change.
            if ((28 & j2) != 0) {
                LiveData<ReportMonthlyPaymentSituation> liveData = monthlyPaymentViewModel != null ? monthlyPaymentViewModel.getSituationLiveData() : null;
                updateLiveDataRegistration(3, liveData);
                ReportMonthlyPaymentSituation situation = liveData != null ? liveData.getValue() : null;
                double total = 0.0;
                if (situation != null) {
                    nextScheduledDate = situation.getNextScheduledDate();
                    dtsTotalAmount = situation.getDtsTotalAmount();
                    total = situation.getTotal();
                    monthlyPayment = situation.getMonthlyPayment();
                }
                hasDtsTotalAmount = dtsTotalAmount != null;
                // total stays 0.0 when there is no situation, so the card still shows a formatted
                // zero.
                totalAmount = this.paymentDetailCard.getResources().getString(2132083813, Double.valueOf(total));
                hasMonthlyPayment = monthlyPayment != null;
                if ((28 & j2) != 0) {
                    // Records which branch applies: 64 when the amount is present, 32 when it is
                    // absent; 256/128 below do the same for the monthly payment.
                    j2 |= hasDtsTotalAmount ? 64L : 32L;
                }
                if ((j2 & 28) != 0) {
                    j2 |= hasMonthlyPayment ? 256L : 128L;
                }
            }
        }
        // Formats only when the matching present bit is set, so no format call is made with a null
        // amount.
        String revCreditAmount = (256 & j2) != 0 ? this.paymentDetailCard.getResources().getString(2132083813, monthlyPayment) : null;
        String specialRevCreditAmount = (64 & j2) != 0 ? this.paymentDetailCard.getResources().getString(2132083813, dtsTotalAmount) : null;
        if ((28 & j2) != 0) {
            if (!hasDtsTotalAmount) {
                specialRevCreditAmount = null;
            }
            if (!hasMonthlyPayment) {
                revCreditAmount = null;
            }
        } else {
            // With no situation input changed, both strings stay null and the card setters below
            // are skipped as well.
            revCreditAmount = null;
            specialRevCreditAmount = null;
        }
        if ((j2 & 22) != 0) {
            this.btReportMonthlyPaymentValidation.setEnabled(buttonEnabled);
        }
        if ((28 & j2) != 0) {
            this.paymentDetailCard.setRevCreditAmount(revCreditAmount);
            this.paymentDetailCard.setSpecialRevCreditAmount(specialRevCreditAmount);
            this.paymentDetailCard.setTotalAmount(totalAmount);
            this.paymentDetailCard.setWithdrawalDate(nextScheduledDate);
        }
        // The title is fixed, so it is set only on a full refresh.
        if ((j2 & 16) != 0) {
            ToolbarBinding toolbarBinding = this.toolbarLayout;
            ToolbarBindingAdapters.setToolbarTitle(mRoot, 2132084602, toolbarBinding);
        }
        // Runs on every pass, so the toolbar's own pending changes are applied together with this
        // binding's.
        this.toolbarLayout.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when only the included toolbar has dirty state.
        return this.toolbarLayout.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        // The included binding is invalidated too, so both refresh fully on the next pass.
        this.toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local field ids match the registration calls: 0 toolbar, 1 error, 2 view model, 3
        // situation; any other id reports no change.
        if (i != 0) {
            if (i == 1) {
                return onChangeViewModelError((LiveData) obj, i2);
            }
            if (i != 2) {
                if (i != 3) {
                    return false;
                }
                return onChangeViewModelSituationLiveData((LiveData) obj, i2);
            }
            return onChangeViewModel((ReportViewModel) obj, i2);
        }
        return onChangeToolbar((ToolbarBinding) obj, i2);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleHost) {
        super.setLifecycleOwner(lifecycleHost);
        this.toolbarLayout.setLifecycleOwner(lifecycleHost);
    }

    @Override
    public final void setViewModel(ReportViewModel monthlyPaymentViewModel) {
        // Slot 2 observes the view model itself; bit 4 makes the next pass re-register both
        // LiveData sources of the new instance.
        updateRegistration(2, monthlyPaymentViewModel);
        this.viewModel = monthlyPaymentViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }

    /**
     * Like the three handlers below, it marks its flag only for property id 0, the whole-object
     * change, and returns false for any other id.
     */
    private boolean onChangeViewModelError(LiveData<Boolean> liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(ReportViewModel monthlyPaymentViewModel, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding toolbarBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSituationLiveData(LiveData<ReportMonthlyPaymentSituation> liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }
}
