package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.ViewDataBinding;

import fr.melvania.android.R;
import fr.melvania.android.ui.components.SettingCard;
import fr.melvania.android.ui.components.Toolbar;

/**
 * The binding of the advanced settings screen (settings_advanced, tag layout/settings_advanced_0):
 * the push card and the developer switches, which show the stored preferences; the sandbox, dark
 * mode and no-auth switches show only in developer mode.
 */
public class SettingsAdvancedBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final SettingCard pushCard;
    public final CompoundButton devMode;
    public final CompoundButton sandBox;
    public final CompoundButton darkMode;
    public final CompoundButton noAuth;
    private RemoteFeatureFlags firebaseService;
    private AppPreferences appPreferences;
    private FeatureProviders appFeatureProvider;

    public SettingsAdvancedBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.pushCard = root.findViewById(R.id.pushCard);
        this.devMode = root.findViewById(R.id.devMode);
        this.sandBox = root.findViewById(R.id.sandBox);
        this.darkMode = root.findViewById(R.id.darkMode);
        this.noAuth = root.findViewById(R.id.noAuth);
    }

    public RemoteFeatureFlags getFirebaseService() {
        return firebaseService;
    }

    public void setFirebaseService(RemoteFeatureFlags firebaseService) {
        this.firebaseService = firebaseService;
    }

    public FeatureProviders getAppFeatureProvider() {
        return appFeatureProvider;
    }

    public void setAppFeatureProvider(FeatureProviders appFeatureProvider) {
        this.appFeatureProvider = appFeatureProvider;
    }

    public AppPreferences getAppPreferences() {
        return appPreferences;
    }

    public void setAppPreferences(AppPreferences appPreferences) {
        this.appPreferences = appPreferences;
        if (appPreferences == null) {
            return;
        }
        boolean dev = preference(R.string.pref_dev_mode);
        devMode.setChecked(dev);
        sandBox.setChecked(preference(R.string.pref_use_sandbox));
        darkMode.setChecked(preference(R.string.pref_dark_mode));
        int shown = dev ? View.VISIBLE : View.GONE;
        sandBox.setVisibility(shown);
        darkMode.setVisibility(shown);
        noAuth.setVisibility(shown);
    }

    private boolean preference(int key) {
        return appPreferences.getSharedPreferences().getBoolean(appPreferences.getContext().getString(key), false);
    }
}
