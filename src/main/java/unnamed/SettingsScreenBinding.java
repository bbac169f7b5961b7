/*
 * Base class for a settings screen's data binding. The subclass constructor passes in the
 * SettingCard views, the authentication card and the toolbar, which stay fixed afterwards. The
 * view model fields and the about page's optional views are plain mutable fields. setViewModel is
 * left to the subclass, while bindViewModel and bindUiState only store their argument and trigger
 * no rebinding.
 */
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
    /** The about page's entries (settings_about); null in the personal infos' layout. */
    public View cookiesSettings;
    public View cookiesPolicy;
    public View cgu;
    public View cgs;
    public View membershipAgreement;
    public View legalNotice;
    public View rgpd;
    public View accessibility;
    public View alertNotAvailableFeatures;
    /** The about page's view models. */
    public SettingsViewModel2 personalViewModel;
    public SettingsViewModel2 uiState;

    public SettingsScreenBinding(Object bindingComponent, View root, SettingCard address,
        SettingCard maritalStatus, SettingCard phone, SettingCard email,
        SettingCard bank, SettingAuthenticationCard authenticationCard,
        Toolbar toolbar) {
        // The third argument is the number of observable local fields the binding tracks, here
        // two.
        super(bindingComponent, root, 2);
        this.address = address;
        this.maritalStatus = maritalStatus;
        this.phone = phone;
        this.email = email;
        this.bank = bank;
        this.authenticationCard = authenticationCard;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(SettingsViewModel2 vm);

    public void bindViewModel(SettingsViewModel2 model) {
        personalViewModel = model;
    }

    public void bindUiState(SettingsViewModel2 model) {
        uiState = model;
    }
}
