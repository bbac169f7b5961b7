package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A layout with one label text; DataBindingLabel binds it.
 */
public abstract class DataBindingBase2 extends ViewDataBinding {

    public final TextView label;

    protected DataBindingBase2(DataBindingComponent bindingComponent, View root, TextView label) {
        super(bindingComponent, root, 0);
        this.label = label;
    }
}
