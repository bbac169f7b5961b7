package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import fr.melvania.android.model.Contract;
import fr.melvania.android.ui.components.ContractCard;

/**
 * The contract card of a layout and the values it shows; ContractCardBinding binds them.
 */
public abstract class DataBinding extends ViewDataBinding {

    public final ContractCard contractCard;
    protected Double amount;
    protected Contract contract;
    protected int badgeState;

    protected DataBinding(Object bindingComponent, View root, ContractCard contractCard) {
        super(bindingComponent, root, 0);
        this.contractCard = contractCard;
    }

    public abstract void setAmount(Double amount);

    public abstract void setContract(Contract contract);

    public abstract void setBadgeState(int badgeState);
}
