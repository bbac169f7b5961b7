/*
 * Abstract data-binding base whose generated subclasses expose the root LinearLayout. The super
 * call declares zero observable local fields.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutDataBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;

    public LinearLayoutDataBinding(Object bindingComponent, View root, LinearLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }
}
