/*
 * A data-binding base class for a settings screen. It holds view references for eight setting
 * cards, an alert card and a toolbar, plus a view model field. Binding the account and settings
 * view models is left to generated subclasses through the two abstract methods, which this class
 * does not call itself.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fr.melvania.android.ui.components.AlertCard;
import fr.melvania.android.ui.components.SettingCard;
import fr.melvania.android.ui.components.Toolbar;

public abstract class SettingsScreenBinding2 extends ViewDataBinding {

    public final SettingCard accountCard;

    public final AlertCard alertCard;

    public final SettingCard cookieCard;

    public final SettingCard deviceCard;

    public final SettingCard languageCard;

    public final SettingCard marketingCard;

    public final SettingCard notificationCard;

    public final SettingCard privacyCard;

    public final Toolbar toolbar;

    public final SettingCard trackingCard;

    /**
     * Starts null; nothing in this class assigns it.
     */
    public AccountViewModel mViewModel;

    /**
     * Arguments follow this order, which differs from the field order: toolbar is passed last,
     * after trackingCard.
     */
    public SettingsScreenBinding2(Object component, View rootView, SettingCard accountCard,
                                    AlertCard alertCard, SettingCard cookieCard, SettingCard deviceCard,
                                    SettingCard languageCard,
                                    SettingCard marketingCard, SettingCard notificationCard,
                                    SettingCard privacyCard, SettingCard trackingCard,
                                    Toolbar toolbar) {
        // The 3 is ViewDataBinding's local field count, the number of observable slots this
        // binding tracks for change notifications.
        super(component, rootView, 3);
        this.accountCard = accountCard;
        this.alertCard = alertCard;
        this.cookieCard = cookieCard;
        this.deviceCard = deviceCard;
        this.languageCard = languageCard;
        this.marketingCard = marketingCard;
        this.notificationCard = notificationCard;
        this.privacyCard = privacyCard;
        this.toolbar = toolbar;
        this.trackingCard = trackingCard;
    }


    /**
     * Binds the given view model.
     *
     * @param viewModel to be bound.
     */
    public abstract void bindViewModel(AccountViewModel viewModel);

    /**
     * Binds the given view model.
     *
     * @param viewModel to be bound.
     */
    public abstract void bindUiState(SettingsViewModel viewModel);

}
