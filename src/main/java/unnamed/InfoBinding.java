package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * The binding of layout cash_transfer_info (tag layout/cash_transfer_info_0), as the app's mapper builds it: its views from their binding_N tags (root at 0).
 * CashTransferInfo shows it.
 */
public class InfoBinding extends ViewDataBinding {
    public final MaterialButton btCashTransferAccess;
    private CashTransferViewModel viewModel;

    public InfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private InfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btCashTransferAccess = (MaterialButton) bindings[1];
        root.setTag(null);
        invalidateAll();
    }

    public CashTransferViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(CashTransferViewModel viewModel) {
        this.viewModel = viewModel;
        requestRebind();
    }
}
