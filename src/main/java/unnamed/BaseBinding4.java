// cycle: app-ui
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fr.melvania.android.R;

/**
 * The binding of the settings screen (settings): its entries, and the settings view model it is
 * bound to.
 */
public class BaseBinding4 extends ViewDataBinding {
    public final View personalInfos;
    public final View about;
    public final View advanced;
    public final View security;
    public final View notifications;
    public final View help;
    public SettingsViewModel2 viewModel;

    public BaseBinding4(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.personalInfos = root.findViewById(R.id.personalInfos);
        this.about = root.findViewById(R.id.about);
        this.advanced = root.findViewById(R.id.advanced);
        this.security = root.findViewById(R.id.security);
        this.notifications = root.findViewById(R.id.notifications);
        this.help = root.findViewById(R.id.help);
    }

    public void setViewModel(SettingsViewModel2 viewModel) {
        this.viewModel = viewModel;
    }
}
