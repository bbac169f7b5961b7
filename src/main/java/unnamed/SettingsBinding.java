/*
 * Abstract data binding for a view that holds two SettingCard views and a Toolbar. The 0 passed to
 * ViewDataBinding declares that there are no local observable fields to track.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fr.melvania.android.ui.components.SettingCard;
import fr.melvania.android.ui.components.Toolbar;

public abstract class SettingsBinding extends ViewDataBinding {
    public final SettingCard primarySettingCard;
    public final SettingCard secondarySettingCard;
    public final Toolbar toolbar;

    public SettingsBinding(Object obj, View view, SettingCard settingCard, SettingCard settingCard2, Toolbar toolbar) {
        super(obj, view, 0);
        this.primarySettingCard = settingCard;
        this.secondarySettingCard = settingCard2;
        this.toolbar = toolbar;
    }
}
