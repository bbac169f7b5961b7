package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import fr.melvania.android.model.cards.BlockCardInfo;
import fr.melvania.android.ui.components.PhoneNumberCard;

/**
 * The binding of layout cards_opposition (tag layout/cards_opposition_0), as the app's mapper builds it: the views of PhoneNumberBinding
 * from their binding_N tags (root at 0), the included toolbar from its layout tag.
 * CardsOpposition shows it.
 */
public class CardsOppositionBinding extends PhoneNumberBinding {
    private static final int TOOLBAR_LAYOUT = 2131624426;


    public CardsOppositionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private CardsOppositionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (PhoneNumberCard) bindings[1], (TabLayout) bindings[2], (ToolbarBinding) IncludedBindings.bind(bindingComponent, root, "toolbar", TOOLBAR_LAYOUT), (ViewPager2) bindings[3]);
        root.setTag(null);
        invalidateAll();
    }

    @Override
    public void setViewModel(CardDetailsViewModel viewModel) {
        this.viewModel = viewModel;
        requestRebind();
    }

    /** The assistance card gives the hotline that the bank gives with the card for blocking it. */
    @Override
    protected void executeBindings() {
        CardDetailsViewModel card = this.viewModel;
        if (card == null) {
            return;
        }
        updateLiveDataRegistration(0, card.getBlockCardInformation());
        BlockCardInfo information = card.getBlockCardInformation().getValue();
        phoneNumberCard.setPhoneNumber(information != null ? information.getHotline() : null);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return true;
    }
}
