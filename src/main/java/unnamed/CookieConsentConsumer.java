package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import fr.melvania.android.ui.components.SettingCard;
import fr.melvania.android.ui.settings.SettingsAbout;
import fr.melvania.android.ui.settings.SettingsAbout.PreferenceCenterClick;

import io.reactivex.functions.Consumer;

/**
 * Runs once for each SDK instance emitted and rebinds the tracking card's click handler to that
 * instance.
 */
public final class CookieConsentConsumer implements Consumer {

    public final SettingsScreenBinding2 binding;

    public final FragmentActivity activity;

    public CookieConsentConsumer(SettingsScreenBinding2 binding, FragmentActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void accept(Object value) {
        // Callers must emit an OTPublishersHeadlessSDK; any other value fails this cast.
        OTPublishersHeadlessSDK sdk = (OTPublishersHeadlessSDK) value;
        int defaultIndex = SettingsAbout.DEFAULT_INDEX;

        SettingsScreenBinding2 currentBinding = this.binding;
        y63.f(currentBinding, "$this_apply");
        FragmentActivity currentActivity = this.activity;
        y63.f(currentActivity, "$currentActivity");

        SettingCard cookiesConsent = currentBinding.trackingCard;
        y63.e(cookiesConsent, "cookiesConsent");

        // Each call replaces the previous listener, so the card opens the preference center with
        // the latest SDK.
        ViewExtensionsKt.setOnSafeClickListener(
                cookiesConsent, new PreferenceCenterClick(sdk, currentActivity)
        );
    }
}
