/*
 * Data-binding base for a layout with one MaterialButton and an Eligibility variable. Concrete
 * subclasses implement setEligibility, and zero observable local fields are declared to
 * ViewDataBinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import fr.melvania.android.model.Eligibility;

public abstract class EligibilityButtonBinding extends ViewDataBinding {
    public final MaterialButton button;
    public Eligibility eligibility;

    public abstract void setEligibility(Eligibility eligibility);

    public EligibilityButtonBinding(Object _bindingComponent, View _root, MaterialButton button2) {
        super(_bindingComponent, _root, 0);
        this.button = button2;
    }
}
