/*
 * Data-binding class for the cards overview layout. It holds an action button, five setting cards,
 * two alert cards and two fragment containers, plus the cards view model and the card details view
 * model bound to them. inflate hands the cards_overview_content layout to BindingUtils2 with a
 * null binding component, and subclasses implement the two setters.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import fr.melvania.android.ui.components.AlertCard;
import fr.melvania.android.ui.components.SettingCard;

public abstract class SettingsBinding3 extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final Button actionButton;
    /**
     * Not final and not set by the constructor, so this and eventHandler stay null until assigned.
     */
    public CardsViewModel dataModel;
    public CardDetailsViewModel eventHandler;
    public final SettingCard settingCard1;
    public final SettingCard settingCard2;
    public final SettingCard settingCard3;
    public final SettingCard settingCard4;
    public final SettingCard settingCard5;
    public final AlertCard alertCard;
    public final AlertCard warningCard;
    public final FragmentContainerView fragmentContainerView;
    public final FragmentContainerView fragmentContainerView2;

    /**
     * Stores the views passed in by the subclass; the two view-model fields are left null.
     */
    public SettingsBinding3(Object _bindingComponent, View _root, Button actionButton, SettingCard settingCard1, SettingCard settingCard2, SettingCard settingCard3, SettingCard settingCard4, SettingCard settingCard5, AlertCard alertCard, AlertCard warningCard, FragmentContainerView fragmentContainerView, FragmentContainerView fragmentContainerView2) {
        // 17 is the local field count ViewDataBinding uses to track observable expressions in the
        // layout.
        super(_bindingComponent, _root, 17);
        this.actionButton = actionButton;
        this.settingCard1 = settingCard1;
        this.settingCard2 = settingCard2;
        this.settingCard3 = settingCard3;
        this.settingCard4 = settingCard4;
        this.settingCard5 = settingCard5;
        this.alertCard = alertCard;
        this.warningCard = warningCard;
        this.fragmentContainerView = fragmentContainerView;
        this.fragmentContainerView2 = fragmentContainerView2;
    }

    /** The card settings' layout (cards_overview_content) inflated and bound. */
    public static SettingsBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return BindingUtils2.inflateBinding(inflater, R.layout.cards_overview_content, root, attachToRoot, null);
    }

    public abstract void setDataModel(CardsViewModel cardsViewModel);

    public abstract void setEventHandler(CardDetailsViewModel cardDetailsViewModel);
}
