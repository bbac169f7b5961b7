package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * The two buttons of an action-buttons layout; ActionButtonsBinding binds them.
 */
public abstract class ActionButtonsBindingBase extends ViewDataBinding {

    public final MaterialButton firstButton;
    public final MaterialButton secondButton;

    protected ActionButtonsBindingBase(DataBindingComponent bindingComponent, View root, MaterialButton firstButton, MaterialButton secondButton) {
        super(bindingComponent, root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }
}
