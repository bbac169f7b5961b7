package unnamed;

import android.view.View;
import android.widget.Space;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import fr.melvania.android.ui.components.AlertCard;
import fr.melvania.android.ui.components.FilteredList;

/**
 * The views of the e-billing documents layout and its view model; FilteredListBinding binds them.
 */
public abstract class EBillingBinding extends ViewDataBinding {

    public final AlertCard alert;
    public final MaterialButton bsPickADateClose;
    public final FilteredList filteredList;
    public final Space space;
    protected EBillingDocumentsViewModel viewModel;

    protected EBillingBinding(DataBindingComponent bindingComponent, View root, AlertCard alert, MaterialButton bsPickADateClose, FilteredList filteredList, Space space) {
        super(bindingComponent, root, 8);
        this.alert = alert;
        this.bsPickADateClose = bsPickADateClose;
        this.filteredList = filteredList;
        this.space = space;
    }

    public abstract void setViewModel(EBillingDocumentsViewModel viewModel);
}
