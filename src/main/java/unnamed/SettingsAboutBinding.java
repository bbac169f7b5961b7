package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import fr.melvania.android.ui.components.SettingAuthenticationCard;
import fr.melvania.android.ui.components.SettingCard;
import fr.melvania.android.ui.components.Toolbar;
import fr.melvania.android.R;

/**
 * The binding of layout settings_about (tag layout/settings_about_0), as the app's mapper builds it: the views of SettingsScreenBinding
 * from their binding_N tags (root at 0).
 * SettingsAbout shows it.
 */
public class SettingsAboutBinding extends SettingsScreenBinding {

    public SettingsAboutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private SettingsAboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (SettingCard) bindings[1], (SettingCard) bindings[2], (SettingCard) bindings[3], (SettingCard) bindings[4], (SettingCard) bindings[5], (SettingAuthenticationCard) bindings[6], (Toolbar) bindings[7]);
        root.setTag(null);
        cookiesSettings = root.findViewById(R.id.cookiesSettings);
        cookiesPolicy = root.findViewById(R.id.cookiesPolicy);
        cgu = root.findViewById(R.id.cgu);
        cgs = root.findViewById(R.id.cgs);
        membershipAgreement = root.findViewById(R.id.membershipAgreement);
        legalNotice = root.findViewById(R.id.legalNotice);
        rgpd = root.findViewById(R.id.rgpd);
        accessibility = root.findViewById(R.id.accessibility);
        alertNotAvailableFeatures = root.findViewById(R.id.alertNotAvailableFeatures);
        invalidateAll();
    }

    @Override
    public void setViewModel(SettingsViewModel2 viewModel) {
        this.viewModel = viewModel;
        requestRebind();
    }
}
