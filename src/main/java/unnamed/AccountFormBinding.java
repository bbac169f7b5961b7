/*
 * Data-binding holder for a form layout: it keeps final references to the layout's amount field,
 * toolbar binding, submit button and two text views, plus a viewModel slot whose setter is left to
 * subclasses.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fr.melvania.android.ui.components.EditText;
import fr.melvania.android.ui.components.StateButton;

public abstract class AccountFormBinding extends ViewDataBinding {
    public final EditText amountInput;
    public final ToolbarBinding cardView;
    public final StateButton submitButton;
    public final TextView subtitleText;
    public final TextView titleText;
    public DeviceListViewModel viewModel;

    /**
     * Arguments arrive in a different order from the fields: the StateButton goes to submitButton
     * and the ToolbarBinding to cardView.
     */
    public AccountFormBinding(Object bindingComponent, View view, StateButton stateButton, ToolbarBinding toolbarBinding, EditText editText, TextView titleText, TextView subtitleText) {
        // The third argument is the local field count that ViewDataBinding tracks for observable
        // bindings, here 4.
        super(bindingComponent, view, 4);
        this.submitButton = stateButton;
        this.cardView = toolbarBinding;
        this.amountInput = editText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(DeviceListViewModel deviceViewModel);
}
