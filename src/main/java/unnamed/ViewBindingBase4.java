package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import fr.melvania.android.ui.components.AlertCard;

/**
 * The views of the expenses spreading overview layout, its label and its view model; AccountOverviewBinding2 binds them.
 */
public abstract class ViewBindingBase4 extends ViewDataBinding {

    public final MaterialCardView primaryCard;
    public final MaterialCardView secondaryCard;
    public final AlertCard firstAlert;
    public final AlertCard secondAlert;
    public final TextView labelView;
    public final MaterialButton actionButton;
    public final ToolbarBinding toolbarBinding;
    protected String label;
    protected ExpensesSpreadingViewModel viewModel;

    protected ViewBindingBase4(DataBindingComponent bindingComponent, View root, MaterialCardView primaryCard, MaterialCardView secondaryCard, AlertCard firstAlert, AlertCard secondAlert, TextView labelView, MaterialButton actionButton, ToolbarBinding toolbarBinding) {
        super(bindingComponent, root, 9);
        this.primaryCard = primaryCard;
        this.secondaryCard = secondaryCard;
        this.firstAlert = firstAlert;
        this.secondAlert = secondAlert;
        this.labelView = labelView;
        this.actionButton = actionButton;
        this.toolbarBinding = toolbarBinding;
    }

    public abstract void setLabel(String label);

    public abstract void setViewModel(ExpensesSpreadingViewModel viewModel);
}
