package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;

import androidx.databinding.ViewDataBinding;

import fr.melvania.android.ui.components.ToggleButton;

public abstract class ViewBindingBase extends ViewDataBinding {
	public final ToolbarBinding includedLayout;
	public final ExpandableListView elvTextListInfoOffer;
	public final Button btAdvantageOfferDetailDisplayCoupon;
	public final ToggleButton btAdvantageOfferDetailDisplayCode;
	public final Button btAdvantageOfferSite;
	/** The layout's uiState variable: the offer's view model. */
	protected AdvantagesViewModel uiState;

	/**
	 * Passes all arguments to ViewDataBinding, where localFieldCount is the number of observed
	 * fields.
	 */
	public ViewBindingBase(int localFieldCount, View root, Object bindingComponent, ToolbarBinding includedLayout,
			ExpandableListView elvTextListInfoOffer, Button btAdvantageOfferDetailDisplayCoupon,
			ToggleButton btAdvantageOfferDetailDisplayCode, Button btAdvantageOfferSite) {
		super(localFieldCount, root, bindingComponent);
		this.includedLayout = includedLayout;
		this.elvTextListInfoOffer = elvTextListInfoOffer;
		this.btAdvantageOfferDetailDisplayCoupon = btAdvantageOfferDetailDisplayCoupon;
		this.btAdvantageOfferDetailDisplayCode = btAdvantageOfferDetailDisplayCode;
		this.btAdvantageOfferSite = btAdvantageOfferSite;
	}

	public AdvantagesViewModel getUiState() {
		return uiState;
	}

	public abstract void setUiState(AdvantagesViewModel uiState);
}
