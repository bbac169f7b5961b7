package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import fr.melvania.android.model.AccountOverview;
import fr.melvania.android.model.SimulationByDtsTransfer;
import fr.melvania.android.ui.components.StateButton;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.Collections;
import java.util.List;

/**
 * The binding of layout dts_transfer_result (tag layout/dts_transfer_result_0), as the app's mapper builds it: its views from their binding_N tags (root at 0), the included toolbar from its layout tag.
 * DtsTransferResult shows it: the amount that the simulation moves onto the revolving credit, and the
 * validation, which sends the chosen special revolving accounts to the bank (as the modulation's review
 * sends its amount); the bank's answer becomes the view model's response.
 */
public class DtsTransferResultBinding extends ViewDataBinding {
    private static final int TOOLBAR_LAYOUT = 2131624426;

    public final ToolbarBinding toolbarInclude;
    public final TextView dtsTransferAmount;
    public final StateButton btDtsTransferResultValidation;
    private DtsTransferViewModel viewModel;

    public DtsTransferResultBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private DtsTransferResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.dtsTransferAmount = (TextView) bindings[1];
        this.btDtsTransferResultValidation = (StateButton) bindings[2];
        this.toolbarInclude = (ToolbarBinding) IncludedBindings.bind(bindingComponent, root, "toolbar", TOOLBAR_LAYOUT);
        btDtsTransferResultValidation.setOnClickListener(this::submit);
        root.setTag(null);
        invalidateAll();
    }

    public Object getViewModel() {
        return viewModel;
    }

    public void setViewModel(Object viewModel) {
        this.viewModel = (DtsTransferViewModel) viewModel;
        requestRebind();
    }

    private void submit(View view) {
        DtsTransferViewModel model = viewModel;
        AccountOverview overview = model == null ? null : model.accountOverview().getValue();
        if (overview == null) {
            return;
        }
        List<String> ids = model.getCheckedIdsLiveData().getValue();
        model.getDisposable().add(model.getDtsRepository().submit(overview.getAccountId(), ids == null ? Collections.emptyList() : ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> model.inProgress())
                .doOnComplete(model::finished)
                .doOnError(e -> model.failure())
                .subscribe(response -> model.response().setValue(response), e -> Logger2.e(e, "Failed to send the DTS transfer")));
    }

    @Override
    protected void executeBindings() {
        DtsTransferViewModel model = viewModel;
        if (model == null) {
            return;
        }
        updateLiveDataRegistration(0, model.simulation());
        SimulationByDtsTransfer simulation = model.simulation().getValue();
        dtsTransferAmount.setText(simulation == null ? null : dtsTransferAmount.getResources()
                .getString(R.string.dts_transfer_amount, simulation.getReminder().getSpecialRevolvingAmtToTransfer()));
    }
}
