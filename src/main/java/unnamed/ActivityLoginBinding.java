package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding of Login's layout (activity_login, tag layout/login_0): a navigation host and no
 * bound variables.
 */
public class ActivityLoginBinding extends ViewDataBinding {
    public ActivityLoginBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
