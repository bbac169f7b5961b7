/*
 * Binds a cash transfer screen to CashTransferViewModel. LiveData and view model changes mark
 * dirty bits, and executeBindings() turns those bits into texts, visibilities and simulation card
 * values. Each LiveData that is read is registered again under a fixed local index, and
 * onFieldChange() maps that index back to its bit. The included toolbar binding follows this
 * binding for invalidation, pending checks, lifecycle owner and execution. A click on the state
 * button runs onViewClick(), which submits the typed amount through the view model's transfer
 * service and passes the response, errors and completion to handlers on the main thread. With no
 * view model set, every section falls back to zeros, nulls and default visibilities.
 */
package unnamed;

import androidx.core.text.HtmlCompat;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.DataBindingComponent;

import android.content.res.Resources;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import fr.melvania.android.model.AccountOverview;
import fr.melvania.android.model.CashPaymentReminder;
import fr.melvania.android.model.CashTransferRequest;
import fr.melvania.android.model.CashTransferResponse;
import fr.melvania.android.model.MonthlyPaymentSituation;
import fr.melvania.android.ui.components.DeadlineCard;
import fr.melvania.android.ui.components.SimulationDetailledCard;
import fr.melvania.android.ui.components.StateButton;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.time.LocalDateTime;

/**
 * Binding for the cash transfer screen. Each observed source sets one bit in mDirtyFlags, and executeBindings()
 * redraws only the views whose mask touches a set bit. Source bits are 0x1 new situation, 0x2
 * transfer amount, 0x4 has remainder, 0x8 current situation, 0x10 reminder, 0x20 loading and 0x40
 * account label. Then come 0x80 view model, 0x100 toolbar, 0x200 and 0x400 view model properties,
 * and 0x800 full rebind.
 */
public final class CashTransferBinding extends StateButtonBinding implements ClickAdapter.Callback2 {

    /**
     * The static block fills this: the include at root slot 0 maps to the toolbar layout at
     * binding slot 11.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Views found by id rather than by binding tag, mapped to slots 12 and 13.
     */
    public static final SparseIntArray sViewsWithIds;

    // Bit set of the bindings that have to be evaluated again
    public long mDirtyFlags = -1L;

    public final LinearLayout contentLayout;

    public final TextView cashAmountText;

    public final LinearLayout remainderLayout;

    public final TextView remainingAmountText;

    public final DeadlineCard deadlineCard;

    public final TextView remainderLabel;

    public final TextView transferSummaryText;

    public final SimulationDetailledCard currentSimulationCard;

    public final SimulationDetailledCard newSimulationCard;

    public final ClickAdapter clickAdapter;

    static {
        // 14 is the total slot count: 0-9 are bound views, 10 the state button, 11 the included
        // toolbar and 12-13 the id-only views. It must match the count passed to mapBindings().
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{11}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amountLayout, 12);
        sViewsWithIds.put(R.id.totalLayout, 13);
    }

    public CashTransferBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings() walks the view tree once and returns the 14 slots, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private CashTransferBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The state button and toolbar slots go to the superclass, which exposes them as
        // stateButton and toolbar.
        super(bindingComponent, root, (StateButton) bindings[10], (ToolbarBinding) bindings[11]);
        TextView amountView = (TextView) bindings[12];
        TextView totalView = (TextView) bindings[13];
        // setTag(null) clears the binding tags that mapBindings() used to find each view.
        stateButton.setTag(null);
        LinearLayout rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        this.contentLayout = ((LinearLayout) bindings[1]);
        this.contentLayout.setTag(null);
        this.cashAmountText = ((TextView) bindings[2]);
        this.cashAmountText.setTag(null);
        this.remainderLayout = ((LinearLayout) bindings[3]);
        this.remainderLayout.setTag(null);
        this.remainingAmountText = ((TextView) bindings[4]);
        this.remainingAmountText.setTag(null);
        this.deadlineCard = ((DeadlineCard) bindings[5]);
        this.deadlineCard.setTag(null);
        this.remainderLabel = ((TextView) bindings[6]);
        this.remainderLabel.setTag(null);
        this.transferSummaryText = ((TextView) bindings[7]);
        this.transferSummaryText.setTag(null);
        this.currentSimulationCard = ((SimulationDetailledCard) bindings[8]);
        this.currentSimulationCard.setTag(null);
        this.newSimulationCard = ((SimulationDetailledCard) bindings[9]);
        this.newSimulationCard.setTag(null);
        // Only a present toolbar binding gets this binding stored in its mContainingBinding field.
        ViewDataBinding containedBinding = this.toolbar;
        if (containedBinding != null) {
            containedBinding.mContainingBinding = this;
        }
        // Stores this binding on the root view under that key.
        root.setTag(2131428222, this);
        // listeners
        this.clickAdapter = new ClickAdapter(this);
        // Runs last, after every field is set, because invalidateAll() reaches the toolbar and requests a full
        // rebind.
        this.invalidateAll();
    }

    /**
     * Submits a transfer for the amount the user typed. Does nothing without a view model or an
     * account overview. A null amountText sends nothing; any other value has parsed as a double in
     * the view model's setter.
     */
    @Override
    public final void onViewClick(View view) {
        // The field is read once into a local, so the whole submission uses the same view model
        // even if setViewModel() runs meanwhile.
        CashTransferViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            AccountOverview overview = viewModel.getAccountOverview().d();
            // The account overview supplies the account id of the request, so nothing is sent
            // until it has loaded.
            if (overview != null) {
                String amountText = viewModel.getSecondaryAmount();
                if (amountText == null) {
                    return;
                }
                viewModel.resetLoadingState();
                double parseDouble = Double.parseDouble(amountText);
                CashTransferRequest request = new CashTransferRequest(parseDouble);
                // The service call runs on the IO scheduler, and every callback chained below is
                // observed on the Android main thread.
                Observable<CashTransferResponse> observable = viewModel.getCashTransferService().submit(overview.getAccountId(), request)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                TransferSubscribeHandler subscribeHandler = new TransferSubscribeHandler(viewModel);
                // The side effects are chained before subscribe(). The subscribe handler runs when
                // the subscription starts, and CompleteHandler runs on the view model when the
                // stream completes.
                Observable<CashTransferResponse> withCallbacks = observable.doOnSubscribe(new ErrorConsumer(2, subscribeHandler))
                        .doOnComplete(new CompleteHandler(viewModel, 0));
                TransferErrorHandler errorHandler = new TransferErrorHandler(viewModel);
                // doOnError runs TransferErrorHandler first. The error then still reaches the
                // subscriber, whose error consumer passes it to TransferFailureHandler.
                Observable withErrorHandler = withCallbacks.doOnError(new ErrorConsumer(2, errorHandler));
                CashTransferResponseHandler resultHandler = new CashTransferResponseHandler(viewModel);
                InvokingConsumer resultConsumer = new InvokingConsumer(1, resultHandler);
                TransferFailureHandler failureHandler = TransferFailureHandler.INSTANCE;
                // Each emitted CashTransferResponse goes to CashTransferResponseHandler through
                // InvokingConsumer.
                Disposable disposable = withErrorHandler.subscribe(resultConsumer, new ErrorConsumer(2, failureHandler));
                // The subscription is kept in the view model's disposable collection rather than
                // in this binding.
                if (disposable != null) {
                    viewModel.getDisposable().add(disposable);
                }
            }
        }
    }

    /**
     * Full rebind. This replaces all pending bits with 0x800, which every section mask in executeBindings()
     * contains, then cascades to the toolbar.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2048L;
        }
        // The toolbar is invalidated before requestRebind(), so its bindings are already dirty
        // when this binding's pass ends by executing them.
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    /**
     * Pending when this binding has any dirty bit or the included toolbar reports pending work.
     * The lock guards only the read of mDirtyFlags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The same owner is passed to the toolbar, so the LiveData in both bindings is observed
     * against one lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.toolbar.setLifecycleOwner(owner);
    }

    /**
     * Dispatches by the local index given to updateLiveDataRegistration() or updateRegistration():
     * 0-6 are LiveData sources, 7 the view model and 8 the toolbar. A true result means a dirty
     * bit was set; an unknown index returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean update;
        switch (localFieldId) {
            case 0 :
                update = this.onChangeNewSituation((LiveData) object, fieldId);
                return update;
            case 1 :
                update = this.onChangeTransferAmount((LiveData) object, fieldId);
                return update;
            case 2 :
                update = this.onChangeHasRemainder((LiveData) object, fieldId);
                return update;
            case 3 :
                update = this.onChangeCurrentSituation((LiveData) object, fieldId);
                return update;
            case 4 :
                update = this.onChangeReminder((LiveData) object, fieldId);
                return update;
            case 5 :
                update = this.onChangeIsLoading((LiveData) object, fieldId);
                return update;
            case 6 :
                update = this.onChangeAccountLabel((LiveData) object, fieldId);
                return update;
            case 7 :
                update = this.onChangeViewModel((CashTransferViewModel) object, fieldId);
                return update;
            case 8 :
                update = this.onChangeToolbar((ToolbarBinding) object, fieldId);
                return update;
        }
        return false;
    }

    /**
     * Only fieldId 0, a change of the whole observed value, counts. 0x10 is in the masks 0x894,
     * 0x890 and 0xa90, so it updates the cash text, the deadline card and the remaining amount
     * text.
     */
    private boolean onChangeReminder(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x20 appears only in mask 0x8a0, so a loading change only toggles the state button's
     * activated state.
     */
    private boolean onChangeIsLoading(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x40 appears only in mask 0x8c0, so it updates only the toolbar subtitle.
     */
    private boolean onChangeAccountLabel(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * fieldId 0 means the view model object itself changed, which sets 0x80, a bit in every
     * section mask. Ids 18 and 73 are property notifications. 18 maps to 0x200, found only in mask
     * 0xa90 (remaining amount text), and 73 maps to 0x400, found only in 0xc8a (transfer summary).
     */
    private boolean onChangeViewModel(CashTransferViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 128;
            }
            return true;
        } else {
            if (fieldId == 18) {
                synchronized (this) {
                    mDirtyFlags |= 512;
                }
                return true;
            } else {
                if (fieldId == 73) {
                    synchronized (this) {
                        mDirtyFlags |= 1024;
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 0x2 appears only in mask 0xc8a, so only the transfer summary is recomputed.
     */
    private boolean onChangeTransferAmount(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x8 is in 0x888 and 0xc8a: the current simulation card, and the transfer summary, which
     * shows the current monthly payment.
     */
    private boolean onChangeCurrentSituation(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x1 appears only in mask 0x881, so only the new simulation card is recomputed.
     */
    private boolean onChangeNewSituation(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x4 is in 0x894 and 0x884: the cash amount text and the visibility of the three remainder
     * views.
     */
    private boolean onChangeHasRemainder(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x100 is outside 0xeff, so a toolbar change recomputes nothing here; executeBindings() still calls
     * toolbar.executePendingBindings() at the end.
     */
    private boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    /**
     * Each pass takes a snapshot of mDirtyFlags under the lock and clears it. It then recomputes
     * only the sections whose masks match the snapshot, writes only those views and finishes with
     * the toolbar. Conditions found while computing add derived bits above 0xfff to the local copy
     * only. These bits choose which dependent strings are built later in the same pass: 0x8000 or
     * 0x4000 picks a cash text variant, 0x80000 allows the transfer summary, and 0x200000 allows
     * the remaining amount text.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing inside the lock means a change that arrives during this pass sets a new bit
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CashTransferViewModel viewModel = this.viewModel;
        // cashAmt is overwritten only from a non-null reminder, so it stays 0.0 when none is
        // loaded.
        double cashAmt = 0.0;
        double monthlyPayment;
        Spanned newDescription;
        String deadlineAmount;
        String toolbarSubtitle;
        boolean notLoading;
        int hasAmountText;
        MonthlyPaymentSituation currentSituation;
        int remainderVisibility;
        int hasRemainingAmount;
        String newRate;
        boolean hasRemainder;
        String currentTotal;
        CashPaymentReminder reminder;
        String newFees;
        double remainingCashAmt;
        String newPeriod;
        LiveData currentSituationData;
        int newCardVisibility;
        LiveData reminderData;
        LocalDateTime cashTransferDeadline;
        Spanned currentDescription;
        String currentFees;
        String currentRate;
        String currentPeriod;
        String newTotal;
        // 0xeff is every source bit except the toolbar's 0x100. When only the toolbar changed, the
        // else branch leaves all locals at their defaults, no derived bit is set, and every view
        // write below is skipped.
        if ((0xeffL & dirtyFlags) != 0L) {
            long newSituationFlags = dirtyFlags & 0x881L;
            // 8 and 0 are View.GONE and View.VISIBLE. The remainder views start hidden and are
            // shown only by the has-remainder check below.
            remainderVisibility = 8;
            if (newSituationFlags != 0L) {
                LiveData newSituationData;
                if (viewModel != null) {
                    newSituationData = viewModel.getFutureSituation();
                } else {
                    newSituationData = null;
                }
                // Registering again on each recompute moves observation to whatever LiveData the
                // current view model returns. Index 0 is what onFieldChange() maps to bit 0x1.
                updateLiveDataRegistration(0, newSituationData);
                MonthlyPaymentSituation newSituation;
                if (newSituationData != null) {
                    newSituation = (MonthlyPaymentSituation) newSituationData.d();
                } else {
                    newSituation = null;
                }
                double creditAmtWithFees;
                double interestAndInsuranceFees;
                double lastMonthlyPayment;
                double taeg;
                double newMonthlyPayment;
                int duration;
                // A missing situation yields zeros, so the strings below are still formatted; the
                // card is hidden instead of left empty.
                if (newSituation != null) {
                    creditAmtWithFees = newSituation.getCreditAmtWithFees();
                    duration = newSituation.getDuration();
                    interestAndInsuranceFees = newSituation.getInterestAndInsuranceFees();
                    lastMonthlyPayment = newSituation.getLastMonthlyPayment();
                    taeg = newSituation.getTaeg();
                    newMonthlyPayment = newSituation.getMonthlyPayment();
                } else {
                    duration = 0;
                    creditAmtWithFees = 0.0;
                    interestAndInsuranceFees = 0.0;
                    lastMonthlyPayment = 0.0;
                    taeg = 0.0;
                    newMonthlyPayment = 0.0;
                }
                int hasNewSituation;
                if (newSituation != null) {
                    hasNewSituation = 1;
                } else {
                    hasNewSituation = 0;
                }
                if (newSituationFlags != 0L) {
                    dirtyFlags |= hasNewSituation != 0 ? 131072L : 65536L;
                }
                newTotal = newSimulationCard.getResources().getString(2132083813, Double.valueOf(creditAmtWithFees));
                // Worked example: duration 12, monthly payment 150.0 and last payment 148.5 give
                // previousPayments 11. The plural form is chosen by 12 and formatted with (11,
                // 150.0, 148.5). With no situation, duration is 0 and previousPayments is -1, but
                // the card is then hidden.
                int previousPayments = duration - 1;
                newPeriod = newSimulationCard.getResources().getString(2132083829, Integer.valueOf(duration));
                newFees = newSimulationCard.getResources().getString(2132083813, Double.valueOf(interestAndInsuranceFees));
                newRate = newSimulationCard.getResources().getString(2132083831, Double.valueOf(taeg));
                if (hasNewSituation != 0) {
                    newCardVisibility = 0;
                } else {
                    newCardVisibility = 8;
                }
                newDescription = HtmlCompat.fromHtml(newSimulationCard.getResources()
                        .getQuantityString(2131951616, duration, Integer.valueOf(previousPayments), Double.valueOf(newMonthlyPayment),
                        Double.valueOf(lastMonthlyPayment)), 0);
            } else {
                // These are placeholders only. The new card is written under the same 0x881 mask
                // that selects the branch above, so these values never reach a view.
                newCardVisibility = 0;
                newPeriod = null;
                newFees = null;
                newTotal = null;
                newRate = null;
                newDescription = null;
            }
            // 0x894 adds the reminder bit to the has-remainder bit because the cash text chosen
            // from hasRemainder is built from reminder amounts.
            if ((dirtyFlags & 0x894L) != 0L) {
                LiveData hasRemainderData;
                if (viewModel != null) {
                    hasRemainderData = viewModel.getHasRemainder();
                } else {
                    hasRemainderData = null;
                }
                updateLiveDataRegistration(2, hasRemainderData);
                // A null LiveData or a null value unboxes to false, so a missing view model reads
                // as no remainder.
                hasRemainder = ViewDataBinding.safeUnbox(hasRemainderData != null ? (Boolean) hasRemainderData.d() : null);
                if ((dirtyFlags & 0x884L) != 0L) {
                    dirtyFlags |= hasRemainder ? 8192L : 4096L;
                }
                // Derived bit 0x8000 requests the cash text with remainder and 0x4000 the plain
                // cash text. Both are consumed in the reminder section after this block.
                if ((dirtyFlags & 0x894L) != 0L) {
                    if (hasRemainder) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // The three remainder views are hidden only when 0x884 is dirty and hasRemainder
                // is false. Example: a 0x4 change with hasRemainder false keeps 8 and hides them,
                // while hasRemainder true sets 0.
                if ((dirtyFlags & 0x884L) == 0L || hasRemainder) {
                    remainderVisibility = 0;
                }
            } else {
                hasRemainder = false;
                remainderVisibility = 0;
            }
            // Unlike the new card, the current card has no visibility rule: a missing situation
            // simply shows zero values.
            if ((dirtyFlags & 0x888L) != 0L) {
                if (viewModel != null) {
                    currentSituationData = viewModel.getActualSituation();
                } else {
                    currentSituationData = null;
                }
                updateLiveDataRegistration(3, currentSituationData);
                if (currentSituationData != null) {
                    currentSituation = (MonthlyPaymentSituation) currentSituationData.d();
                } else {
                    currentSituation = null;
                }
                double taeg;
                double interestAndInsuranceFees;
                int duration;
                double creditAmtWithFees;
                double lastMonthlyPayment;
                if (currentSituation != null) {
                    taeg = currentSituation.getTaeg();
                    interestAndInsuranceFees = currentSituation.getInterestAndInsuranceFees();
                    duration = currentSituation.getDuration();
                    creditAmtWithFees = currentSituation.getCreditAmtWithFees();
                    lastMonthlyPayment = currentSituation.getLastMonthlyPayment();
                    monthlyPayment = currentSituation.getMonthlyPayment();
                } else {
                    duration = 0;
                    taeg = 0.0;
                    interestAndInsuranceFees = 0.0;
                    creditAmtWithFees = 0.0;
                    lastMonthlyPayment = 0.0;
                    monthlyPayment = 0.0;
                }
                currentRate = currentSimulationCard.getResources().getString(2132083831, Double.valueOf(taeg));
                currentFees = currentSimulationCard.getResources().getString(2132083813, Double.valueOf(interestAndInsuranceFees));
                Object[] descriptionArgs = new Object[3];
                currentPeriod = currentSimulationCard.getResources().getString(2132083829, Integer.valueOf(duration));
                currentTotal = currentSimulationCard.getResources().getString(2132083813, Double.valueOf(creditAmtWithFees));
                Resources resources = currentSimulationCard.getResources();
                // This is the same plural format as the new card: the quantity is the duration,
                // and the first argument is one payment fewer.
                descriptionArgs[0] = duration - 1;
                descriptionArgs[1] = monthlyPayment;
                descriptionArgs[2] = lastMonthlyPayment;
                currentDescription = HtmlCompat.fromHtml(resources.getQuantityString(2131951616, duration, descriptionArgs), 0);
            } else {
                // monthlyPayment stays 0.0 here because it is the fallback for the transfer
                // summary when no current situation is read there.
                monthlyPayment = 0.0;
                currentRate = null;
                currentDescription = null;
                currentFees = null;
                currentSituationData = null;
                currentSituation = null;
                currentPeriod = null;
                currentTotal = null;
            }
            // 0x890 drives the deadline card only. A null reminder formats 0.0 and leaves the
            // deadline null.
            if ((dirtyFlags & 0x890L) != 0L) {
                if (viewModel != null) {
                    reminderData = viewModel.getReminder();
                } else {
                    reminderData = null;
                }
                updateLiveDataRegistration(4, reminderData);
                if (reminderData != null) {
                    reminder = (CashPaymentReminder) reminderData.d();
                } else {
                    reminder = null;
                }
                if (reminder != null) {
                    remainingCashAmt = reminder.getRemainingCashAmt();
                    cashTransferDeadline = reminder.getCashTransferDeadline();
                } else {
                    remainingCashAmt = 0.0;
                    cashTransferDeadline = null;
                }
                deadlineAmount = deadlineCard.getResources().getString(2132083813, Double.valueOf(remainingCashAmt));
            } else {
                remainingCashAmt = 0.0;
                deadlineAmount = null;
                reminderData = null;
                reminder = null;
                cashTransferDeadline = null;
            }
            if ((dirtyFlags & 0x8a0L) != 0L) {
                LiveData<Boolean> loading;
                if (viewModel != null) {
                    loading = viewModel.isLoading();
                } else {
                    loading = null;
                }
                updateLiveDataRegistration(5, loading);
                // A null loading value counts as not loading, so the state button is activated;
                // true deactivates it.
                notLoading = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(loading != null ? loading.d() : null));
            } else {
                notLoading = false;
            }
            // The subtitle resource is still formatted when the label is null, which happens when
            // no view model is set.
            if ((dirtyFlags & 0x8c0L) != 0L) {
                LiveData accountLabelData;
                if (viewModel != null) {
                    accountLabelData = viewModel.getAccountId();
                } else {
                    accountLabelData = null;
                }
                updateLiveDataRegistration(6, accountLabelData);
                String accountLabel = accountLabelData != null ? (String) accountLabelData.d() : null;
                toolbarSubtitle = this.mRoot.getResources().getString(2132083838, accountLabel);
            } else {
                toolbarSubtitle = null;
            }
            // The transfer summary depends on the transfer amount, the current situation, the view
            // model and its property 73. A non-null getSecondaryAmount() sets derived bit 0x80000,
            // the only path that builds the summary text.
            long amountFlags = dirtyFlags & 0xc8aL;
            if (amountFlags != 0L) {
                if ((viewModel != null ? viewModel.getSecondaryAmount() : null) != null) {
                    hasAmountText = 1;
                } else {
                    hasAmountText = 0;
                }
                if (amountFlags != 0L) {
                    if (hasAmountText != 0) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            } else {
                hasAmountText = 0;
            }
            // The remaining amount text depends on the reminder, the view model and its property
            // 18. A non-null getPrimaryAmount() sets derived bit 0x200000, which requests the
            // reminder read and the remaining text below.
            long remainingFlags = dirtyFlags & 0xa90L;
            if (remainingFlags != 0L) {
                if ((viewModel != null ? viewModel.getPrimaryAmount() : null) != null) {
                    hasRemainingAmount = 1;
                } else {
                    hasRemainingAmount = 0;
                }
                if (remainingFlags != 0L) {
                    dirtyFlags |= hasRemainingAmount != 0 ? 2097152L : 1048576L;
                }
            } else {
                hasRemainingAmount = 0;
            }
        } else {
            remainingCashAmt = 0.0;
            monthlyPayment = 0.0;
            deadlineAmount = null;
            currentRate = null;
            newPeriod = null;
            currentFees = null;
            currentPeriod = null;
            currentDescription = null;
            newTotal = null;
            currentTotal = null;
            newCardVisibility = 0;
            notLoading = false;
            remainderVisibility = 0;
            hasRemainder = false;
            hasRemainingAmount = 0;
            toolbarSubtitle = null;
            newDescription = null;
            reminderData = null;
            currentSituationData = null;
            currentSituation = null;
            reminder = null;
            newFees = null;
            newRate = null;
            cashTransferDeadline = null;
            hasAmountText = 0;
        }
        String transferText;
        // This is reached only when the secondary amount is non-null, which implies a view model
        // is set. Reading getTransferAmount() registers index 1 here, and index 3 is registered
        // again with the same situation source.
        if ((dirtyFlags & 0x80000L) != 0L) {
            LiveData transferAmountData;
            if (viewModel != null) {
                transferAmountData = viewModel.getTransferAmount();
                currentSituationData = viewModel.getActualSituation();
            } else {
                transferAmountData = null;
            }
            updateLiveDataRegistration(1, transferAmountData);
            updateLiveDataRegistration(3, currentSituationData);
            Double transferAmount = transferAmountData != null ? (Double) transferAmountData.d() : null;
            if (currentSituationData != null) {
                currentSituation = (MonthlyPaymentSituation) currentSituationData.d();
            }
            // Uses the monthly payment just read, and falls back to the value from the current
            // situation section, which is 0.0 when that section was skipped.
            double currentMonthlyPayment = currentSituation != null ? currentSituation.getMonthlyPayment() : monthlyPayment;
            transferText = transferSummaryText.getResources().getString(2132082968, transferAmount, Double.valueOf(currentMonthlyPayment));
        } else {
            transferText = null;
        }
        String remainingText;
        String cashText;
        String cashWithRemainderText;
        // 0x20c000 covers the remaining text (0x200000) and both cash variants (0x8000, 0x4000).
        // The reminder is fetched again because the 0x890 section may not have run in this pass.
        if ((dirtyFlags & 0x20c000L) != 0L) {
            if (viewModel != null) {
                reminderData = viewModel.getReminder();
            }
            updateLiveDataRegistration(4, reminderData);
            if (reminderData != null) {
                reminder = (CashPaymentReminder) reminderData.d();
            }
            // Without a reminder, remainingCashAmt keeps the value from the 0x890 section, or 0.0.
            if ((dirtyFlags & 0x208000L) != 0L && reminder != null) {
                remainingCashAmt = reminder.getRemainingCashAmt();
            }
            if ((dirtyFlags & 0x200000L) != 0L) {
                if (reminder != null) {
                    cashTransferDeadline = reminder.getCashTransferDeadline();
                }
                // The remaining text receives the amount and the raw LocalDateTime deadline as its
                // two format arguments.
                Object[] remainingArgs = new Object[2];
                Resources resources = this.remainingAmountText.getResources();
                remainingArgs[0] = remainingCashAmt;
                remainingArgs[1] = cashTransferDeadline;
                remainingText = resources.getString(2132082966, remainingArgs);
            } else {
                remainingText = null;
            }
            if ((dirtyFlags & 0xc000L) != 0L) {
                if (reminder != null) {
                    cashAmt = reminder.getCashAmt();
                }
                if ((dirtyFlags & 0x4000L) != 0L) {
                    cashText = cashAmountText.getResources().getString(2132084848, Double.valueOf(cashAmt));
                } else {
                    cashText = null;
                }
                if ((dirtyFlags & 0x8000L) != 0L) {
                    // Example: cashAmt 500.0 and remainingCashAmt 120.0 are formatted together
                    // into the with-remainder text. The plain variant receives only the 500.0.
                    cashWithRemainderText = cashAmountText.getResources()
                            .getString(2132082967, Double.valueOf(cashAmt), Double.valueOf(remainingCashAmt));
                } else {
                    cashWithRemainderText = null;
                }
            } else {
                cashText = null;
                cashWithRemainderText = null;
            }
        } else {
            cashText = null;
            cashWithRemainderText = null;
            remainingText = null;
        }
        // Picks the cash text. With a remainder, the with-remainder text replaces the plain one.
        // Without one, the plain text built under 0x4000 stays. Outside 0x894 nothing is written.
        long hasRemainderDirty = dirtyFlags & 0x894L;
        if (hasRemainderDirty != 0L) {
            if (hasRemainder) {
                cashText = cashWithRemainderText;
            }
        } else {
            cashText = null;
        }
        // The summary is cleared to null whenever the secondary amount is null, because the text
        // above exists only under 0x80000.
        long amountDirty = dirtyFlags & 0xc8aL;
        if (amountDirty == 0L || hasAmountText == 0) {
            transferText = null;
        }
        // In the same way, remainingAmountText is cleared when getPrimaryAmount() returned null.
        long remainingDirty = dirtyFlags & 0xa90L;
        String remainingTextValue;
        if (remainingDirty != 0L) {
            remainingTextValue = hasRemainingAmount == 0 ? null : remainingText;
        } else {
            remainingTextValue = null;
        }
        // The activated state is written only on loading, view model or full-rebind changes.
        if ((dirtyFlags & 0x8a0L) != 0L) {
            StateButtonBindings.setActivated(stateButton, notLoading);
        }
        // Only invalidateAll() sets bit 0x800. The click listener, toolbar icon and title, and content
        // description are therefore applied once per full rebind, not on every change.
        if ((dirtyFlags & 0x800L) != 0L) {
            stateButton.setOnClickListener(clickAdapter);
            ToolbarBinding iconToolbar = this.toolbar;
            ToolbarBindingAdapters.setToolbarIcon(this.mRoot, 2131231102, iconToolbar);
            ToolbarBinding titleToolbar = this.toolbar;
            ToolbarBindingAdapters.setToolbarTitle(this.mRoot, 2132082971, titleToolbar);
            if (ViewDataBinding.SDK_INT >= 4) {
                View contentView = this.contentLayout;
                Resources resources = contentView.getResources();
                Object[] descriptionArgs = new Object[1];
                descriptionArgs[0] = this.contentLayout.getResources().getString(2132083983);
                contentView.setContentDescription(resources.getString(2132084613, descriptionArgs));
            }
        }
        if (hasRemainderDirty != 0L) {
            TextViewUtils.setTextIfChanged(cashAmountText, cashText);
        }
        // All three remainder views share one visibility value.
        if ((dirtyFlags & 0x884L) != 0L) {
            remainderLayout.setVisibility(remainderVisibility);
            remainderLabel.setVisibility(remainderVisibility);
            transferSummaryText.setVisibility(remainderVisibility);
        }
        if (remainingDirty != 0L) {
            TextViewUtils.setTextIfChanged(this.remainingAmountText, remainingTextValue);
        }
        if ((dirtyFlags & 0x890L) != 0L) {
            // The card receives the formatted amount and the unformatted deadline, which is null
            // without a reminder.
            deadlineCard.setAmount(deadlineAmount);
            deadlineCard.setDateTime(cashTransferDeadline);
        }
        if (amountDirty != 0L) {
            TextViewUtils.setTextIfChanged(transferSummaryText, transferText);
        }
        if ((dirtyFlags & 0x888L) != 0L) {
            // setAmount() and setTotal() both receive the same formatted credit amount with fees.
            currentSimulationCard.setAmount(currentTotal);
            currentSimulationCard.setRemainingPeriod(currentPeriod);
            currentSimulationCard.setRate(currentRate);
            currentSimulationCard.setTotal(currentTotal);
            currentSimulationCard.setFrais(currentFees);
            currentSimulationCard.setDescription(currentDescription);
        }
        if ((dirtyFlags & 0x881L) != 0L) {
            // Visibility is written together with the values, so a hidden card still holds the
            // zero-based strings.
            newSimulationCard.setVisibility(newCardVisibility);
            newSimulationCard.setAmount(newTotal);
            newSimulationCard.setRemainingPeriod(newPeriod);
            newSimulationCard.setRate(newRate);
            newSimulationCard.setTotal(newTotal);
            newSimulationCard.setFrais(newFees);
            newSimulationCard.setDescription(newDescription);
        }
        if ((dirtyFlags & 0x8c0L) != 0L) {
            this.toolbar.setSubtitle(toolbarSubtitle);
        }
        // Runs on every pass, including passes where only the toolbar changed, so the toolbar's
        // own pending bindings are flushed here.
        this.toolbar.executePendingBindings();
    }

    @Override
    public final void setViewModel(CashTransferViewModel viewModel) {
        // Index 7 matches the view model case in onFieldChange().
        updateRegistration(7, viewModel);
        this.viewModel = viewModel;
        // 0x80 appears in every section mask, so a new view model recomputes and rewrites every
        // observed view. The 0x800-only block of listener, toolbar icon, title and content
        // description is not repeated.
        synchronized (this) {
            mDirtyFlags |= 128;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }

}
