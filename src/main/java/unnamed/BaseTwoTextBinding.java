package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The label and value texts of a two-text layout; TwoTextBinding binds them.
 */
public abstract class BaseTwoTextBinding extends ViewDataBinding {

    public final TextView twoTextValue;
    public final TextView twoTextLabel;

    protected BaseTwoTextBinding(DataBindingComponent bindingComponent, View root, TextView twoTextValue, TextView twoTextLabel) {
        super(bindingComponent, root, 0);
        this.twoTextValue = twoTextValue;
        this.twoTextLabel = twoTextLabel;
    }
}
