package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import fr.melvania.android.ui.components.StyledRecyclerView;

/**
 * The list of a layout with one StyledRecyclerView, and its view model; StyledRecyclerViewBinding binds them.
 */
public abstract class BaseBinding5 extends ViewDataBinding {

    public final StyledRecyclerView recyclerView;
    protected AdvantageHistoryViewModel viewModel;

    protected BaseBinding5(DataBindingComponent bindingComponent, View root, StyledRecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(AdvantageHistoryViewModel viewModel);
}
