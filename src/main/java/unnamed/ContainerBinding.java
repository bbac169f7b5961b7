/*
 * Data-binding class for a card layout made of a LinearLayout container, a label TextView and
 * three FieldWithLabel rows. The constructor stores the views and declares zero observable local
 * fields. The static inflate builds an instance from the layout resource through BindingUtils2.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fr.melvania.android.ui.components.FieldWithLabel;

public abstract class ContainerBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final FieldWithLabel firstField;
    public final TextView label;
    public final FieldWithLabel secondField;
    public final FieldWithLabel thirdField;

    /**
     * Arguments come as container, first, second, label, third, which differs from the field
     * declaration order, so callers must follow the parameter order.
     */
    public ContainerBinding(Object _bindingComponent, View _root, LinearLayout container2, FieldWithLabel firstField2, FieldWithLabel secondField2, TextView label2, FieldWithLabel thirdField2) {
        super(_bindingComponent, _root, 0);
        this.container = container2;
        this.firstField = firstField2;
        this.secondField = secondField2;
        this.label = label2;
        this.thirdField = thirdField2;
    }

    // The component's inflate: the layout component_simulation_summary_card, bound by the app's mapper.
    public static ContainerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // A null binding component is passed through, so none is supplied to
        // BindingUtils2.inflateBinding.
        return BindingUtils2.inflateBinding(inflater, 2131624056, root, attachToRoot, null);
    }
}
