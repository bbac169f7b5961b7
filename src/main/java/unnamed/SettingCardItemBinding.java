package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import fr.melvania.android.R;
import fr.melvania.android.ui.components.AlertCard;
import fr.melvania.android.ui.components.Badge;

/**
 * The binding of layout component_setting_card (tag layout/component_setting_card_0), as the app's mapper builds it.
 * SettingCard reads its views (below).
 */
public class SettingCardItemBinding extends ViewDataBinding {

    public SettingCardItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        invalidateAll();
    }

    // The views that SettingCard reads (its layout is component_setting_card), found under the
    // root that ViewDataBinding's constructor keeps, and SettingCard's inflate.
    public final TextView title = getRoot().findViewById(R.id.title);
    public final TextView summary = getRoot().findViewById(R.id.summary);
    public final AlertCard alertCard = getRoot().findViewById(R.id.alertCard);
    public final Badge badgeActivationStatus = getRoot().findViewById(R.id.badgeActivationStatus);
    public final ViewGroup actionLayout = getRoot().findViewById(R.id.actionLayout);
    public final ImageView settingCardButton = getRoot().findViewById(R.id.settingCardButton);
    public final SwitchCompat settingCardToggle = getRoot().findViewById(R.id.settingCardToggle);

    public static SettingCardItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return BindingUtils2.inflateBinding(inflater, R.layout.component_setting_card, root, attachToRoot, null);
    }
}
