package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binds a layout included in a bound layout: its root view carries the tag layout/NAME_0, and the app's
 * mapper builds its binding from that view.
 */
public final class IncludedBindings {

    private IncludedBindings() {
    }

    public static ViewDataBinding bind(Object bindingComponent, View root, String name, int layoutId) {
        View included = root.findViewWithTag("layout/" + name + "_0");
        return included == null ? null : BindingUtils2.binderMapper.getDataBinder(bindingComponent, included, layoutId);
    }
}
