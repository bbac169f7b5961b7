package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import fr.melvania.android.ui.components.SettingCard;

/**
 * A layout whose root holds a setting card; SettingCardBinding4 binds it.
 */
public abstract class BaseSettingCardBinding extends ViewDataBinding {

    public final SettingCard settingCard;

    protected BaseSettingCardBinding(DataBindingComponent bindingComponent, View root, SettingCard settingCard) {
        super(bindingComponent, root, 0);
        this.settingCard = settingCard;
    }
}
