package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import fr.melvania.android.ui.components.StateButton;

/**
 * The views of the simulation summary layout and its view model; SimulationSummaryBinding binds them.
 */
public abstract class BaseSimulationSummaryBinding extends ViewDataBinding {

    public final StateButton stateButton;
    public final RecyclerView recyclerView;
    public final LinearLayout contentLayout;
    public final ToolbarBinding toolbar;
    protected DtsTransferViewModel viewModel;

    protected BaseSimulationSummaryBinding(DataBindingComponent bindingComponent, View root, StateButton stateButton, RecyclerView recyclerView, LinearLayout contentLayout, ToolbarBinding toolbar) {
        super(bindingComponent, root, 6);
        this.stateButton = stateButton;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(DtsTransferViewModel viewModel);
}
