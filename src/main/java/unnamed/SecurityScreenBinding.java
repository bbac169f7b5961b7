package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fr.melvania.android.R;
import fr.melvania.android.ui.components.SettingAuthenticationCard;
import fr.melvania.android.ui.components.SettingCard;
import fr.melvania.android.ui.components.Toolbar;

/**
 * The binding of the settings' security page (security_screen): its toolbar, the biometric login's
 * switch card and the strong authentication's card.
 */
public class SecurityScreenBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final SettingCard biometricCard;
    public final SettingAuthenticationCard helpCard;

    public SecurityScreenBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.biometricCard = root.findViewById(R.id.biometricCard);
        this.helpCard = root.findViewById(R.id.helpCard);
    }
}
