package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of field_with_label: the label, the value and the container that lays them out.
 */
public abstract class FieldWithLabelBinding extends ViewDataBinding {
    public final TextView labelView;

    public final TextView textView;

    public final LinearLayout container;

    protected FieldWithLabelBinding(Object bindingComponent, View root, TextView labelView,
            TextView textView, LinearLayout container) {
        super(bindingComponent, root, 0);
        this.labelView = labelView;
        this.textView = textView;
        this.container = container;
    }
}
