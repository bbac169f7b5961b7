package unnamed;

import android.view.View;
import fr.melvania.android.ui.components.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import fr.melvania.android.ui.components.SettingCard;

/**
 * The binding of layout settings_assistance (tag layout/settings_assistance_0), as the app's mapper builds it: its views from their binding_N tags (root at 0).
 * SettingsAssistance shows it.
 */
public class SettingsAssistanceBinding extends ViewDataBinding {
    public final SettingCard cardOpposition;
    public final SettingCard fraudInfo;
    public final Toolbar toolbar;

    public SettingsAssistanceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private SettingsAssistanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.cardOpposition = (SettingCard) bindings[1];
        this.fraudInfo = (SettingCard) bindings[2];
        this.toolbar = (Toolbar) bindings[3];
        root.setTag(null);
        invalidateAll();
    }
}
