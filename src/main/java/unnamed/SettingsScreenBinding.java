package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fr.melvania.android.ui.components.SettingAuthenticationCard;
import fr.melvania.android.ui.components.SettingCard;
import fr.melvania.android.ui.components.Toolbar;

public abstract class SettingsScreenBinding extends ViewDataBinding {
    public final SettingCard address;
    public final SettingCard maritalStatus;
    public final SettingCard phone;
    public final SettingCard email;
    public final SettingCard bank;
    public final SettingAuthenticationCard authenticationCard;
    public final Toolbar toolbar;
    public SettingsViewModel2 viewModel;

    public SettingsScreenBinding(Object localFieldId, View root, SettingCard address,
        SettingCard maritalStatus, SettingCard phone, SettingCard email,
        SettingCard bank, SettingAuthenticationCard authenticationCard,
        Toolbar toolbar) {
        super(2, root, localFieldId);
        this.address = address;
        this.maritalStatus = maritalStatus;
        this.phone = phone;
        this.email = email;
        this.bank = bank;
        this.authenticationCard = authenticationCard;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(SettingsViewModel2 vm);
}
