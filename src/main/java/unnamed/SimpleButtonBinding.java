/*
 * Abstract data binding for a layout exposing only a confirm button; the 0 passed to
 * ViewDataBinding means no observable local fields are tracked.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleButtonBinding extends ViewDataBinding {
    public SimpleButtonBinding(Object obj, View view, Button confirmButton) {
        super(obj, view, 0);
        this.confirmButton = confirmButton;
    }

    public final Button confirmButton;
}
