package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * The binding of layout dts_transfer_success (tag layout/dts_transfer_success_0), as the app's mapper builds it: its views from their binding_N tags (root at 0), the included toolbar from its layout tag.
 * DtsTransferSuccess shows it.
 */
public class DtsTransferSuccessBinding extends ViewDataBinding {
    private static final int TOOLBAR_LAYOUT = 2131624426;

    public final MaterialButton btDtsTransferSuccessValidation;
    public final ToolbarBinding toolbarInclude;
    private Object viewModel;

    public DtsTransferSuccessBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private DtsTransferSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btDtsTransferSuccessValidation = (MaterialButton) bindings[1];
        this.toolbarInclude = (ToolbarBinding) IncludedBindings.bind(bindingComponent, root, "toolbar", TOOLBAR_LAYOUT);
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
}
