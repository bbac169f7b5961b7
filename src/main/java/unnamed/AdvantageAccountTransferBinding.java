package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import fr.melvania.android.ui.components.SettingCard;

/**
 * The binding of layout advantage_account_transfer (tag layout/advantage_account_transfer_0), as the app's mapper builds it: its views from their binding_N tags (root at 0), the included toolbar from its layout tag.
 * AdvantageAccountTransfer shows it.
 */
public class AdvantageAccountTransferBinding extends ViewDataBinding {
    private static final int TOOLBAR_LAYOUT = 2131624426;

    public final MaterialButton confirmButton;
    public final SettingCard settingCard;
    public final ToolbarBinding header;
    private SettingsViewModel2 viewModel;
    private boolean loading;
    private boolean enabled;

    public AdvantageAccountTransferBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private AdvantageAccountTransferBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.confirmButton = (MaterialButton) bindings[1];
        this.settingCard = (SettingCard) bindings[2];
        this.header = (ToolbarBinding) IncludedBindings.bind(bindingComponent, root, "toolbar", TOOLBAR_LAYOUT);
        root.setTag(null);
        invalidateAll();
    }

    public SettingsViewModel2 getViewModel() {
        return viewModel;
    }

    public void setViewModel(SettingsViewModel2 viewModel) {
        this.viewModel = viewModel;
        requestRebind();
    }

    public boolean getLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        requestRebind();
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        requestRebind();
    }

    /**
     * The card shows the account that the pool is paid to (the profile's bank information) and
     * its title; the button is enabled as the screen says.
     */
    @Override
    protected void executeBindings() {
        confirmButton.setEnabled(enabled);
        settingCard.setTitle(settingCard.getResources().getString(R.string.advantage_transfer_iban));
        if (viewModel != null) {
            updateLiveDataRegistration(0, viewModel.getProfileSummary());
            settingCard.setDescription(viewModel.getProfileSummary().getValue());
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return true;
    }
}
