package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * The views of a layout with one button under an included toolbar; ButtonLayoutBinding binds them.
 */
public abstract class AbstractBinding extends ViewDataBinding {

    public final MaterialButton button;
    public final ToolbarBinding toolbarBinding;

    protected AbstractBinding(View root, MaterialButton button, ToolbarBinding toolbarBinding, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        this.button = button;
        this.toolbarBinding = toolbarBinding;
    }
}
