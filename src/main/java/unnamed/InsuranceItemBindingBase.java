package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import fr.melvania.android.model.Insurance;

/**
 * The texts of an insurance item and the insurance they show; InsuranceItemBinding binds them.
 */
public abstract class InsuranceItemBindingBase extends ViewDataBinding {

    public final TextView descriptionText;
    public final TextView labelText;
    protected Insurance insurance;

    protected InsuranceItemBindingBase(DataBindingComponent bindingComponent, View root, TextView descriptionText, TextView labelText) {
        super(bindingComponent, root, 0);
        this.descriptionText = descriptionText;
        this.labelText = labelText;
    }

    public abstract void setInsurance(Insurance insurance);
}
