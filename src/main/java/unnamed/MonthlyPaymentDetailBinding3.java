/*
 * Binds a monthly payment detail screen to a ReportViewModel. The constructor maps the inflated
 * views, including an included toolbar binding. executeBindings reads three LiveData values from
 * the view model, formats their amounts through string resources, and pushes the results into the
 * payment detail card, the deadline card and the alert card. onFieldChange and setViewModel set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes the flags, resets them to
 * zero under the lock, and recomputes only the sections whose masks intersect them. Invalidation,
 * the lifecycle owner and pending-binding checks are all forwarded to the toolbar binding so it
 * stays in step.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.DataBindingComponent;

import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;

import fr.melvania.android.model.ReportMonthlyPaymentSituation;
import fr.melvania.android.ui.components.AlertCard;
import fr.melvania.android.ui.components.DeadlineCard;
import fr.melvania.android.ui.components.MonthlyPaymentDetailCard;

import java.time.LocalDateTime;

public final class MonthlyPaymentDetailBinding3 extends MonthlyPaymentDetailBinding2 {

    /**
     * Describes the single included layout: the root view in slot 0 holds the toolbar include,
     * whose binding lands in slot 4 of the ten-slot array built by mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the views that carry no data binding their slots 5 to 9, so mapBindings finds them by
     * id.
     */
    public static final SparseIntArray sViewsWithIds;
    public final DeadlineCard deadlineCard;
    /**
     * Pending-work bits are 1 for the lastDue LiveData, 2 for the next-due LiveData, 4 for the
     * view model, 8 for the situation LiveData, 16 for the toolbar binding and 32 for full
     * invalidation. After construction only these bits are stored here; the higher derived bits
     * exist only in the local copy inside executeBindings. The -1 start value is replaced by 32
     * when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{4}, new int[]{2131624426});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.scrollViewTop, 5);
        sparseIntArray.put(R.id.titleHeader, 6);
        sparseIntArray.put(R.id.subtitleHeader, 7);
        sparseIntArray.put(R.id.deadlineCardContainer, 8);
        sparseIntArray.put(R.id.monthlyPaymentReportButton, 9);
    }

    public MonthlyPaymentDetailBinding3(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the view tree once and returns the views and the toolbar binding in
        // slots 0 to 9, which the private constructor then casts by index.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    // The bound views have to be mapped before the superclass constructor can receive them.
    private MonthlyPaymentDetailBinding3(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // Slot 9 holds the report button, 2 the payment card, 4 the toolbar binding and 3 the
        // alert card; the later reads of this.paymentDetailCard, this.contentLayout and
        // this.alertCard rely on the superclass holding these.
        super(dataBindingComponent, view, (Button) mapBindings[9], (MonthlyPaymentDetailCard) mapBindings[2],
                (ToolbarBinding) mapBindings[4], (AlertCard) mapBindings[3]);
        MaterialCardView deadlineCardContainer = (MaterialCardView) mapBindings[8];
        ImageView scrollViewTop = (ImageView) mapBindings[5];
        TextView subtitleHeader = (TextView) mapBindings[7];
        TextView titleHeader = (TextView) mapBindings[6];
        // Clears the layout tags that mapBindings used to locate these views.
        this.paymentDetailCard.setTag(null);
        ((LinearLayout) mapBindings[0]).setTag(null);
        this.deadlineCard = (DeadlineCard) mapBindings[1];
        this.deadlineCard.setTag(null);
        // Linking the toolbar binding to this parent makes its rebind requests go through this
        // binding.
        ViewDataBinding contentLayout = this.contentLayout;
        if (contentLayout != null) {
            contentLayout.mContainingBinding = this;
        }
        this.alertCard.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        view.setTag(R.id.dataBinding, this);
        // Sets mDirtyFlags to 32 and schedules the first bind, so every section of executeBindings
        // runs once.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags under the lock means a change arriving during a pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ReportViewModel viewModel = this.viewModel;
        int lastDueVisibility;
        LocalDateTime withdrawalDate;
        Double monthlyPayment;
        String totalAmount;
        boolean hasMonthlyPayment;
        String previousAmount;
        Double dtsTotalAmount;
        LocalDateTime deadlineDate;
        String lastDueMessage;
        boolean hasDtsTotalAmount;
        // 47 is 32|8|4|2|1, the union of the three section masks below. If only bit 16 is set,
        // every value keeps its empty default and only the toolbar's own pending work runs at the
        // end.
        if ((dirtyFlags & 47L) != 0L) {
            // 37 is 32|4|1, so the alert section reruns on full invalidation, a new view model or
            // a lastDue change. Example: with flags 1, 1&37 is nonzero while 1&38 and 1&44 are
            // zero, so only the alert card is updated.
            long lastDueFlags = dirtyFlags & 37L;
            if (lastDueFlags != 0L) {
                LiveData lastDueLiveData = viewModel != null ? viewModel.getLastDueLiveData() : null;
                // Registering in slot 0 makes later changes of this LiveData arrive in
                // onFieldChange with localFieldId 0; passing null drops the previous observation.
                updateLiveDataRegistration(0, lastDueLiveData);
                LocalDateTime lastDue = lastDueLiveData != null ? (LocalDateTime) lastDueLiveData.getValue() : null;
                boolean hasLastDue = lastDue != null;
                // The message is formatted even when lastDue is null, with null as the format
                // argument; the card is hidden in that case.
                lastDueMessage = this.alertCard.getResources().getString(2132084603, lastDue);
                if (lastDueFlags != 0L) {
                    // The derived bits 512 and 256 record whether a last-due date exists; they
                    // live only in this local copy.
                    dirtyFlags |= hasLastDue ? 512L : 256L;
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so the alert card disappears when there is
                // no last-due date.
                if (hasLastDue) {
                    lastDueVisibility = 0;
                } else {
                    lastDueVisibility = 8;
                }
            } else {
                lastDueMessage = null;
                lastDueVisibility = 0;
            }
            // 38 is 32|4|2, so the payment card section reruns on full invalidation, a new view
            // model or a next-due change.
            long nextDueFlags = dirtyFlags & 38L;
            // Stays 0.0 when there is no situation value, so the deadline card then shows a
            // formatted 0.0.
            double previousTotal = 0.0;
            if (nextDueFlags != 0L) {
                LiveData nextDueDateLiveData = viewModel != null ? viewModel.getNextDueDateLiveData() : null;
                updateLiveDataRegistration(1, nextDueDateLiveData);
                ReportMonthlyPaymentSituation nextDue = nextDueDateLiveData != null
                        ? (ReportMonthlyPaymentSituation) nextDueDateLiveData.getValue() : null;
                double total;
                if (nextDue != null) {
                    total = nextDue.getTotal();
                    withdrawalDate = nextDue.getNextScheduledDate();
                    monthlyPayment = nextDue.getMonthlyPayment();
                    dtsTotalAmount = nextDue.getDtsTotalAmount();
                } else {
                    dtsTotalAmount = null;
                    withdrawalDate = null;
                    monthlyPayment = null;
                    // Without a next-due value the total still formats as 0.0, while the three
                    // optional fields stay null.
                    total = 0.0;
                }
                totalAmount = this.paymentDetailCard.getResources().getString(2132083813, Double.valueOf(total));
                hasMonthlyPayment = monthlyPayment != null;
                hasDtsTotalAmount = dtsTotalAmount != null;
                // Bits 2048/1024 record whether the monthly payment exists and 128/64 whether the
                // special amount exists; the formatting steps below read only 2048 and 128.
                if (nextDueFlags != 0L) {
                    if (hasMonthlyPayment) {
                        dirtyFlags |= 2048L;
                    } else {
                        dirtyFlags |= 1024L;
                    }
                }
                if ((dirtyFlags & 38L) != 0L) {
                    if (hasDtsTotalAmount) {
                        dirtyFlags |= 128L;
                    } else {
                        dirtyFlags |= 64L;
                    }
                }
            } else {
                totalAmount = null;
                dtsTotalAmount = null;
                withdrawalDate = null;
                monthlyPayment = null;
                hasMonthlyPayment = false;
                hasDtsTotalAmount = false;
            }
            // 44 is 32|8|4, so the deadline card reruns on full invalidation, a new view model or
            // a situation change.
            if ((dirtyFlags & 44L) != 0L) {
                LiveData situationLiveData = viewModel != null ? viewModel.getSituationLiveData() : null;
                // Slot 3 routes later changes of the situation LiveData to onFieldChange as
                // localFieldId 3.
                updateLiveDataRegistration(3, situationLiveData);
                ReportMonthlyPaymentSituation situation = situationLiveData != null
                        ? (ReportMonthlyPaymentSituation) situationLiveData.getValue() : null;
                if (situation != null) {
                    deadlineDate = situation.getNextScheduledDate();
                    previousTotal = situation.getTotal();
                } else {
                    deadlineDate = null;
                }
                previousAmount = this.deadlineCard.getResources().getString(2132083813, Double.valueOf(previousTotal));
            } else {
                previousAmount = null;
                deadlineDate = null;
            }
        } else {
            previousAmount = null;
            totalAmount = null;
            lastDueMessage = null;
            deadlineDate = null;
            dtsTotalAmount = null;
            withdrawalDate = null;
            monthlyPayment = null;
            hasMonthlyPayment = false;
            lastDueVisibility = 0;
            hasDtsTotalAmount = false;
        }
        // A null Double is never formatted here, because 2048 is set only for a non-null
        // monthlyPayment and 128 only for a non-null dtsTotalAmount.
        String monthlyPaymentAmount = (dirtyFlags & 2048L) != 0L
                ? this.paymentDetailCard.getResources().getString(2132083813, monthlyPayment) : null;
        String dtsAmount = (dirtyFlags & 128L) != 0L
                ? this.paymentDetailCard.getResources().getString(2132083813, dtsTotalAmount) : null;
        long detailFlags = dirtyFlags & 38L;
        String revCreditAmount;
        // Outside the payment section both amounts are forced to null; inside it, a missing value
        // also becomes null, so the card receives null for any absent amount.
        if (detailFlags != 0L) {
            if (!hasDtsTotalAmount) {
                dtsAmount = null;
            }
            revCreditAmount = hasMonthlyPayment ? monthlyPaymentAmount : null;
        } else {
            revCreditAmount = null;
            dtsAmount = null;
        }
        if (detailFlags != 0L) {
            MonthlyPaymentDetailCard monthlyPaymentDetailCard = this.paymentDetailCard;
            // Kotlin's parameter check throws if paymentDetailCard is null, and it is repeated
            // before each setter.
            Intrinsics.checkNotNullParameter(monthlyPaymentDetailCard, "view");
            monthlyPaymentDetailCard.setRevCreditAmount(revCreditAmount);
            MonthlyPaymentDetailCard monthlyPaymentDetailCard2 = this.paymentDetailCard;
            Intrinsics.checkNotNullParameter(monthlyPaymentDetailCard2, "view");
            monthlyPaymentDetailCard2.setSpecialRevCreditAmount(dtsAmount);
            MonthlyPaymentDetailCard monthlyPaymentDetailCard3 = this.paymentDetailCard;
            Intrinsics.checkNotNullParameter(monthlyPaymentDetailCard3, "view");
            monthlyPaymentDetailCard3.setTotalAmount(totalAmount);
            this.paymentDetailCard.setWithdrawalDate(withdrawalDate);
        }
        if ((dirtyFlags & 44L) != 0L) {
            this.deadlineCard.setDateTime(deadlineDate);
            this.deadlineCard.setPreviousAmount(previousAmount);
        }
        if ((dirtyFlags & 32L) != 0L) {
            // Only full invalidation sets bit 32, so the toolbar title is applied once per
            // invalidateAll and not on data changes.
            ToolbarBindingAdapters.setToolbarTitle(this.mRoot, 2132084602, this.contentLayout);
        }
        if ((dirtyFlags & 37L) != 0L) {
            this.alertCard.setText(lastDueMessage);
            this.alertCard.setVisibility(lastDueVisibility);
        }
        // Runs on every pass, whatever the flags, so the toolbar binding's pending changes are
        // applied together with this binding's.
        this.contentLayout.executePendingBindings();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the toolbar binding has pending
     * bindings of its own.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.contentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 32 alone lies in every section mask and makes
            // the individual bits redundant.
            this.mDirtyFlags = 32L;
        }
        // The toolbar binding is invalidated separately, since executeBindings only flushes its
        // pending bindings.
        this.contentLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Each registration slot maps to the dirty bit 1 << localFieldId: slot 0 gives 1, slot 3 gives
     * 8 and slot 4 gives 16. Only fieldId 0 marks the bit and returns true; other field ids and
     * unknown slots return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId == 0) {
            LiveData lastDueLiveData = (LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    changed = true;
                }
            }
            return changed;
        }
        if (localFieldId == 1) {
            LiveData nextDueDateLiveData = (LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        if (localFieldId == 2) {
            ReportViewModel monthlyPaymentViewModel = (ReportViewModel) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                    changed = true;
                }
            }
            return changed;
        }
        if (localFieldId == 3) {
            LiveData situationLiveData = (LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                    changed = true;
                }
            }
            return changed;
        }
        if (localFieldId != 4) {
            return false;
        }
        ToolbarBinding toolbarBinding = (ToolbarBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the toolbar binding observe its LiveData under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.contentLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Registering in slot 2 routes the view model's change notifications to onFieldChange. Bit 4
     * lies in all three section masks, so the next pass reloads every LiveData from the new model.
     * With null, every section shows its empty defaults.
     */
    @Override // unnamed.MonthlyPaymentDetailBinding2
    public final void setViewModel(ReportViewModel monthlyPaymentViewModel) {
        updateRegistration(2, monthlyPaymentViewModel);
        this.viewModel = monthlyPaymentViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }
}
