package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import fr.melvania.android.R;
import fr.melvania.android.model.ButtonType;
import fr.melvania.android.model.Eligibility;

/**
 * The binding of layout online_payment_entry_point (tag layout/online_payment_entry_point_0), as the app's mapper builds it:
 * the online payment's two buttons, the one of the account's button type shown once the eligibility is known.
 */
public class AccountEligibilityBinding extends ViewDataBinding {
    public final View btBasicOnlinePayment;
    public final View btRoundOnlinePayment;
    private Eligibility eligibility;
    private ButtonType buttonType;

    public AccountEligibilityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        btBasicOnlinePayment = root.findViewById(R.id.btBasicOnlinePayment);
        btRoundOnlinePayment = root.findViewById(R.id.btRoundOnlinePayment);
        root.setTag(null);
        invalidateAll();
    }

    public Eligibility getEligibility() {
        return eligibility;
    }

    public void setEligibility(Eligibility eligibility) {
        this.eligibility = eligibility;
        requestRebind();
    }

    public ButtonType getButtonType() {
        return buttonType;
    }

    public void setButtonType(ButtonType buttonType) {
        this.buttonType = buttonType;
        requestRebind();
    }

    @Override
    public void executeBindings() {
        boolean known = eligibility != null;
        btBasicOnlinePayment.setVisibility(known && buttonType == ButtonType.BASIC ? View.VISIBLE : View.GONE);
        btRoundOnlinePayment.setVisibility(known && buttonType == ButtonType.ROUND ? View.VISIBLE : View.GONE);
    }
}
