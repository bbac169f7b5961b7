package unnamed;

import android.view.View;
import android.widget.Button;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The close button and included toolbar of a layout; ToolbarActivityBinding binds them.
 */
public abstract class BaseToolbarActivityBinding extends ViewDataBinding {

    public final Button btnClose;
    public final ToolbarBinding toolbar;

    protected BaseToolbarActivityBinding(DataBindingComponent bindingComponent, View root, Button btnClose, ToolbarBinding toolbar) {
        super(bindingComponent, root, 0);
        this.btnClose = btnClose;
        this.toolbar = toolbar;
    }
}
