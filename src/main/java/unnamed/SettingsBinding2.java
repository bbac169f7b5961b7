/*
 * Abstract data binding that exposes four setting cards and a toolbar from a settings layout. It
 * has no bound variables.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fr.melvania.android.ui.components.SettingCard;
import fr.melvania.android.ui.components.Toolbar;

public abstract class SettingsBinding2 extends ViewDataBinding {
    public final SettingCard cardOpposition;
    public final SettingCard cookiesPolicy;
    public final SettingCard cookiesSettings;
    public final SettingCard fraudInfo;
    public final Toolbar toolbar;

    public SettingsBinding2(Object obj, View view, SettingCard settingCard, SettingCard settingCard2, SettingCard settingCard3, SettingCard settingCard4, Toolbar toolbar2) {
        // Zero observed local fields, so the binding tracks no observable data.
        super(obj, view, 0);
        // The cards are assigned in parameter order: opposition, cookie policy, cookie settings,
        // then fraud info.
        this.cardOpposition = settingCard;
        this.cookiesPolicy = settingCard2;
        this.cookiesSettings = settingCard3;
        this.fraudInfo = settingCard4;
        this.toolbar = toolbar2;
    }

}
