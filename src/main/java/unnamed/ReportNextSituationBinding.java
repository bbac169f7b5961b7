package unnamed;

import android.content.res.Resources;
import android.view.View;
import androidx.lifecycle.LiveData;
import fr.melvania.android.model.ReportMonthlyPaymentSituation;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import fr.melvania.android.ui.components.MonthlyPaymentDetailCard;

/**
 * The binding of layout report_monthly_payment_simulation (tag layout/report_monthly_payment_simulation_0), as the app's mapper builds it: its views from their binding_N tags (root at 0), the included toolbar from its layout tag.
 * ReportMonthlyPaymentSimulation shows it.
 */
public class ReportNextSituationBinding extends ViewDataBinding {
    private static final int TOOLBAR_LAYOUT = 2131624426;

    public final MonthlyPaymentDetailCard paymentDetailCard;
    public final ToolbarBinding toolbarLayout;
    private Object viewModel;

    public ReportNextSituationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ReportNextSituationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.paymentDetailCard = (MonthlyPaymentDetailCard) bindings[1];
        this.toolbarLayout = (ToolbarBinding) IncludedBindings.bind(bindingComponent, root, "toolbar", TOOLBAR_LAYOUT);
        root.setTag(null);
        invalidateAll();
    }

    public Object getViewModel() {
        return viewModel;
    }

    public void setViewModel(Object viewModel) {
        this.viewModel = viewModel;
        requestRebind();
    }

    /** The simulated situation (the current one, due a month later) on the detail card. */
    @Override
    protected void executeBindings() {
        ReportViewModel model = (ReportViewModel) viewModel;
        LiveData<ReportMonthlyPaymentSituation> next = model != null ? model.getNextDueDateLiveData() : null;
        updateLiveDataRegistration(0, next);
        ReportMonthlyPaymentSituation situation = next != null ? next.getValue() : null;
        if (situation != null) {
            Resources resources = paymentDetailCard.getResources();
            paymentDetailCard.setRevCreditAmount(situation.getMonthlyPayment() != null ? resources.getString(2132083813, situation.getMonthlyPayment()) : null);
            paymentDetailCard.setSpecialRevCreditAmount(situation.getDtsTotalAmount() != null ? resources.getString(2132083813, situation.getDtsTotalAmount()) : null);
            paymentDetailCard.setTotalAmount(resources.getString(2132083813, situation.getTotal()));
            paymentDetailCard.setWithdrawalDate(situation.getNextScheduledDate());
        }
        toolbarLayout.executePendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return localFieldId == 0;
    }
}
