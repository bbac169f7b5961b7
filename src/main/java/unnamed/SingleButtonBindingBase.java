/*
 * Base data binding that exposes one ToolbarBinding as its action button and tracks a single
 * observed local field.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleButtonBindingBase extends ViewDataBinding {
    public final ToolbarBinding actionButton;

    public SingleButtonBindingBase(Object obj, View view, ToolbarBinding toolbarBinding) {
        super(obj, view, 1);
        this.actionButton = toolbarBinding;
    }
}
