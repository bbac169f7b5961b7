package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.melvania.android.model.advantage.AdvantageType;
import fr.melvania.android.model.advantage.Offer;
import com.google.android.material.button.MaterialButton;

import fr.melvania.android.ui.components.NoScrollableExpandableListView;
import fr.melvania.android.ui.components.StateButton;
import fr.melvania.android.ui.components.ToggleButton;

/**
 * The binding of layout advantage_offer_detail (tag layout/advantage_offer_detail_0), as the app's mapper builds it: the views of ToolbarStateBinding
 * from their binding_N tags (root at 0), the included toolbar from its layout tag; the offer's name,
 * rate and code from the view model. AdvantageOfferDetail shows it.
 */
public class AdvantageOfferDetailBinding extends ToolbarStateBinding {
    private static final int TOOLBAR_LAYOUT = 2131624426;

    private final TextView nameView;
    private final TextView rateView;

    public AdvantageOfferDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private AdvantageOfferDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ToggleButton) bindings[5], (StateButton) bindings[4], (MaterialButton) bindings[6],
                (NoScrollableExpandableListView) bindings[3], (ToolbarBinding) IncludedBindings.bind(bindingComponent, root, "toolbar", TOOLBAR_LAYOUT));
        this.nameView = (TextView) bindings[1];
        this.rateView = (TextView) bindings[2];
        root.setTag(null);
        invalidateAll();
    }

    @Override
    public void setUiState(UiState uiState) {
        this.uiState = uiState;
        requestRebind();
    }

    @Override
    public UiState getUiState() {
        return uiState;
    }

    @Override
    public ToolbarBinding getIncludedLayout() {
        return includedLayout;
    }

    @Override
    public ExpandableListView getElvTextListInfoOffer() {
        return listView;
    }

    @Override
    public Button getBtAdvantageOfferDetailDisplayCoupon() {
        return stateButton;
    }

    @Override
    public ToggleButton getBtAdvantageOfferDetailDisplayCode() {
        return toggleButton;
    }

    @Override
    public Button getBtAdvantageOfferSite() {
        return materialButton;
    }

    @Override
    protected void executeBindings() {
        UiState uiState = this.uiState;
        if (uiState == null) {
            return;
        }
        updateLiveDataRegistration(0, uiState.getOffer());
        updateLiveDataRegistration(1, uiState.getCode());
        Offer offer = uiState.getOffer().getValue();
        if (offer != null) {
            nameView.setText(offer.getName());
            boolean cashback = offer.getType() == AdvantageType.CASHBACK;
            rateView.setText(cashback ? rateView.getResources().getString(R.string.advantage_offer_cashback_rate, offer.getCashbackRate()) : null);
            // A cashback is earned by paying; only a coupon shows a coupon or a code.
            stateButton.setVisibility(cashback ? View.GONE : View.VISIBLE);
            toggleButton.setVisibility(cashback ? View.GONE : View.VISIBLE);
        }
        String code = uiState.getCode().getValue();
        if (code != null) {
            toggleButton.setText(code);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return true;
    }
}
