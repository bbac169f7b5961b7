/*
 * Data binding for a PresentationCard driven by a DtsTransferViewModel. From the view model's
 * getEligibilityResult() live data it shows the right arrow when eligible, or an alert text
 * otherwise, and installs a click handler. Bits in dirtyFlags are 0x1 live data, 0x2 view model
 * and 0x4 full invalidate; setViewModel, onFieldChange and invalidateAll set them and
 * executeBindings consumes them. On click the handler navigates when eligible, or else shows an
 * eligibility warning dialog.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LiveData;

import fr.melvania.android.model.AccountOverview;
import fr.melvania.android.model.Eligibility;
import fr.melvania.android.model.EligibilityWarning;
import fr.melvania.android.ui.components.PresentationCard;

public final class PresentationCardBinding3 extends PresentationCardBindingBase {
    public long dirtyFlags;
    /**
     * Created once and reused; each pass with a non-null view model points it at the current one.
     */
    public ClickHandler clickListener;

    public PresentationCardBinding3(Object obj, View view, PresentationCard presentationCard) {
        super(obj, view, presentationCard);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        boolean z;
        String string;
        synchronized (this) {
            // Snapshot and clear under the lock so bits set during this pass survive for the next.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean z2 = false;
        ClickHandler clickHandler = null;
        DtsTransferViewModel dtsTransferViewModel = this.viewModel;
        if ((j & 7) != 0) {
            // Mask 6 covers the view model and full-rebind bits, so a live data change alone (bit
            // 0x1) leaves the click listener as it is; with a null view model clickHandler stays
            // null and the card's listener is cleared.
            if ((j & 6) != 0 && dtsTransferViewModel != null) {
                clickHandler = this.clickListener;
                if (clickHandler == null) {
                    clickHandler = new ClickHandler();
                    this.clickListener = clickHandler;
                }
                clickHandler.presentation = dtsTransferViewModel;
            }
            LiveData eligibilityResult = dtsTransferViewModel != null ? dtsTransferViewModel.getEligibilityResult() : null;
            updateLiveDataRegistration(0, eligibilityResult);
            Eligibility eligibility = eligibilityResult != null ? (Eligibility) eligibilityResult.d() : null;
            // Example: eligible true gives z true, so the arrow shows and the alert text is null;
            // a missing or false eligibility hides the arrow and loads the alert string resource.
            z = eligibility != null ? eligibility.getEligible() : false;
            z2 = !z;
            if ((j & 7) != 0) {
                j |= z2 ? 16L : 8L;
            }
            string = z2 ? this.presentationCard.getResources().getString(2132084589) : null;
        } else {
            string = null;
            z = false;
        }
        if ((j & 6) != 0) {
            this.presentationCard.setOnClickListener(clickHandler);
        }
        if ((j & 7) != 0) {
            this.presentationCard.setShowRightArrow(z);
            this.presentationCard.setTextAlertView(string);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: bit 0x4 alone makes every block of executeBindings run.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Field 0 is the eligibility live data and field 1 the view model; only property id 0
        // marks a bit and returns true so the base class schedules a rebind.
        if (i == 0) {
            LiveData liveData = (LiveData) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (i != 1) {
            return false;
        } else {
            DtsTransferViewModel dtsTransferViewModel = (DtsTransferViewModel) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
    }

    @Override
    public final void setViewModel(DtsTransferViewModel dtsTransferViewModel) {
        // Field id 1 matches the view model case in onFieldChange().
        updateRegistration(1, dtsTransferViewModel);
        this.viewModel = dtsTransferViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }

    public static final class ClickHandler implements View.OnClickListener {
        public DtsTransferViewModel presentation;

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            DtsTransferViewModel dtsTransferViewModel = this.presentation;
            // Throws NullPointerException when no view model has been assigned.
            dtsTransferViewModel.getClass();
            Intrinsics.checkNotNullParameter(view, "view");
            AccountOverview accountOverview = (AccountOverview) dtsTransferViewModel.accountOverview().d();
            // Without an account overview the click does nothing.
            if (accountOverview != null) {
                LiveData eligibilityResult = dtsTransferViewModel.getEligibilityResult();
                Eligibility eligibility = (Eligibility) eligibilityResult.d();
                if (eligibility != null && eligibility.getEligible()) {
                    androidx.navigation.Navigation.findNavController(view).navigate(new OverviewNavigationAction(accountOverview));
                } else {
                    Eligibility eligibility2 = (Eligibility) eligibilityResult.d();
                    // The warning may be null when the live data holds no Eligibility; it is
                    // passed on as is.
                    EligibilityWarning warning = eligibility2 != null ? eligibility2.getWarning() : null;
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    EligibilityWarningDialogKt.showEligibilityWarning(warning, context, dtsTransferViewModel.getTrackingService(), dtsTransferViewModel.getAppFeatureProvider());
                }
            }
        }
    }
}
