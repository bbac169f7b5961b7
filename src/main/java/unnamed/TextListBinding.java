package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The base of ViewBinding (a list of five text rows): it declares no bound variable. */
public abstract class TextListBinding extends ViewDataBinding {
    public TextListBinding(int localFieldCount, View root, Object component) {
        super(component, root, localFieldCount);
    }
}
