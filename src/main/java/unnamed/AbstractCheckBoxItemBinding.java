/*
 * Abstract data-binding base for a list row made of a check box, an icon and three text views,
 * kept as public final fields so code using the binding can reach each view directly.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class AbstractCheckBoxItemBinding extends ViewDataBinding {
    public final MaterialCheckBox checkBox;
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;
    public final TextView description;

    public AbstractCheckBoxItemBinding(final Object bindingComponent, final View view,
            final MaterialCheckBox checkBox, final ImageView icon, final TextView objects,
            final TextView list, final TextView line) {
        // Zero local fields means the binding registers no observables of its own.
        super(bindingComponent, view, 0);
        this.checkBox = checkBox;
        this.icon = icon;
        this.title = objects;
        this.subtitle = list;
        this.description = line;
    }
}
