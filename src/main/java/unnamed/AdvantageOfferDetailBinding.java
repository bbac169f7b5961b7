package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.melvania.android.model.advantage.AdvantageType;
import fr.melvania.android.model.advantage.Offer;
import fr.melvania.android.ui.components.ToggleButton;

/**
 * The binding of layout advantage_offer_detail (tag layout/advantage_offer_detail_0), as the app's mapper builds it: the views of ViewBindingBase
 * from their binding_N tags (root at 0), the included toolbar from its layout tag; the offer's name,
 * rate and code from the view model. AdvantageOfferDetail shows it.
 */
public class AdvantageOfferDetailBinding extends ViewBindingBase {
    private static final int TOOLBAR_LAYOUT = 2131624426;

    private final TextView nameView;
    private final TextView rateView;

    public AdvantageOfferDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private AdvantageOfferDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(0, root, bindingComponent, (ToolbarBinding) IncludedBindings.bind(bindingComponent, root, "toolbar", TOOLBAR_LAYOUT),
                (ExpandableListView) bindings[3], (Button) bindings[4], (ToggleButton) bindings[5], (Button) bindings[6]);
        this.nameView = (TextView) bindings[1];
        this.rateView = (TextView) bindings[2];
        root.setTag(null);
        invalidateAll();
    }

    @Override
    public void setUiState(AdvantagesViewModel uiState) {
        this.uiState = uiState;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        AdvantagesViewModel uiState = this.uiState;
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
            btAdvantageOfferDetailDisplayCoupon.setVisibility(cashback ? View.GONE : View.VISIBLE);
            btAdvantageOfferDetailDisplayCode.setVisibility(cashback ? View.GONE : View.VISIBLE);
        }
        String code = uiState.getCode().getValue();
        if (code != null) {
            btAdvantageOfferDetailDisplayCode.setText(code);
        }
    }

    @Override
    public boolean k(int localFieldId, int fieldId, Object object) {
        return true;
    }
}
