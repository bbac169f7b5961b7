// Stand-in: AndroidX data binding's DataBindingUtil.inflate under the short name (xh1.b) that the
// app's adapters call; it inflates the layout and binds it through the app's mapper.
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public final class xh1 {
    private xh1() {
    }

    public static ViewDataBinding b(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, bindingComponent);
    }
}
