package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * A layout whose only bound view is its root; LinearLayoutBinding binds it.
 */
public abstract class DataBindingBase extends ViewDataBinding {


    protected DataBindingBase(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }
}
