package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout component_text_card (tag layout/component_text_card_0), as the app's mapper builds it: only its root view.
 * No screen of this tree reads its views.
 */
public class ComponentTextCardBinding extends ViewDataBinding {

    public ComponentTextCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        invalidateAll();
    }
}
