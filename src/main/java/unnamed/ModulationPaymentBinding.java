/*
 * Binds a PaymentModulationViewModel to a screen with two SimulationDetailledCard views, a
 * reminder TextView, a StateButton and an included toolbar. setViewModel and onFieldChange only
 * set bits. executeBindings later takes and clears those bits under the lock, registers observers
 * on each LiveData it reads, formats strings from resources, and writes only to the views whose
 * group is dirty. The summary card reflects futureSituation and the simulation card reflects
 * actualSituation. A button click goes through ClickAdapter to onViewClick, which builds a
 * ModulationPaymentRequest and subscribes to the view model's service call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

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

import com.google.android.material.card.MaterialCardView;

import fr.melvania.android.model.AccountOverview;
import fr.melvania.android.model.ModulationPaymentRequest;
import fr.melvania.android.model.ModulationPaymentRequestResponse;
import fr.melvania.android.model.MonthlyPaymentSituation;
import fr.melvania.android.ui.components.SimulationDetailledCard;
import fr.melvania.android.ui.components.StateButton;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.time.LocalDateTime;

/**
 * Binding for the payment modulation screen. Each dirty bit in mDirtyFlags maps to one input, and
 * executeBindings() rebuilds only the views whose mask overlaps the pending bits.
 */
public final class ModulationPaymentBinding extends ModulationPaymentBindingBase implements ClickAdapter.Callback2 {

    /**
     * Declares one included toolbar layout under root slot 0, stored at slot 6 of the eight-entry
     * bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps one extra view id to slot 7, so mapBindings also finds that view by its id.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Slot 4. Shows the actualSituation values and is hidden when that situation is null.
     */
    public final SimulationDetailledCard simulationCard;

    /**
     * Slot 3. Shows the futureSituation values.
     */
    public final SimulationDetailledCard summaryCard;

    /**
     * Forwards button clicks to onViewClick. It is attached to the button only on a full rebind.
     */
    public final ClickAdapter callback;
    /**
     * Bits 0x1 to 0x20 are LiveData field ids 0 to 5, 0x40 is the view model, 0x80 is view model
     * property 48, and 0x100 means rebind everything. Bits 0x200/0x400 and 0x800/0x1000 are set
     * inside executeBindings() only, recording whether accountFilter and actualSituation were present.
     */
    public long mDirtyFlags;

    static {
        // Size 8 matches the array slots 0 to 7 read in the constructor.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"toolbar"}, new int[]{6}, new int[]{2131624426});
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(2131428039, 7);
    }

    public ModulationPaymentBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once and fills the eight slots; the private constructor
        // then casts each slot to its view type.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private ModulationPaymentBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot 5 is the button, 6 the toolbar binding, 2 the reminder text and 1 the linear
        // layout.
        super(bindingComponent, view, (StateButton) objArr[5], (ToolbarBinding) objArr[6], (TextView) objArr[2], (LinearLayout) objArr[1]);
        // Every bit stays set until invalidateAll() below narrows it to the full-rebind bit 0x100.
        this.mDirtyFlags = -1L;
        MaterialCardView materialCardView = (MaterialCardView) objArr[7];
        // Clears the tags of the views mapped from the layout, now that each one is held in a
        // field.
        this.button.setTag(null);
        ((LinearLayout) objArr[0]).setTag(null);
        SimulationDetailledCard simulationDetailledCard = (SimulationDetailledCard) objArr[3];
        this.summaryCard = simulationDetailledCard;
        simulationDetailledCard.setTag(null);
        SimulationDetailledCard simulationDetailledCard2 = (SimulationDetailledCard) objArr[4];
        this.simulationCard = simulationDetailledCard2;
        simulationDetailledCard2.setTag(null);
        ViewDataBinding viewDataBinding = this.toolbar;
        // Links the included toolbar binding back to this one as its container; the null check
        // covers a layout without the include.
        if (viewDataBinding != null) {
            viewDataBinding.mContainingBinding = this;
        }
        this.textView.setTag(null);
        this.linearLayout.setTag(null);
        // Stores this binding on the root view under a fixed id, so it can be retrieved from the
        // view later.
        view.setTag(2131428222, this);
        this.callback = new ClickAdapter(this);
        // Must run after callback and the toolbar link are set, because it calls
        // toolbar.invalidateAll() and requests the first rebind, and that rebind attaches
        // callback.
        invalidateAll();
    }

    @Override
    public final void onViewClick(View view) {
        // With no view model bound, a click does nothing.
        PaymentModulationViewModel paymentModulationViewModel = this.viewModel;
        if (paymentModulationViewModel != null) {
            paymentModulationViewModel.resetLoadingState();
            MonthlyPaymentSituation monthlyPaymentSituation = (MonthlyPaymentSituation) paymentModulationViewModel.getFutureSituation().d();
            int parseInt;
            // The amount comes from the future situation when there is one, truncated toward zero
            // (149.99 becomes 149). Otherwise the account filter string is parsed, which throws if
            // it is null or not an integer ("150" parses, "abc" throws NumberFormatException).
            if (monthlyPaymentSituation != null) {
                parseInt = (int) monthlyPaymentSituation.getMonthlyPayment();
            } else {
                String accountFilter = paymentModulationViewModel.getAccountFilter();
                Intrinsics.checkNotNull(accountFilter);
                parseInt = Integer.parseInt(accountFilter);
            }
            ModulationPaymentRequest request = new ModulationPaymentRequest(parseInt);
            // The account overview must already have a value, or checkNotNull throws.
            Object overview = paymentModulationViewModel.getAccountOverview().getValue();
            Intrinsics.checkNotNull(overview);
            String accountId = ((AccountOverview) overview).getAccountId();
            // The service call runs on the io scheduler, and its callbacks come back on the
            // Android main thread.
            Observable<ModulationPaymentRequestResponse> observableObserveOn = paymentModulationViewModel.getPaymentModulationService().submit(accountId, request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            ProgressInvoker progressInvoker = new ProgressInvoker(paymentModulationViewModel);
            // On subscription the progress handler runs, and on completion CompleteHandler runs;
            // both are chained before the consumers passed to subscribe.
            Observable<ModulationPaymentRequestResponse> observableDoOnComplete = observableObserveOn.doOnSubscribe(new InvokingConsumer(6, progressInvoker)).doOnComplete(new CompleteHandler(paymentModulationViewModel, 1));
            ErrorTarget errorTarget = new ErrorTarget(paymentModulationViewModel);
            // Errors reach errorTarget first, then ModulationErrorHandler through the subscribe
            // call.
            Observable observableDoOnError = observableDoOnComplete.doOnError(new InvokingConsumer(6, errorTarget));
            ResultTarget resultTarget = new ResultTarget(paymentModulationViewModel);
            InvokingConsumer resultConsumer = new InvokingConsumer(9, resultTarget);
            ModulationErrorHandler modulationErrorHandler = ModulationErrorHandler.INSTANCE;
            Disposable disposableSubscribe = observableDoOnError.subscribe(resultConsumer, new InvokingConsumer(9, modulationErrorHandler));
            // The subscription is kept in the view model's disposable container, not in this
            // binding.
            paymentModulationViewModel.getDisposable().add(disposableSubscribe);
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        // Taking and zeroing the flags under the lock means that changes arriving during this pass
        // set fresh bits for the next one.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once. Every group below treats a null view model as if all its inputs were null.
        PaymentModulationViewModel paymentModulationViewModel = this.viewModel;
        String toolbarTitle;
        String simulationRate;
        int simulationVisibility;
        String accountFilter;
        String simulationFrais;
        String simulationTotal;
        boolean buttonEnabled;
        String summaryTotal;
        boolean hasAccountFilter;
        String summaryAmount;
        String summaryRate;
        Spanned simulationDescription;
        Spanned summaryDescription;
        String summaryRemainingPeriod;
        String summaryFrais;
        String simulationRemainingPeriod;
        String simulationAmount;
        // 0x1fd covers bits 0x1 and 0x4 through 0x100, so a change carrying only bit 0x2 skips all
        // the computing here.
        if ((j & 0x1fdL) != 0) {
            // 0x141 means a full rebind, a view model change or an actualSituation change (0x100 |
            // 0x40 | 0x1).
            long actualSituationDirty = j & 0x141L;
            if (actualSituationDirty != 0) {
                LiveData actualSituation;
                if (paymentModulationViewModel != null) {
                    actualSituation = paymentModulationViewModel.getActualSituation();
                } else {
                    actualSituation = null;
                }
                // Field id 0 matches the i == 0 branch of onFieldChange(), so later changes to actualSituation
                // set bit 0x1.
                updateLiveDataRegistration(0, actualSituation);
                MonthlyPaymentSituation monthlyPaymentSituation = actualSituation != null ? (MonthlyPaymentSituation) actualSituation.d() : null;
                double creditAmtWithFees;
                int duration;
                double monthlyPayment;
                double taeg;
                double lastMonthlyPayment;
                double interestAndInsuranceFees;
                // A null situation yields zeros, so the card formats 0 amounts and a duration of
                // 0.
                if (monthlyPaymentSituation != null) {
                    creditAmtWithFees = monthlyPaymentSituation.getCreditAmtWithFees();
                    duration = monthlyPaymentSituation.getDuration();
                    interestAndInsuranceFees = monthlyPaymentSituation.getInterestAndInsuranceFees();
                    lastMonthlyPayment = monthlyPaymentSituation.getLastMonthlyPayment();
                    taeg = monthlyPaymentSituation.getTaeg();
                    monthlyPayment = monthlyPaymentSituation.getMonthlyPayment();
                } else {
                    duration = 0;
                    creditAmtWithFees = 0.0d;
                    interestAndInsuranceFees = 0.0d;
                    lastMonthlyPayment = 0.0d;
                    taeg = 0.0d;
                    monthlyPayment = 0.0d;
                }
                boolean hasActualSituation = monthlyPaymentSituation != null;
                if (actualSituationDirty != 0) {
                    j |= hasActualSituation ? 4096L : 2048L;
                }
                // Total and fees are formatted with the same string resource.
                simulationTotal = this.simulationCard.getResources().getString(2132083813, Double.valueOf(creditAmtWithFees));
                // With duration 12, the plural form is picked for 12 while the first format
                // argument is 11. With no situation, duration 0 gives -1.
                int regularPayments = duration - 1;
                simulationRemainingPeriod = this.simulationCard.getResources().getString(2132083829, Integer.valueOf(duration));
                simulationFrais = this.simulationCard.getResources().getString(2132083813, Double.valueOf(interestAndInsuranceFees));
                simulationRate = this.simulationCard.getResources().getString(2132083831, Double.valueOf(taeg));
                simulationAmount = this.simulationCard.getResources().getString(2132083818, Double.valueOf(monthlyPayment));
                // 0 is View.VISIBLE and 8 is View.GONE, so a null actual situation hides the
                // simulation card.
                simulationVisibility = hasActualSituation ? 0 : 8;
                // Flag 0 is HtmlCompat's legacy mode. The formatted plural string is parsed as
                // HTML into a Spanned.
                simulationDescription = HtmlCompat.fromHtml(this.simulationCard.getResources().getQuantityString(2131951616, duration, Integer.valueOf(regularPayments), Double.valueOf(monthlyPayment), Double.valueOf(lastMonthlyPayment)), 0);
            } else {
                simulationRemainingPeriod = null;
                simulationFrais = null;
                simulationTotal = null;
                simulationDescription = null;
                simulationAmount = null;
                simulationRate = null;
                simulationVisibility = 0;
            }
            // 0x1c8 means a full rebind, a view model change, view model property 48 or a
            // reminderValidity change (0x100 | 0x80 | 0x40 | 0x8).
            long accountFilterDirty = j & 0x1c8L;
            if (accountFilterDirty != 0) {
                if (paymentModulationViewModel != null) {
                    accountFilter = paymentModulationViewModel.getAccountFilter();
                } else {
                    accountFilter = null;
                }
                // Whether the filter is present decides, through bit 0x400, whether the reminder
                // block below runs at all.
                hasAccountFilter = accountFilter != null;
                if (accountFilterDirty != 0) {
                    if (hasAccountFilter) {
                        j |= 0x400L;
                    } else {
                        j |= 0x200L;
                    }
                }
            } else {
                hasAccountFilter = false;
                accountFilter = null;
            }
            // 0x144 means a full rebind, a view model change or a futureSituation change (0x100 |
            // 0x40 | 0x4).
            if ((j & 0x144L) != 0) {
                LiveData futureSituation;
                if (paymentModulationViewModel != null) {
                    futureSituation = paymentModulationViewModel.getFutureSituation();
                } else {
                    futureSituation = null;
                }
                // Field id 2 sets bit 0x4 in onFieldChange.
                updateLiveDataRegistration(2, futureSituation);
                MonthlyPaymentSituation monthlyPaymentSituation = futureSituation != null ? (MonthlyPaymentSituation) futureSituation.d() : null;
                double creditAmtWithFees = 0.0d;
                double taeg;
                double monthlyPayment;
                double lastMonthlyPayment;
                double interestAndInsuranceFees;
                int duration;
                if (monthlyPaymentSituation != null) {
                    creditAmtWithFees = monthlyPaymentSituation.getCreditAmtWithFees();
                    taeg = monthlyPaymentSituation.getTaeg();
                    monthlyPayment = monthlyPaymentSituation.getMonthlyPayment();
                    lastMonthlyPayment = monthlyPaymentSituation.getLastMonthlyPayment();
                    interestAndInsuranceFees = monthlyPaymentSituation.getInterestAndInsuranceFees();
                    duration = monthlyPaymentSituation.getDuration();
                } else {
                    taeg = 0.0d;
                    monthlyPayment = 0.0d;
                    lastMonthlyPayment = 0.0d;
                    interestAndInsuranceFees = 0.0d;
                    duration = 0;
                }
                summaryTotal = this.summaryCard.getResources().getString(2132083813, Double.valueOf(creditAmtWithFees));
                summaryRate = this.summaryCard.getResources().getString(2132083831, Double.valueOf(taeg));
                summaryAmount = this.summaryCard.getResources().getString(2132083818, Double.valueOf(monthlyPayment));
                summaryFrais = this.summaryCard.getResources().getString(2132083813, Double.valueOf(interestAndInsuranceFees));
                summaryRemainingPeriod = this.summaryCard.getResources().getString(2132083829, Integer.valueOf(duration));
                // Same duration - 1 argument as the simulation description: duration 6 gives 5,
                // and no situation gives -1.
                Object[] descriptionArgs = new Object[3];
                Resources resources = this.summaryCard.getResources();
                descriptionArgs[0] = duration - 1;
                descriptionArgs[1] = monthlyPayment;
                descriptionArgs[2] = lastMonthlyPayment;
                summaryDescription = HtmlCompat.fromHtml(resources.getQuantityString(2131951616, duration, descriptionArgs), 0);
            } else {
                summaryRemainingPeriod = null;
                summaryDescription = null;
                summaryTotal = null;
                summaryAmount = null;
                summaryRate = null;
                summaryFrais = null;
            }
            // 0x150 means a full rebind, a view model change or an isLoading change (field id 4).
            if ((j & 0x150L) != 0) {
                LiveData<Boolean> loading;
                if (paymentModulationViewModel != null) {
                    loading = paymentModulationViewModel.isLoading();
                } else {
                    loading = null;
                }
                updateLiveDataRegistration(4, loading);
                // safeUnbox turns a null LiveData or a null value into false, so the button is
                // activated unless loading is exactly true.
                buttonEnabled = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(loading != null ? loading.d() : null));
            } else {
                buttonEnabled = false;
            }
            // 0x160 means a full rebind, a view model change or an account id change (field id 5).
            if ((j & 0x160L) != 0) {
                LiveData titleArgument;
                if (paymentModulationViewModel != null) {
                    titleArgument = paymentModulationViewModel.getAccountIdLiveData();
                } else {
                    titleArgument = null;
                }
                updateLiveDataRegistration(5, titleArgument);
                String titleValue = titleArgument != null ? (String) titleArgument.d() : null;
                // A null account id is still passed as the format argument, and Resources formats
                // it as the text null.
                toolbarTitle = this.mRoot.getResources().getString(2132083838, titleValue);
            } else {
                toolbarTitle = null;
            }
        } else {
            summaryFrais = null;
            summaryRemainingPeriod = null;
            simulationRemainingPeriod = null;
            summaryDescription = null;
            summaryAmount = null;
            summaryRate = null;
            accountFilter = null;
            summaryTotal = null;
            hasAccountFilter = false;
            buttonEnabled = false;
            simulationVisibility = 0;
            simulationAmount = null;
            toolbarTitle = null;
            simulationDescription = null;
            simulationFrais = null;
            simulationTotal = null;
            simulationRate = null;
        }
        Spanned reminderText;
        // Bit 0x400 is set above only when accountFilter was non-null, so reminderValidity is
        // observed (field id 3, bit 0x8) only while a filter exists.
        if ((j & 0x400L) != 0) {
            LiveData reminderValidity;
            if (paymentModulationViewModel != null) {
                reminderValidity = paymentModulationViewModel.getReminderValidity();
            } else {
                reminderValidity = null;
            }
            updateLiveDataRegistration(3, reminderValidity);
            // A null validity is passed to the format unchanged.
            LocalDateTime validity = reminderValidity != null ? (LocalDateTime) reminderValidity.d() : null;
            reminderText = HtmlCompat.fromHtml(this.textView.getResources().getString(2132084522, accountFilter, validity), 0);
        } else {
            reminderText = null;
        }
        // Uses the same mask as the accountFilter group. When that group is dirty but no filter
        // exists, reminderText is forced to null, so the text view is cleared.
        long reminderDirty = j & 0x1c8L;
        if (reminderDirty == 0 || !hasAccountFilter) {
            reminderText = null;
        }
        if ((j & 0x150L) != 0) {
            // Runs only when its group is dirty, so the default false set in the other branches
            // never reaches the button.
            StateButtonBindings.setActivated(this.button, buttonEnabled);
        }
        // One-time setup on a full rebind only: the click listener, the toolbar icon and title,
        // and the content description, none of which read the view model.
        if ((j & 0x100L) != 0) {
            this.button.setOnClickListener(this.callback);
            ToolbarBinding toolbarBinding = this.toolbar;
            ToolbarBindingAdapters.setToolbarIcon(this.mRoot, 2131231102, toolbarBinding);
            ToolbarBinding toolbarBinding2 = this.toolbar;
            ToolbarBindingAdapters.setToolbarTitle(this.mRoot, 2132084299, toolbarBinding2);
            if (ViewDataBinding.SDK_INT >= 4) {
                View linearLayoutView = this.linearLayout;
                // The content description is one string resource formatted with another.
                linearLayoutView.setContentDescription(linearLayoutView.getResources().getString(2132084613, this.linearLayout.getResources().getString(2132083983)));
            }
        }
        // Each card is written only when its own group is dirty, so a change to loading alone
        // leaves both cards untouched.
        if ((j & 0x144L) != 0) {
            this.summaryCard.setAmount(summaryAmount);
            this.summaryCard.setRemainingPeriod(summaryRemainingPeriod);
            this.summaryCard.setRate(summaryRate);
            this.summaryCard.setTotal(summaryTotal);
            this.summaryCard.setFrais(summaryFrais);
            this.summaryCard.setDescription(summaryDescription);
        }
        if ((j & 0x141L) != 0) {
            // Visibility is set in the same pass as the values, just before them.
            this.simulationCard.setVisibility(simulationVisibility);
            this.simulationCard.setAmount(simulationAmount);
            this.simulationCard.setRemainingPeriod(simulationRemainingPeriod);
            this.simulationCard.setRate(simulationRate);
            this.simulationCard.setTotal(simulationTotal);
            this.simulationCard.setFrais(simulationFrais);
            this.simulationCard.setDescription(simulationDescription);
        }
        if ((j & 0x160L) != 0) {
            // On a full rebind both setToolbarTitle above and this call run, and this one runs
            // last.
            this.toolbar.setTitle(toolbarTitle);
        }
        if (reminderDirty != 0) {
            TextViewUtils.setTextIfChanged(this.textView, reminderText);
        }
        // Runs the included toolbar's pending bindings on every pass, even when no bit of this
        // binding was set.
        this.toolbar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Every group mask in executeBindings() includes 0x100, so this single bit forces a full rebind.
            this.mDirtyFlags = 256L;
        }
        // The toolbar binding is invalidated too, because it keeps its own flags.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        // Field id 1 is never registered in executeBindings, and its bit 0x2 is outside every
        // group mask there.
        if (i == 1) {
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        if (i == 2) {
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        if (i == 3) {
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        if (i == 4) {
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        if (i == 5) {
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        if (i != 6) {
            return false;
        }
        // Property 0 on the view model means the whole object changed, so it sets the same bit as
        // setViewModel.
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        if (i2 != 48) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleHost) {
        // Passes the same lifecycle owner to the included toolbar binding, so its observers follow
        // that owner too.
        super.setLifecycleOwner(lifecycleHost);
        this.toolbar.setLifecycleOwner(lifecycleHost);
    }

    @Override
    public final void setViewModel(PaymentModulationViewModel paymentModulationViewModel) {
        // Registers the view model as field id 6, so its property changes arrive in onFieldChange() with id 6.
        this.updateRegistration(6, paymentModulationViewModel);
        this.viewModel = paymentModulationViewModel;
        synchronized (this) {
            // Bit 0x40 is in every group mask except the reminder one, which follows from the
            // accountFilter group, so all view-model-derived values recompute on the next pass.
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(77);
        // Only schedules the rebind; the views update when executeBindings runs.
        requestRebind();
    }
}
