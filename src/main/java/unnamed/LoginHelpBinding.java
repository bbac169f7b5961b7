package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import fr.melvania.android.R;
import fr.melvania.android.ui.components.AlertCard;
import fr.melvania.android.ui.components.Toolbar;

/**
 * The binding of the login help screen (fragment_login_help, tag layout/login_help_0): its title,
 * the reset button, the alert card and the bottom bar; the title follows the view model's.
 */
public class LoginHelpBinding extends ViewDataBinding {
    public final TextView title;
    public final View btResetSecretCode;
    public final AlertCard alertCard;
    public final ToolbarBindingImpl bottomBar;
    protected ContextBoundHelper mViewModel;

    public LoginHelpBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.title = root.findViewById(R.id.title);
        this.btResetSecretCode = root.findViewById(R.id.btResetSecretCode);
        this.alertCard = root.findViewById(R.id.alertCard);
        Toolbar toolbar = root.findViewById(R.id.bottomBar);
        this.bottomBar = new ToolbarBindingImpl(bindingComponent, toolbar, toolbar);
    }

    public ContextBoundHelper getViewModel() {
        return mViewModel;
    }

    public void setViewModel(ContextBoundHelper viewModel) {
        this.mViewModel = viewModel;
        if (viewModel != null && getLifecycleOwner() != null) {
            viewModel.getTitle().observe(getLifecycleOwner(), (Observer<String>) title::setText);
        }
    }
}
