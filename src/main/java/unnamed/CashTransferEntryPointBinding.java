package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import fr.melvania.android.model.AccountOverview;
import fr.melvania.android.model.Eligibility;
import fr.melvania.android.ui.components.PresentationCard;

/**
 * The binding of layout cash_transfer_entry_point (tag layout/cash_transfer_entry_point_0): its root
 * presentation card, as the app's mapper builds it. As the other entry points' cards, it shows the
 * arrow once the bank finds the account eligible, and a tap then takes the cash transfer graph's
 * global action; otherwise it explains why.
 */
public class CashTransferEntryPointBinding extends EntryPointBinding {

    public long dirtyFlags;

    public CashTransferEntryPointBinding(DataBindingComponent bindingComponent, View root, PresentationCard card) {
        super(bindingComponent, root, card);
    }

    @Override
    public void executeBindings() {
        CashTransferViewModel model = this.viewModel;
        LiveData<Eligibility> eligibilityResult = model != null ? model.getEligibilityResult() : null;
        updateLiveDataRegistration(0, eligibilityResult);
        Eligibility eligibility = eligibilityResult != null ? eligibilityResult.getValue() : null;
        boolean eligible = eligibility != null && eligibility.getEligible();
        card.setOnClickListener(model == null ? null : view -> onClick(model, view));
        card.setShowRightArrow(eligible);
        card.setTextAlertView(eligible ? null : card.getResources().getString(R.string.presentation_card_unavailable));
    }

    private static void onClick(CashTransferViewModel model, View view) {
        AccountOverview overview = model.getAccountOverview().getValue();
        // Without an account overview the click does nothing.
        if (overview == null) {
            return;
        }
        Eligibility eligibility = model.getEligibilityResult().getValue();
        if (eligibility != null && eligibility.getEligible()) {
            androidx.navigation.Navigation.findNavController(view).navigate(R.id.action_global_cash_transfer);
        } else {
            EligibilityWarningDialogKt.showEligibilityWarning(eligibility != null ? eligibility.getWarning() : null,
                    view.getContext(), model.getTrackingService(), model.getAppFeatureProvider());
        }
    }

    /** A new eligibility binds the card again. */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return true;
    }

    @Override
    public void setViewModel(CashTransferViewModel viewModel) {
        this.viewModel = viewModel;
        requestRebind();
    }
}
