package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout insurance_details (tag layout/insurance_details_0), as the app's mapper builds it.
 */
public class InsuranceDetailsBinding extends InsuranceDetailBinding {

    public InsuranceDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        root.setTag(null);
        invalidateAll();
    }
}
