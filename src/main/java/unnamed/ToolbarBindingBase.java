package unnamed;

import android.view.View;
import android.widget.Button;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * The buttons and included toolbar of a layout; ToolbarBinding3 binds them.
 */
public abstract class ToolbarBindingBase extends ViewDataBinding {

    public final MaterialButton button;
    public final Button secondButton;
    public final ToolbarBinding toolbar;

    protected ToolbarBindingBase(DataBindingComponent bindingComponent, View root, MaterialButton button, Button secondButton, ToolbarBinding toolbar) {
        super(bindingComponent, root, 0);
        this.button = button;
        this.secondButton = secondButton;
        this.toolbar = toolbar;
    }
}
