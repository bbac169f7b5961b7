/*
 * Data-binding holder for a layout with a positive and a negative MaterialButton; it passes the
 * root view to ViewDataBinding with zero observable fields and exposes both buttons as final
 * fields.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DialogButtonsBinding extends ViewDataBinding {
    public final MaterialButton positiveButton;
    public final MaterialButton negativeButton;

    public DialogButtonsBinding(Object bindingComponent, View root, MaterialButton positiveButton, MaterialButton negativeButton) {
        super(bindingComponent, root, 0);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }
}
