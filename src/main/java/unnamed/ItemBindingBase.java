// cycle: bindings
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The icons and text of an item; IconTextItemBinding binds them.
 */
public abstract class ItemBindingBase extends ViewDataBinding {

    public final ImageView autopay;
    public final ImageView icon;
    public final TextView text;

    protected ItemBindingBase(DataBindingComponent bindingComponent, View root, ImageView autopay, ImageView icon, TextView text) {
        super(bindingComponent, root, 0);
        this.autopay = autopay;
        this.icon = icon;
        this.text = text;
    }
}
