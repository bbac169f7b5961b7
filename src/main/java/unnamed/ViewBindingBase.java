package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;

import androidx.databinding.ViewDataBinding;

import fr.melvania.android.ui.components.ToggleButton;

/** The offer detail's views and view model, under the names that its screen reads (ToolbarStateBinding holds them). */
public abstract class ViewBindingBase extends ViewDataBinding {
	
	/**
	 * Passes all arguments to ViewDataBinding, where localFieldCount is the number of observed
	 * fields.
	 */
	public ViewBindingBase(int localFieldCount, View root, Object bindingComponent) {
		super(bindingComponent, root, localFieldCount);
	}

	public abstract ToolbarBinding getIncludedLayout();

	public abstract ExpandableListView getElvTextListInfoOffer();

	public abstract Button getBtAdvantageOfferDetailDisplayCoupon();

	public abstract ToggleButton getBtAdvantageOfferDetailDisplayCode();

	public abstract Button getBtAdvantageOfferSite();

	public abstract UiState getUiState();

	public abstract void setUiState(UiState uiState);
}
