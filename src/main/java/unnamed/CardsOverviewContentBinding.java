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
}
