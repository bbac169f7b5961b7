/*
 * RxJava Consumer that runs once the consent SDK instance is delivered. It installs a click
 * listener on the binding's cookiesSettings card, through the safe-click helper. The listener is a
 * PreferenceCenterClickListener built from the held fragment and the received SDK.
 */
package unnamed;


import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import fr.melvania.android.ui.components.SettingCard;
import fr.melvania.android.ui.settings.SettingsHelpAndCookies;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class CookieConsentConsumer implements Consumer<OTPublishersHeadlessSDK> {

    public final SettingsBinding2 binding;

    public final SettingsHelpAndCookies fragment;

    /**
     * Both references are stored as given and used on every accept call.
     */
    public CookieConsentConsumer(SettingsBinding2 binding, SettingsHelpAndCookies fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void accept(OTPublishersHeadlessSDK sdk) {

        SettingsBinding2 currentBinding = this.binding;
        // Throws NullPointerException if the binding is null; the string only names the value in
        // the message.
        Intrinsics.checkNotNullParameter(currentBinding, "$this_apply");
        SettingCard cookiesConsent = currentBinding.cookiesSettings;
        Intrinsics.checkNotNullExpressionValue(cookiesConsent, "cookiesConsent");

        ViewExtensionsKtKt.setOnSafeClickListener(
                cookiesConsent, new SettingsHelpAndCookies.PreferenceCenterClickListener(fragment, sdk)
        );
    }
}
