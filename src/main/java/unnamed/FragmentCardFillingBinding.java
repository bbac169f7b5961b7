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
public abstract class FragmentCardFillingBinding extends ViewDataBinding {

    public final MaterialButton btOnlinePaymentsCardDetails;
    public final StateButton btOnlinePaymentCardFillingValidate;
    public final Button txtOnlinePaymentsCardCryptogram;
    public final Dropdown dropdownOnlinePaymentsCardType;
    public final EditText editTxtOnlinePaymentsCardCryptogram;
    public final EditText editTxtOnlinePaymentsCardDate;
    public final EditText editTxtOnlinePaymentsCardNumber;
    public final ToolbarBinding layoutToolbar;
    public final TextView amountText;
    public final Button btOnlinePaymentCardFillingCancel;
    protected CardFormViewModel formViewModel;
    protected RevolvingPaymentsViewModel resultViewModel;

    protected FragmentCardFillingBinding(DataBindingComponent bindingComponent, View root, MaterialButton button, StateButton btOnlinePaymentCardFillingValidate, Button secondButton, Dropdown dropdown, EditText editTxtOnlinePaymentsCardCryptogram, EditText editTxtOnlinePaymentsCardDate, EditText editTxtOnlinePaymentsCardNumber, ToolbarBinding toolbar, TextView amountText, Button thirdButton) {
        super(bindingComponent, root, 0);
        this.btOnlinePaymentsCardDetails = button;
        this.btOnlinePaymentCardFillingValidate = btOnlinePaymentCardFillingValidate;
        this.txtOnlinePaymentsCardCryptogram = secondButton;
        this.dropdownOnlinePaymentsCardType = dropdown;
        this.editTxtOnlinePaymentsCardCryptogram = editTxtOnlinePaymentsCardCryptogram;
        this.editTxtOnlinePaymentsCardDate = editTxtOnlinePaymentsCardDate;
        this.editTxtOnlinePaymentsCardNumber = editTxtOnlinePaymentsCardNumber;
        this.layoutToolbar = toolbar;
        this.amountText = amountText;
        this.btOnlinePaymentCardFillingCancel = thirdButton;
    }

    public CardFormViewModel getVm() {
        return formViewModel;
    }

    public abstract void setVm(CardFormViewModel formViewModel);

    public RevolvingPaymentsViewModel getRvm() {
        return resultViewModel;
    }

    public abstract void setRvm(RevolvingPaymentsViewModel resultViewModel);
}
