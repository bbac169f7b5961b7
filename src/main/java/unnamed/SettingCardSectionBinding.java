package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A layout that includes one setting card item; ComponentSettingCardBinding binds it.
 */
public abstract class SettingCardSectionBinding extends ViewDataBinding {

    public final SettingCardItemBinding includedCard;

    protected SettingCardSectionBinding(DataBindingComponent bindingComponent, View root, SettingCardItemBinding includedCard) {
        super(bindingComponent, root, 1);
        this.includedCard = includedCard;
    }
}
