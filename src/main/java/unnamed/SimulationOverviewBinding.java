/*
 * Data binding for the simulation overview screen, filling two SimulationDetailledCard views, an
 * amount line, a summary line, a submit button and an included toolbar from a
 * FinancialRequestViewModel. Observed LiveData values and view-model property changes set bits in
 * dirtyFlags through onFieldChange, setViewModel or invalidateAll. executeBindings then takes and
 * clears those bits, recomputes only the value groups whose masks intersect them, and writes only
 * the affected views. A submit click reaches onViewClick, which builds a Simulation from the view
 * model's inputs and submits it, with loading, response and error handlers that act on the view
 * model.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.text.HtmlCompat;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.DataBindingComponent;

import android.content.Context;
import android.content.res.Resources;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;

import fr.melvania.android.R;
import fr.melvania.android.model.AccountOverview;
import fr.melvania.android.model.FinancialRequestResponse;
import fr.melvania.android.model.MonthlyPaymentSituation;
import fr.melvania.android.model.Simulation;
import fr.melvania.android.model.SimulationByMonthlyPayment;
import fr.melvania.android.ui.components.PhoneNumberCard;
import fr.melvania.android.ui.components.SimulationDetailledCard;
import fr.melvania.android.ui.components.StateButton;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public final class SimulationOverviewBinding extends SimulationBindingBase implements ClickAdapter.Callback2 {
    /**
     * Declares the toolbar layout included at binding index 7 inside the root at index 0.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views without binding expressions that must still be located: the actual card at index 8 and
     * the phone number card at index 9.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ClickAdapter clickListener;
    /**
     * Bits 0x1 to 0x40 belong to observed slots 0 to 6: 0x2 simulation, 0x4 loading, 0x8 future
     * description, 0x10 account id, 0x20 actual description and 0x40 amount input. 0x80 is the
     * view model itself, 0x100 and 0x200 are two of its properties, and 0x400 is a full rebind.
     * Higher bits are set only on the local copy in executeBindings, to record whether a value was
     * null.
     */
    public long dirtyFlags;
    /**
     * Shows the future situation's figures and description.
     */
    public final SimulationDetailledCard currentCard;
    /**
     * Shows the actual situation's figures and description, and is hidden when there is no actual
     * situation.
     */
    public final SimulationDetailledCard futureCard;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes = includes;
        String[] strArr = {"toolbar"};
        includes.setIncludes(0, strArr, new int[]{7}, new int[]{2131624426});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.simulationDetailledCardActual, 8);
        sparseIntArray.put(R.id.phoneNumberCard, 9);
    }

    public SimulationOverviewBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings finds the layout's 10 views and stores them in an array read by index: 0
        // root, 1 header, 2 summary, 3 and 4 the two cards, 5 amount, 6 submit button, 7 toolbar,
        // 8 and 9 the ids listed above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private SimulationOverviewBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[2], (LinearLayout) bindings[1], (TextView) bindings[5], (StateButton) bindings[6], (ToolbarBinding) bindings[7]);
        // All bits stay set until invalidateAll below narrows them to the full-rebind bit.
        this.dirtyFlags = -1L;
        PhoneNumberCard phoneNumberCard = (PhoneNumberCard) bindings[9];
        MaterialCardView actualCardView = (MaterialCardView) bindings[8];
        // Clearing the tags removes the layout's binding markers from these views.
        this.summaryText.setTag(null);
        this.headerLayout.setTag(null);
        this.amountText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        SimulationDetailledCard simulationDetailledCard = (SimulationDetailledCard) bindings[3];
        this.currentCard = simulationDetailledCard;
        simulationDetailledCard.setTag(null);
        SimulationDetailledCard simulationDetailledCard2 = (SimulationDetailledCard) bindings[4];
        this.futureCard = simulationDetailledCard2;
        simulationDetailledCard2.setTag(null);
        this.submitButton.setTag(null);
        ViewDataBinding viewDataBinding = this.toolbar;
        if (viewDataBinding != null) {
            // Links the included toolbar to this binding so the toolbar's rebind requests go
            // through this binding.
            viewDataBinding.mContainingBinding = this;
        }
        // Lets the root view be mapped back to this binding.
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickAdapter(this);
        // Schedules the first full pass once all views are wired.
        invalidateAll();
    }

    @Override
    public final void onViewClick(View view) {
        // A click does nothing when no view model is set.
        FinancialRequestViewModel financialRequestViewModel = this.viewModel;
        if (financialRequestViewModel != null) {
            // A null selected account throws NullPointerException, so a click needs the account
            // already selected.
            AccountOverview overview = financialRequestViewModel.getSelectedAccount();
            Intrinsics.checkNotNull(overview);
            String accountId = overview.getAccountId();
            // The amount input must hold a parseable number: null fails the check, and text such
            // as "12,5" makes parseDouble throw NumberFormatException.
            String amount = financialRequestViewModel.getAmountInput().getValue();
            Intrinsics.checkNotNull(amount);
            double doubleValue = Double.parseDouble(amount);
            SimulationByMonthlyPayment simulationByMonthlyPayment = (SimulationByMonthlyPayment) financialRequestViewModel.getSimulationLiveData().getValue();
            MonthlyPaymentSituation monthlyPaymentSituation;
            double monthlyPayment;
            // The simulated future payment is preferred, and the typed monthly input is parsed,
            // under the same null and number rules, only when there is no simulation or no future
            // situation. For example, a future payment of 85.0 is sent even if the input says
            // "90".
            if (simulationByMonthlyPayment != null && (monthlyPaymentSituation = simulationByMonthlyPayment.getFutureSituation()) != null) {
                monthlyPayment = monthlyPaymentSituation.getMonthlyPayment();
            } else {
                String monthlyAmount = financialRequestViewModel.getMonthlyInput().getValue();
                Intrinsics.checkNotNull(monthlyAmount);
                monthlyPayment = Double.parseDouble(monthlyAmount);
            }
            Double monthlyPaymentValue = monthlyPayment;
            Simulation simulation = new Simulation(accountId, doubleValue, null, monthlyPaymentValue);
            Observable<FinancialRequestResponse> observable = financialRequestViewModel.getService().submit(simulation)
                    .observeOn(AndroidSchedulers.mainThread());
            LoadingStartHandler3 loadingStartHandler = new LoadingStartHandler3(financialRequestViewModel);
            // The loading handler runs when the subscription starts, before any result.
            Observable subscribedObservable = observable.doOnSubscribe(new ErrorConsumer(5, loadingStartHandler));
            FinancialResponseHandler responseHandler = new FinancialResponseHandler(financialRequestViewModel);
            ErrorConsumer responseConsumer = new ErrorConsumer(4, responseHandler);
            FinancialErrorHandler errorHandler = new FinancialErrorHandler(financialRequestViewModel);
            Disposable disposable = subscribedObservable.subscribe(responseConsumer, new ErrorConsumer(8, errorHandler));
            // The subscription is handed to the view model's disposable container rather than kept
            // in this binding.
            financialRequestViewModel.getDisposable().add(disposable);
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FinancialRequestViewModel viewModel = this.viewModel;
        Spanned noDescription = null;
        int hasFutureDescription;
        String actualDescription;
        int actualVisibility;
        String futureFees;
        boolean enabled;
        String futureTotal;
        String toolbarTitle;
        int hasAmount;
        int hasActualDescription;
        String actualTotal;
        String futureRemainingPeriod;
        String futureDescription;
        int hasAmountInput;
        String futureRate;
        String actualFees;
        String actualRate;
        String amount;
        String actualRemainingPeriod;
        // 0x7fe covers every group bit; with only 0x1 set, nothing is recomputed and only the
        // toolbar's pending bindings run at the end.
        if ((0x7feL & dirty) != 0L) {
            // The situation group is recomputed on a simulation change (0x2), a new view model
            // (0x80) or a full rebind (0x400).
            long situationDirty = dirty & 0x482L;
            if (situationDirty != 0L) {
                LiveData monthlyLiveData;
                if (viewModel != null) {
                    monthlyLiveData = viewModel.getSimulationLiveData();
                } else {
                    monthlyLiveData = null;
                }
                // Re-registering slot 1 on each pass makes later changes to this LiveData set 0x2
                // through onFieldChange, and passing null drops the observation.
                updateLiveDataRegistration(1, monthlyLiveData);
                SimulationByMonthlyPayment payment;
                if (monthlyLiveData != null) {
                    payment = (SimulationByMonthlyPayment) monthlyLiveData.getValue();
                } else {
                    payment = null;
                }
                MonthlyPaymentSituation actualSituation;
                MonthlyPaymentSituation futureSituation;
                if (payment != null) {
                    actualSituation = payment.getActualSituation();
                    futureSituation = payment.getFutureSituation();
                } else {
                    futureSituation = null;
                    actualSituation = null;
                }
                // Absent situations give zeros, so the cards show formatted zero amounts, rates
                // and durations; a null actual situation, for example, formats duration 0.
                double futureCreditAmtWithFees = 0.0;
                double interestAndInsuranceFees;
                double creditAmtWithFees;
                int duration;
                double taeg;
                if (actualSituation != null) {
                    interestAndInsuranceFees = actualSituation.getInterestAndInsuranceFees();
                    creditAmtWithFees = actualSituation.getCreditAmtWithFees();
                    duration = actualSituation.getDuration();
                    taeg = actualSituation.getTaeg();
                } else {
                    interestAndInsuranceFees = 0.0;
                    creditAmtWithFees = 0.0;
                    taeg = 0.0;
                    duration = 0;
                }
                int hasActualSituation;
                if (actualSituation != null) {
                    hasActualSituation = 1;
                } else {
                    hasActualSituation = 0;
                }
                if (situationDirty != 0L) {
                    // Records presence for this pass only: 0x40000 when an actual situation exists
                    // and 0x20000 when it does not. These bits live in the local copy and never in
                    // dirtyFlags.
                    dirty |= hasActualSituation != 0 ? 262144L : 131072L;
                }
                double futureInterestAndInsuranceFees;
                double futureTaeg;
                int futureDuration;
                if (futureSituation != null) {
                    futureCreditAmtWithFees = futureSituation.getCreditAmtWithFees();
                    futureInterestAndInsuranceFees = futureSituation.getInterestAndInsuranceFees();
                    futureTaeg = futureSituation.getTaeg();
                    futureDuration = futureSituation.getDuration();
                } else {
                    futureInterestAndInsuranceFees = 0.0;
                    futureTaeg = 0.0;
                    futureDuration = 0;
                }
                // Amounts and fees share one format string, while duration and rate each use their
                // own.
                actualFees = this.futureCard.getResources().getString(2132083813, Double.valueOf(interestAndInsuranceFees));
                actualTotal = this.futureCard.getResources().getString(2132083813, Double.valueOf(creditAmtWithFees));
                actualRemainingPeriod = this.futureCard.getResources().getString(2132083829, Integer.valueOf(duration));
                actualRate = this.futureCard.getResources().getString(2132083831, Double.valueOf(taeg));
                // 0 is View.VISIBLE and 8 is View.GONE, so futureCard disappears when there is no
                // actual situation.
                if (hasActualSituation != 0) {
                    actualVisibility = 0;
                } else {
                    actualVisibility = 8;
                }
                futureTotal = this.currentCard.getResources().getString(2132083813, Double.valueOf(futureCreditAmtWithFees));
                futureFees = this.currentCard.getResources().getString(2132083813, Double.valueOf(futureInterestAndInsuranceFees));
                futureRate = this.currentCard.getResources().getString(2132083831, Double.valueOf(futureTaeg));
                futureRemainingPeriod = this.currentCard.getResources().getString(2132083829, Integer.valueOf(futureDuration));
            } else {
                // Outside this group the values stay null and are never written, because the card
                // setters run only under the same mask.
                futureTotal = null;
                futureFees = null;
                futureRemainingPeriod = null;
                actualRate = null;
                futureRate = null;
                actualFees = null;
                actualTotal = null;
                actualRemainingPeriod = null;
                actualVisibility = 0;
            }
            if ((dirty & 0x484L) != 0L) {
                LiveData<Boolean> loading;
                if (viewModel != null) {
                    loading = viewModel.isLoading();
                } else {
                    loading = null;
                }
                updateLiveDataRegistration(2, loading);
                // Loading is inverted: true gives a deactivated button, while a missing LiveData
                // or a null value unboxes to false and leaves the button enabled.
                enabled = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null));
            } else {
                enabled = false;
            }
            long futureDescriptionDirty = dirty & 0x488L;
            if (futureDescriptionDirty != 0L) {
                LiveData descriptionData;
                if (viewModel != null) {
                    Context context = this.mRoot.getContext();
                    Intrinsics.checkNotNullParameter(context, "context");
                    // A new mapped LiveData is built on every pass of this group, chaining
                    // simulation to future situation to a description formatted with the root's
                    // context. Registering it on slot 3 replaces the one from the previous pass.
                    descriptionData = LiveDataTransformations.map(LiveDataTransformations.map((LiveData) viewModel.getSimulationLiveData(), FutureSituationGetter.INSTANCE), new FutureDescriptionFormatter(context));
                } else {
                    descriptionData = null;
                }
                updateLiveDataRegistration(3, descriptionData);
                if (descriptionData != null) {
                    futureDescription = (String) descriptionData.getValue();
                } else {
                    futureDescription = null;
                }
                if (futureDescription != null) {
                    hasFutureDescription = 1;
                } else {
                    hasFutureDescription = 0;
                }
                // 0x1000 marks a non-null future description and 0x800 a null one; only 0x1000
                // leads to HTML parsing below.
                if (futureDescriptionDirty != 0L) {
                    if (hasFutureDescription != 0) {
                        dirty |= 0x1000L;
                    } else {
                        dirty |= 0x800L;
                    }
                }
            } else {
                futureDescription = null;
                hasFutureDescription = 0;
            }
            if ((dirty & 0x490L) != 0L) {
                LiveData titleArgument;
                if (viewModel != null) {
                    titleArgument = viewModel.getAccountIdLiveData();
                } else {
                    titleArgument = null;
                }
                updateLiveDataRegistration(4, titleArgument);
                String titleValue = titleArgument != null ? (String) titleArgument.getValue() : null;
                // The account id, possibly null, is the only format argument of the toolbar title.
                toolbarTitle = this.mRoot.getResources().getString(2132083838, titleValue);
            } else {
                toolbarTitle = null;
            }
            long actualDescriptionDirty = dirty & 0x4a0L;
            if (actualDescriptionDirty != 0L) {
                LiveData descriptionData;
                if (viewModel != null) {
                    Context context = this.mRoot.getContext();
                    Intrinsics.checkNotNullParameter(context, "context");
                    // Same chain as the future description, going through the actual situation and
                    // registered on slot 5.
                    descriptionData = LiveDataTransformations.map(LiveDataTransformations.map((LiveData) viewModel.getSimulationLiveData(), ActualSituationGetter.INSTANCE), new ActualDescriptionFormatter(context));
                } else {
                    descriptionData = null;
                }
                updateLiveDataRegistration(5, descriptionData);
                if (descriptionData != null) {
                    actualDescription = (String) descriptionData.getValue();
                } else {
                    actualDescription = null;
                }
                if (actualDescription != null) {
                    hasActualDescription = 1;
                } else {
                    hasActualDescription = 0;
                }
                if (actualDescriptionDirty != 0L) {
                    // 0x100000 marks a non-null actual description and gates its HTML parsing;
                    // 0x80000 marks a null one.
                    dirty |= hasActualDescription != 0 ? 1048576L : 524288L;
                }
            } else {
                actualDescription = null;
                hasActualDescription = 0;
            }
            // The summary group is recomputed on an amount input change (0x40), a new view model
            // (0x80), either property bit (0x100, 0x200) or a full rebind.
            long amountInputDirty = dirty & 0x7c0L;
            if (amountInputDirty != 0L) {
                LiveData amountInput;
                if (viewModel != null) {
                    amountInput = viewModel.getAmountInput();
                } else {
                    amountInput = null;
                }
                updateLiveDataRegistration(6, amountInput);
                // Only presence is needed here; 0x10000 later enables the monthly input read and
                // the summary text.
                if ((amountInput != null ? (String) amountInput.getValue() : null) != null) {
                    hasAmountInput = 1;
                } else {
                    hasAmountInput = 0;
                }
                if (amountInputDirty != 0L) {
                    if (hasAmountInput != 0) {
                        dirty |= 0x10000L;
                    } else {
                        dirty |= 0x8000L;
                    }
                }
            } else {
                hasAmountInput = 0;
            }
            // The amount group responds to the view model, property bit 0x100 or a full rebind,
            // but not to a slot 6 change alone.
            long amountDirty = dirty & 0x580L;
            if (amountDirty != 0L) {
                if (viewModel != null) {
                    // Read directly without registering the LiveData, so its updates reach this
                    // group only through bit 0x100 or a new view model.
                    amount = viewModel.getAmountInput().getValue();
                } else {
                    amount = null;
                }
                if (amount != null) {
                    hasAmount = 1;
                } else {
                    hasAmount = 0;
                }
                if (amountDirty != 0L) {
                    if (hasAmount != 0) {
                        dirty |= 0x4000L;
                    } else {
                        dirty |= 0x2000L;
                    }
                }
            } else {
                amount = null;
                hasAmount = 0;
            }
        } else {
            // With nothing to recompute, every value stays null, zero or false, and the
            // group-gated writes below are skipped.
            actualDescription = null;
            actualTotal = null;
            futureDescription = null;
            futureTotal = null;
            actualRemainingPeriod = null;
            futureFees = null;
            futureRemainingPeriod = null;
            actualRate = null;
            futureRate = null;
            actualFees = null;
            amount = null;
            toolbarTitle = null;
            hasActualDescription = 0;
            actualVisibility = 0;
            enabled = false;
            hasAmountInput = 0;
            hasAmount = 0;
            hasFutureDescription = 0;
        }
        long amountInputPresent = dirty & 0x10000L;
        String monthlyAmount;
        if (amountInputPresent != 0L && viewModel != null) {
            // The monthly input is read only when the amount input is non-null, since only the
            // summary needs it.
            monthlyAmount = viewModel.getMonthlyInput().getValue();
        } else {
            monthlyAmount = null;
        }
        Spanned actualDescriptionText;
        if ((dirty & 0x100000L) != 0L) {
            // Reached only with a non-null description, so fromHtml never receives null here.
            actualDescriptionText = HtmlCompat.fromHtml(actualDescription, 0);
        } else {
            actualDescriptionText = null;
        }
        Spanned amountSpanned;
        Spanned summarySpanned;
        // Entered when either the amount or the amount input was found non-null. The amount is
        // re-read because the amount group may not have run in this pass.
        if ((dirty & 0x14000L) != 0L) {
            if (viewModel != null) {
                amount = viewModel.getAmountInput().getValue();
            }
            if ((dirty & 0x4000L) != 0L) {
                // Float.valueOf parses the text, so "1200.50" becomes 1200.5f for the format, and
                // text that is not a number throws NumberFormatException.
                Object[] args = {Float.valueOf(amount)};
                amountSpanned = HtmlCompat.fromHtml(this.amountText.getResources().getString(2132083808, args), 0);
            } else {
                amountSpanned = null;
            }
            // The summary uses the amount and monthly input strings unconverted, and is built only
            // when the amount input was non-null.
            summarySpanned = amountInputPresent != 0L ? HtmlCompat.fromHtml(this.summaryText.getResources().getString(2132083807, amount, monthlyAmount), 0) : null;
        } else {
            summarySpanned = null;
            amountSpanned = null;
        }
        Spanned futureDescriptionText;
        if ((dirty & 0x1000L) != 0L) {
            futureDescriptionText = HtmlCompat.fromHtml(futureDescription, 0);
        } else {
            futureDescriptionText = null;
        }
        long futureDescriptionChanged = dirty & 0x488L;
        // A parsed value is dropped unless this pass recomputed its group and found text. The
        // amount, summary and actual description below follow the same rule.
        if (futureDescriptionChanged == 0L || hasFutureDescription == 0) {
            futureDescriptionText = null;
        }
        long amountChanged = dirty & 0x580L;
        if (amountChanged == 0L || hasAmount == 0) {
            amountSpanned = null;
        }
        long amountInputChanged = dirty & 0x7c0L;
        if (amountInputChanged == 0L || hasAmountInput == 0) {
            summarySpanned = null;
        }
        long actualDescriptionChanged = dirty & 0x4a0L;
        // noDescription is always null, so an absent actual description clears the card's text.
        Spanned actualDescriptionSpanned = actualDescriptionChanged != 0L && hasActualDescription != 0 ? actualDescriptionText : noDescription;
        // Each view write is gated by its own group mask, so views whose inputs did not change are
        // not touched.
        if (amountInputChanged != 0L) {
            TextViewUtils.setTextIfChanged(this.summaryText, summarySpanned);
        }
        // Only invalidateAll sets 0x400, so this wiring of the header's content description, click
        // listener and toolbar icon and title runs on the first pass and after each full
        // invalidation.
        if ((dirty & 0x400L) != 0L) {
            if (ViewDataBinding.SDK_INT >= 4) {
                View headerLayout = this.headerLayout;
                Resources resources = headerLayout.getResources();
                Object[] args = new Object[1];
                args[0] = this.headerLayout.getResources().getString(2132083983);
                headerLayout.setContentDescription(resources.getString(2132084829, args));
            }
            this.submitButton.setOnClickListener(this.clickListener);
            ToolbarBindingAdapters.setToolbarIcon(this.mRoot, 2131231102, this.toolbar);
            ToolbarBindingAdapters.setToolbarTitle(this.mRoot, 2132084837, this.toolbar);
        }
        if (amountChanged != 0L) {
            TextViewUtils.setTextIfChanged(this.amountText, amountSpanned);
        }
        if ((dirty & 0x482L) != 0L) {
            // currentCard receives the future situation, with futureTotal used for both amount and
            // total; futureCard receives the actual situation plus its visibility.
            this.currentCard.setAmount(futureTotal);
            this.currentCard.setRemainingPeriod(futureRemainingPeriod);
            this.currentCard.setRate(futureRate);
            this.currentCard.setTotal(futureTotal);
            this.currentCard.setFrais(futureFees);
            this.futureCard.setVisibility(actualVisibility);
            this.futureCard.setAmount(actualTotal);
            this.futureCard.setRemainingPeriod(actualRemainingPeriod);
            this.futureCard.setRate(actualRate);
            this.futureCard.setTotal(actualTotal);
            this.futureCard.setFrais(actualFees);
        }
        if (futureDescriptionChanged != 0L) {
            this.currentCard.setDescription(futureDescriptionText);
        }
        if (actualDescriptionChanged != 0L) {
            this.futureCard.setDescription(actualDescriptionSpanned);
        }
        if ((dirty & 0x484L) != 0L) {
            StateButtonBindings.setActivated(this.submitButton, enabled);
        }
        if ((dirty & 0x490L) != 0L) {
            this.toolbar.setTitle(toolbarTitle);
        }
        // The toolbar binding is flushed on every pass, even when none of this binding's bits were
        // set, so its own pending changes apply together with the parent's.
        this.toolbar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending for this binding.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x400 alone is enough: every group mask contains
            // it.
            this.dirtyFlags = 1024L;
        }
        // The toolbar is invalidated as well, so both bindings redraw fully.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed slot maps to one bit, and fieldId 0 means the whole observable changed.
        // Returning true makes the framework schedule a rebind, while false ignores the change.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80L;
                    }
                    return true;
                } else if (fieldId == 35) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x100L;
                    }
                    return true;
                } else if (fieldId == 61) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x200L;
                    }
                    return true;
                } else {
                    return false;
                }
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // The toolbar gets the same owner, so its LiveData observation follows the same lifecycle.
        super.setLifecycleOwner(owner);
        this.toolbar.setLifecycleOwner(owner);
    }

    @Override
    public final void setViewModel(FinancialRequestViewModel viewModel) {
        // Registered on slot 7 so its notifications reach onFieldChange. Bit 0x80 lies in every group mask
        // except the invalidate-only setup.
        updateRegistration(0x7, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(0x4d);
        requestRebind();
    }
}
