package unnamed;

import android.view.View;
import android.widget.Button;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout login_failure_help (tag layout/login_failure_help_0), as the app's mapper builds it: the views of TripleButtonBinding
 * from their binding_N tags (root at 0).
 * LoginFailureHelp shows it.
 */
public class LoginFailureHelpBinding extends TripleButtonBinding {

    public LoginFailureHelpBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private LoginFailureHelpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[1], (Button) bindings[2], (Button) bindings[3]);
        root.setTag(null);
        invalidateAll();
    }
}
