package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.checkbox.MaterialCheckBox;
import fr.melvania.android.ui.components.EditText;

/**
 * The views of a form field with an "other" option; FormFieldBinding binds them.
 */
public abstract class FormFieldBindingBase extends ViewDataBinding {

    public final MaterialCheckBox other;
    public final EditText otherInput;
    public final TextView otherError;
    public final TextView otherLabel;
    public final TextView optionInput;
    public final TextView nestedTextInput;
    public final TextView containerNestedTextInput;

    protected FormFieldBindingBase(DataBindingComponent bindingComponent, View root, MaterialCheckBox other, EditText otherInput, TextView otherError, TextView otherLabel, TextView optionInput, TextView nestedTextInput, TextView containerNestedTextInput) {
        super(bindingComponent, root, 0);
        this.other = other;
        this.otherInput = otherInput;
        this.otherError = otherError;
        this.otherLabel = otherLabel;
        this.optionInput = optionInput;
        this.nestedTextInput = nestedTextInput;
        this.containerNestedTextInput = containerNestedTextInput;
    }
}
