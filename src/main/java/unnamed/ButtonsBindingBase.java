/*
 * Base data binding for a layout with a confirm Button and a nested ToolbarBinding; the 1 passed
 * to ViewDataBinding is its count of observed local fields.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonsBindingBase extends ViewDataBinding {
    public final Button confirmButton;
    public final ToolbarBinding secondaryButtonBinding;

    public ButtonsBindingBase(Object obj, View view, Button button, ToolbarBinding toolbarBinding) {
        super(obj, view, 1);
        this.confirmButton = button;
        this.secondaryButtonBinding = toolbarBinding;
    }
}
