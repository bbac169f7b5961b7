package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import fr.melvania.android.ui.components.Dropdown;

/**
 * The binding of layout advantage_account_prompt_nationality (tag layout/advantage_account_prompt_nationality_0), as the app's mapper builds it: its views from their binding_N tags (root at 0), the included toolbar from its layout tag.
 * AdvantageAccountPromptNationality shows it.
 */
public class AdvantageAccountPromptNationalityPageBinding extends ViewDataBinding {
    private static final int TOOLBAR_LAYOUT = 2131624426;

    public final MaterialButton btAdvantageAccountTransfer;
    public final Dropdown nationalityDropdown;
    public final ToolbarBinding toolbarLayout;
    private AdvantageNationalityViewModel viewModel;
    private Object unsubscribe;

    public AdvantageAccountPromptNationalityPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private AdvantageAccountPromptNationalityPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btAdvantageAccountTransfer = (MaterialButton) bindings[1];
        this.nationalityDropdown = (Dropdown) bindings[2];
        this.toolbarLayout = (ToolbarBinding) IncludedBindings.bind(bindingComponent, root, "toolbar", TOOLBAR_LAYOUT);
        root.setTag(null);
        invalidateAll();
    }

    public AdvantageNationalityViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(AdvantageNationalityViewModel viewModel) {
        this.viewModel = viewModel;
        requestRebind();
    }

    public Object getUnsubscribe() {
        return unsubscribe;
    }

    public void setUnsubscribe(Object unsubscribe) {
        this.unsubscribe = unsubscribe;
        requestRebind();
    }

    /** The button is enabled once a country is chosen (the view model's selectedCountry). */
    @Override
    protected void executeBindings() {
        if (viewModel != null) {
            updateLiveDataRegistration(0, viewModel.getSelectedCountry());
        }
        btAdvantageAccountTransfer.setEnabled(viewModel != null && viewModel.getSelectedCountry().getValue() != null);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return true;
    }
}
