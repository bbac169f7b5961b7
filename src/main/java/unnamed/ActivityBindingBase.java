package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * The views of a layout with a title, an action button and an included toolbar, and its view model; ActivityBindingImpl binds them.
 */
public abstract class ActivityBindingBase extends ViewDataBinding {

    public final TextView titleView;
    public final MaterialButton actionButton;
    public final ToolbarBinding toolbar;
    protected FinancialRequestViewModel viewModel;

    protected ActivityBindingBase(DataBindingComponent bindingComponent, View root, TextView titleView, MaterialButton actionButton, ToolbarBinding toolbar) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(FinancialRequestViewModel viewModel);
}
