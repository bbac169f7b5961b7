package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import fr.melvania.android.ui.components.AlertCard;
import fr.melvania.android.ui.components.FieldWithLabel;
import fr.melvania.android.ui.components.StyledRecyclerView;

/**
 * The views of the expenses overview layout and its view model; AccountOverviewBinding binds them.
 */
public abstract class AccountOverviewBindingBase extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final AlertCard infoAlert;
    public final MaterialCardView primaryCard;
    public final MaterialCardView secondaryCard;
    public final AlertCard warningAlert;
    public final StyledRecyclerView itemsList;
    public final ToolbarBinding toolbar;
    public final TextView messageText;
    public final FieldWithLabel labelField;
    protected ExpensesViewModel viewModel;

    protected AccountOverviewBindingBase(DataBindingComponent bindingComponent, View root, MaterialButton actionButton, MaterialButton primaryButton, MaterialButton secondaryButton, AlertCard infoAlert, MaterialCardView primaryCard, MaterialCardView secondaryCard, AlertCard warningAlert, StyledRecyclerView itemsList, ToolbarBinding toolbar, TextView messageText, FieldWithLabel labelField) {
        super(bindingComponent, root, 18);
        this.actionButton = actionButton;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.infoAlert = infoAlert;
        this.primaryCard = primaryCard;
        this.secondaryCard = secondaryCard;
        this.warningAlert = warningAlert;
        this.itemsList = itemsList;
        this.toolbar = toolbar;
        this.messageText = messageText;
        this.labelField = labelField;
    }

    public abstract void setViewModel(ExpensesViewModel viewModel);
}
