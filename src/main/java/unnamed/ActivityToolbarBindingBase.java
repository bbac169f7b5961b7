package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The views of a layout with two buttons, a message text and an included toolbar; ActivityToolbarBinding binds them.
 */
public abstract class ActivityToolbarBindingBase extends ViewDataBinding {

    public final Button secondButton;
    public final Button firstButton;
    public final ToolbarBinding toolbar;
    public final TextView messageText;

    protected ActivityToolbarBindingBase(DataBindingComponent bindingComponent, View root, Button secondButton, Button firstButton, ToolbarBinding toolbar, TextView messageText) {
        super(bindingComponent, root, 0);
        this.secondButton = secondButton;
        this.firstButton = firstButton;
        this.toolbar = toolbar;
        this.messageText = messageText;
    }
}
