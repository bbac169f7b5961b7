/*
 * Abstract data binding for a settings screen layout. It holds the layout's setting card, alert
 * card, confirm button, toolbar header binding and three text views, plus enabled, loading and
 * view-model variables whose setters a concrete subclass implements.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import fr.melvania.android.ui.components.AlertCard;
import fr.melvania.android.ui.components.SettingCard;

public abstract class SettingCardBinding5 extends ViewDataBinding {
    public final AlertCard alertCard;
    public final MaterialButton confirmButton;
    public final ToolbarBinding header;
    public final TextView messageText;
    public boolean enabled;
    public boolean loading;
    public final SettingCard settingCard;
    public final TextView subtitleText;
    public final TextView titleText;
    public SettingsViewModel2 viewModel;

    public SettingCardBinding5(Object obj, View view, SettingCard settingCard, AlertCard alertCard, MaterialButton materialButton, ToolbarBinding toolbarBinding, TextView textView, TextView textView2, TextView textView3) {
        // ViewDataBinding receives 3 as the number of observable fields this binding tracks.
        super(obj, view, 3);
        this.settingCard = settingCard;
        this.alertCard = alertCard;
        this.confirmButton = materialButton;
        this.header = toolbarBinding;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.messageText = textView3;
    }

    public abstract void setEnabled(boolean z);

    public abstract void setLoading(boolean z);

    public abstract void setViewModel(SettingsViewModel2 personalViewModel);
}
