package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;

/**
 * The binding of layout online_payments_summary (tag layout/online_payments_summary_0), as the app's mapper builds it: its views from their binding_N tags (root at 0), the included toolbar from its layout tag.
 * OnlinePaymentsSummary shows it.
 */
public class PaymentsSummaryBinding extends ViewDataBinding {
    private static final int TOOLBAR_LAYOUT = 2131624426;

    public final MaterialButton btOnlinePaymentsSummaryConfirm;
    public final MaterialButton btOnlinePaymentsSummaryTransactionDetails;
    public final RecyclerView rvOnlinePaymentsSummaryAccounts;
    public final RecyclerView rvOnlinePaymentsSummaryPendingAccounts;
    public final ToolbarBinding toolbar;
    private RevolvingPaymentsViewModel viewModel;

    public PaymentsSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private PaymentsSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btOnlinePaymentsSummaryConfirm = (MaterialButton) bindings[1];
        this.btOnlinePaymentsSummaryTransactionDetails = (MaterialButton) bindings[2];
        this.rvOnlinePaymentsSummaryAccounts = (RecyclerView) bindings[3];
        this.rvOnlinePaymentsSummaryPendingAccounts = (RecyclerView) bindings[4];
        this.toolbar = (ToolbarBinding) IncludedBindings.bind(bindingComponent, root, "toolbar", TOOLBAR_LAYOUT);
        root.setTag(null);
        invalidateAll();
    }

    public RevolvingPaymentsViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(RevolvingPaymentsViewModel viewModel) {
        this.viewModel = viewModel;
        requestRebind();
    }
}
