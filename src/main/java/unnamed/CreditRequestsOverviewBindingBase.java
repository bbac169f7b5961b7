package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import fr.melvania.android.ui.components.ContractCard;

/**
 * The views of the credit requests overview layout (its button and contract card) and its view model; ContractCardBinding2 binds them.
 */
public abstract class CreditRequestsOverviewBindingBase extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final ContractCard contractCard;
    protected ContractCardViewModel viewModel;

    protected CreditRequestsOverviewBindingBase(Object bindingComponent, View root, MaterialButton actionButton, ContractCard contractCard) {
        super(bindingComponent, root, 7);
        this.actionButton = actionButton;
        this.contractCard = contractCard;
    }

    public abstract void setViewModel(ContractCardViewModel viewModel);
}
