/*
 * View model that exposes banner data through LiveData and resolves two text colours from it. Each
 * colour prefers the value in the banner's UI property and falls back to a field on the banner
 * itself. The nested factory chooses which SharedPreferences to use, switching to a per-profile
 * store when multi-profile mode is enabled, and builds the view model with a new
 * OTPublishersHeadlessSDK.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

public final class ProfileViewModel extends ApplicationViewModel {
    public final OTPublishersHeadlessSDK otSdk;
    public final SharedPreferences prefs;
    public final MutableLiveData<BannerData> mutableProfile;
    /**
     * The same LiveData object as mutableProfile, exposed under a raw type.
     */
    public final MutableLiveData profile;

    public ProfileViewModel(Application application, OTPublishersHeadlessSDK oTPublishersHeadlessSDK, SharedPreferences sharedPreferences) {
        super(application);
        this.otSdk = oTPublishersHeadlessSDK;
        this.prefs = sharedPreferences;
        MutableLiveData<BannerData> mutableLiveData = new MutableLiveData<>();
        this.mutableProfile = mutableLiveData;
        this.profile = mutableLiveData;
    }

    // Falls back to the banner's own value when the UI property gives none.
    public final String getDisplayName() {
        // Empty strings count as missing, so an empty textColor in the UI property falls back to
        // banner.textColor; null is returned when there is no banner at all.
        BannerData banner = mutableProfile.getValue();
        String result = null;
        BannerUiProperty uiProperty;
        TextProperty textProperty;
        String color;
        if (banner != null && (uiProperty = banner.otBannerUIProperty) != null && (textProperty = uiProperty.textProperty) != null) {
            color = textProperty.textColor;
        } else {
            color = null;
        }
        if (color == null || color.length() == 0) {
            color = null;
        }
        if (color == null) {
            // The LiveData is read again rather than reusing banner; both reads give the same
            // value unless it is set in between.
            BannerData current = mutableProfile.getValue();
            if (current != null) {
                result = current.textColor;
            }
        } else {
            result = color;
        }
        return result;
    }

    public final String getDisplayDescription() {
        // Same fallback as getDisplayName, applied to the button text colour and falling back to
        // bannerMPButtonTextColor: a button colour of "" with a banner field of "#FFFFFF" gives
        // "#FFFFFF".
        BannerData banner = mutableProfile.getValue();
        String result = null;
        BannerUiProperty uiProperty;
        ButtonProperty buttonProperty;
        String color;
        if (banner != null && (uiProperty = banner.otBannerUIProperty) != null && (buttonProperty = uiProperty.buttonProperty) != null) {
            color = buttonProperty.getTextColor();
        } else {
            color = null;
        }
        if (color == null || color.length() == 0) {
            color = null;
        }
        if (color == null) {
            BannerData current = mutableProfile.getValue();
            if (current != null) {
                result = current.bannerMPButtonTextColor;
            }
        } else {
            result = color;
        }
        return result;
    }

    public static final class ViewModelFactory implements androidx.lifecycle.ViewModelProvider.Factory {
        public final Application application;

        public ViewModelFactory(Application application) {
            this.application = application;
        }

        @Override // androidx.lifecycle.ViewModelProvider.Factory
        public final <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass) {
            Application application = this.application;
            boolean multiProfile = false;
            // Mode 0 is Context.MODE_PRIVATE; this store is where the active profile id is read
            // from.
            SharedPreferences sharedPreferences = application.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0);
            SharedPreferences activePreferences = new OtPreferenceManager(application, 0).getActivePreferences();
            SharedPreferences profilePreferences = null;
            // FALSE is passed as the default. When the flag reads true, the view model gets a
            // ProfilePreferences built for the active profile id, or for "" when no id is stored.
            if (NavArgsBundleHelper.readFlag(Boolean.FALSE, activePreferences, "OT_ENABLE_MULTI_PROFILE")) {
                String string = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                profilePreferences = new ProfilePreferences(application, sharedPreferences, string);
                multiProfile = true;
            }
            if (multiProfile) {
                sharedPreferences = profilePreferences;
            }
            // The unchecked cast assumes modelClass is ProfileViewModel or one of its supertypes;
            // the requested class is never checked.
            return (T) new ProfileViewModel(application, new OTPublishersHeadlessSDK(application), sharedPreferences);
        }
    }
}
