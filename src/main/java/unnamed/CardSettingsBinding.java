package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The digital card's block (card_settings): its activation, default-card and settings buttons.
 */
public abstract class CardSettingsBinding extends ViewDataBinding {
    public final View cardsDigitalActivation;
    public final View cardsDigitalDefault;
    public final View cardsSettings;

    public CardSettingsBinding(Object component, View root, View cardsDigitalActivation, View cardsDigitalDefault,
            View cardsSettings) {
        super(component, root, 2);
        this.cardsDigitalActivation = cardsDigitalActivation;
        this.cardsDigitalDefault = cardsDigitalDefault;
        this.cardsSettings = cardsSettings;
    }

    public abstract void setDigitalCardViewModel(DigitalCardViewModel digitalCardViewModel);

    public abstract void setWalletViewModel(WalletViewModel walletViewModel);
}
