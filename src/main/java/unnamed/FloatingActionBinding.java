/*
 * Data-binding class for a floating filter layout with a close ImageButton, an extended floating
 * action button, a ConstraintLayout root and a title TextView. The constructor stores each view in
 * the same order as its parameters and declares zero observable local fields. The static inflate
 * builds an instance from the layout resource through BindingUtils2.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class FloatingActionBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE = 0;
    public final ImageButton closeButton;
    public final ExtendedFloatingActionButton fab;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;

    public FloatingActionBinding(Object _bindingComponent, View _root, ImageButton closeButton2, ExtendedFloatingActionButton fab2, ConstraintLayout rootLayout2, TextView titleText2) {
        super(_bindingComponent, _root, 0);
        this.closeButton = closeButton2;
        this.fab = fab2;
        this.rootLayout = rootLayout2;
        this.titleText = titleText2;
    }

    // The component's inflate: the layout component_floating_filter, bound by the app's mapper.
    public static FloatingActionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Apart from the resource id and return type, this call matches ContainerBinding.inflate,
        // including the null binding component.
        return BindingUtils2.inflateBinding(inflater, 2131624044, root, attachToRoot, null);
    }
}
