package unnamed;

import android.view.View;
import android.widget.Button;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import fr.melvania.android.ui.components.AlertCard;
import fr.melvania.android.ui.components.SettingCard;

/**
 * The binding of layout cards_overview_content (tag layout/cards_overview_content_0), as the app's mapper builds it: the views of SettingsBinding3
 * from their binding_N tags (root at 0).
 * OverviewBindingImpl includes it.
 */
public class CardsOverviewContentBinding extends SettingsBinding3 {

    public CardsOverviewContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, null));
    }

    private CardsOverviewContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[1], (SettingCard) bindings[2], (SettingCard) bindings[3], (SettingCard) bindings[4], (SettingCard) bindings[5], (SettingCard) bindings[6], (AlertCard) bindings[7], (AlertCard) bindings[8], (FragmentContainerView) bindings[9], (FragmentContainerView) bindings[10]);
        root.setTag(null);
        invalidateAll();
    }

    @Override
    public void setDataModel(CardsViewModel dataModel) {
        this.dataModel = dataModel;
        requestRebind();
    }

    @Override
    public void setEventHandler(CardDetailsViewModel eventHandler) {
        this.eventHandler = eventHandler;
        requestRebind();
    }

    /**
     * The switches show the card that the event handler holds, as the fragment reads them on a tap: blocking checked
     * for a blocked card, each payment option checked while the bank has it on. A definitively blocked card can be
     * neither unblocked nor opposed again, and a blocked card's options can't be changed.
     */
    @Override
    protected void executeBindings() {
        CardDetailsViewModel card = this.eventHandler;
        if (card == null) {
            return;
        }
        updateLiveDataRegistration(0, card.isBlocked());
        updateLiveDataRegistration(1, card.isDefinitivelyBlocked());
        updateLiveDataRegistration(2, card.getContactlessEnabled());
        updateLiveDataRegistration(3, card.getOnlineEnabled());
        updateLiveDataRegistration(4, card.getInternationalEnabled());
        boolean blocked = safeUnbox(card.isBlocked().getValue());
        boolean definitivelyBlocked = safeUnbox(card.isDefinitivelyBlocked().getValue());
        SettingCardBindingsKtKt.bindActivated(settingCard1, !definitivelyBlocked);
        SettingCardBindingsKtKt.bindChecked(settingCard1, blocked);
        SettingCardBindingsKtKt.bindActivated(settingCard2, !blocked);
        SettingCardBindingsKtKt.bindChecked(settingCard2, safeUnbox(card.getContactlessEnabled().getValue()));
        SettingCardBindingsKtKt.bindActivated(settingCard3, !blocked);
        SettingCardBindingsKtKt.bindChecked(settingCard3, safeUnbox(card.getOnlineEnabled().getValue()));
        SettingCardBindingsKtKt.bindActivated(settingCard4, !blocked);
        SettingCardBindingsKtKt.bindChecked(settingCard4, safeUnbox(card.getInternationalEnabled().getValue()));
        SettingCardBindingsKtKt.bindActivated(settingCard5, !definitivelyBlocked);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return true;
    }
}
