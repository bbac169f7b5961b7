package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fr.melvania.android.ui.components.SettingAuthenticationCard;
import fr.melvania.android.ui.components.SettingCard;
import fr.melvania.android.ui.components.Toolbar;

public abstract class SettingsScreenBinding extends ViewDataBinding {
    public final SettingCard settingCardOne;
    public final SettingCard settingCardTwo;
    public final SettingCard settingCardThree;
    public final SettingCard settingCardFour;
    public final SettingCard settingCardFive;
    public final SettingAuthenticationCard authenticationCard;
    public final Toolbar toolbar;
    public SettingsViewModel2 viewModel;

    public SettingsScreenBinding(Object localFieldId, View root, SettingCard settingCardOne,
        SettingCard settingCardTwo, SettingCard settingCardThree, SettingCard settingCardFour,
        SettingCard settingCardFive, SettingAuthenticationCard authenticationCard,
        Toolbar toolbar) {
        super(2, root, localFieldId);
        this.settingCardOne = settingCardOne;
        this.settingCardTwo = settingCardTwo;
        this.settingCardThree = settingCardThree;
        this.settingCardFour = settingCardFour;
        this.settingCardFive = settingCardFive;
        this.authenticationCard = authenticationCard;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(SettingsViewModel2 vm);
}
