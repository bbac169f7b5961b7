package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import fr.melvania.android.R;
import fr.melvania.android.ui.components.Toolbar;

/** The binding of the online payment's success (online_payment_success): its toolbar and its close button. */
public class OnlinePaymentSuccessBinding extends ViewDataBinding {
    public final ToolbarBindingImpl toolbarLayout;
    public final Button btWalletActivationClose;

    public OnlinePaymentSuccessBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Toolbar toolbar = root.findViewById(R.id.toolbarLayout);
        this.toolbarLayout = new ToolbarBindingImpl(bindingComponent, toolbar, toolbar);
        this.btWalletActivationClose = root.findViewById(R.id.btWalletActivationClose);
    }
}
