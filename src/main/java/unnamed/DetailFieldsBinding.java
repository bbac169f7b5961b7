/*
 * An abstract data-binding class for a detail layout. It exposes the layout's header, title,
 * subtitle, value text, container and four labelled fields as final fields, so subclasses and
 * callers reach these views without looking them up by id. The static inflate() creates the
 * binding through BindingUtils2 from a fixed layout resource.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fr.melvania.android.ui.components.FieldWithLabel;

public abstract class DetailFieldsBinding extends ViewDataBinding {
    public final View header;
    public final TextView titleView;
    public final LinearLayout container;
    public final TextView subtitleView;
    public final FieldWithLabel firstField;
    public final FieldWithLabel secondField;
    public final FieldWithLabel thirdField;
    public final TextView valueView;
    public final FieldWithLabel lastField;

    public DetailFieldsBinding(
            Object bindingComponent,
            View root,
            View header,
            TextView titleView,
            LinearLayout container,
            TextView subtitleView,
            FieldWithLabel firstField,
            FieldWithLabel secondField,
            FieldWithLabel thirdField,
            TextView valueView,
            FieldWithLabel lastField) {
        // The 0 passed here is the count of observable local fields, so this base registers no
        // field observers of its own.
        super(bindingComponent, root, 0);

        this.header = header;
        this.titleView = titleView;
        this.container = container;
        this.subtitleView = subtitleView;
        this.firstField = firstField;
        this.secondField = secondField;
        this.thirdField = thirdField;
        this.valueView = valueView;
        this.lastField = lastField;
    }

    // The component's inflate: the layout component_simulation_detailled_card, bound by the app's mapper.
    public static DetailFieldsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The caller's attachToRoot flag and parent view are passed through as given, and null is
        // passed as the binding component.
        return BindingUtils2.inflateBinding(inflater, 2131624055, root, attachToRoot, null);
    }
}
