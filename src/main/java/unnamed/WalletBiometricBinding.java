package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import fr.melvania.android.R;
import fr.melvania.android.ui.components.Toolbar;

/**
 * The binding of the biometric payment activation screen (wallet_biometric, tag
 * layout/wallet_biometric_payment_activation_0): its toolbar and its activation button.
 */
public class WalletBiometricBinding extends ViewDataBinding {
    public final ToolbarBindingImpl header;
    public final Button btWalletBiometricPaymentActivation;

    public WalletBiometricBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Toolbar toolbar = root.findViewById(R.id.header);
        this.header = new ToolbarBindingImpl(bindingComponent, toolbar, toolbar);
        this.btWalletBiometricPaymentActivation = root.findViewById(R.id.btWalletBiometricPaymentActivation);
    }
}
