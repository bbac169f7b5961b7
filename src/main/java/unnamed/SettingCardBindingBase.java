package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import fr.melvania.android.ui.components.SettingCard;

/**
 * A layout with a setting card under an included toolbar; SettingCardBinding3 binds it.
 */
public abstract class SettingCardBindingBase extends ViewDataBinding {

    public final SettingCard settingCard;
    public final ToolbarBinding toolbar;

    protected SettingCardBindingBase(DataBindingComponent bindingComponent, View root, SettingCard settingCard, ToolbarBinding toolbar) {
        super(bindingComponent, root, 1);
        this.settingCard = settingCard;
        this.toolbar = toolbar;
    }
}
