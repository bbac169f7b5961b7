package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import fr.melvania.android.ui.components.Dropdown;
import fr.melvania.android.ui.components.EditText;
import fr.melvania.android.ui.components.StateButton;

/**
 * The views of the card payment form layout and its view models; EditFormBinding binds them.
 */
public abstract class FormBindingBase extends ViewDataBinding {

    public final MaterialButton button;
    public final StateButton submitButton;
    public final Button secondButton;
    public final Dropdown dropdown;
    public final EditText cvvInput;
    public final EditText expiryInput;
    public final EditText cardNumberInput;
    public final ToolbarBinding toolbar;
    public final TextView amountText;
    public final Button thirdButton;
    protected CardFormViewModel formViewModel;
    protected RevolvingPaymentsViewModel resultViewModel;

    protected FormBindingBase(DataBindingComponent bindingComponent, View root, MaterialButton button, StateButton submitButton, Button secondButton, Dropdown dropdown, EditText cvvInput, EditText expiryInput, EditText cardNumberInput, ToolbarBinding toolbar, TextView amountText, Button thirdButton) {
        super(bindingComponent, root, 0);
        this.button = button;
        this.submitButton = submitButton;
        this.secondButton = secondButton;
        this.dropdown = dropdown;
        this.cvvInput = cvvInput;
        this.expiryInput = expiryInput;
        this.cardNumberInput = cardNumberInput;
        this.toolbar = toolbar;
        this.amountText = amountText;
        this.thirdButton = thirdButton;
    }

    public abstract void setFormViewModel(CardFormViewModel formViewModel);

    public abstract void setResultViewModel(RevolvingPaymentsViewModel resultViewModel);
}
