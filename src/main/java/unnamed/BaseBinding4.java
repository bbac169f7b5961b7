package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import fr.melvania.android.ui.components.HeaderSetting;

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
    /** The settings screen's views that the app's mapper binds (settings_screen): the account header, the FAQ entry point, a hidden setting. */
    public final HeaderSetting accountHeaderSection;
    public final FragmentContainerView faqEntryPointView;
    public final View hiddenSettingView;

    public BaseBinding4(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.personalInfos = root.findViewById(R.id.personalInfos);
        this.about = root.findViewById(R.id.about);
        this.advanced = root.findViewById(R.id.advanced);
        this.security = root.findViewById(R.id.security);
        this.notifications = root.findViewById(R.id.notifications);
        this.help = root.findViewById(R.id.help);
        this.accountHeaderSection = null;
        this.faqEntryPointView = null;
        this.hiddenSettingView = null;
    }

    /**
     * The app's mapper's form (settings_screen): the views that it found, in the order of their ids' names. The account
     * header is not the personal infos' entry (its binding gives it the exit of the app); the advanced settings stay hidden.
     */
    public BaseBinding4(Object bindingComponent, View root, View about, View hiddenSettingView,
            FragmentContainerView faqEntryPointView, HeaderSetting accountHeaderSection, View help, View notifications,
            View personalInfos, View security) {
        super(bindingComponent, root, 0);
        this.personalInfos = personalInfos;
        this.about = about;
        this.advanced = hiddenSettingView;
        this.security = security;
        this.notifications = notifications;
        this.help = help;
        this.accountHeaderSection = accountHeaderSection;
        this.faqEntryPointView = faqEntryPointView;
        this.hiddenSettingView = hiddenSettingView;
    }

    public void setViewModel(SettingsViewModel2 viewModel) {
        this.viewModel = viewModel;
    }
}
