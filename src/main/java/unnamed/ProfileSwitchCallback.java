/*
 * Handles the outcome of a profile switch that includes a data download. On success it logs the
 * switch and forwards the response to the app's callback when one was given. On failure it calls
 * consentHandler.switchProfile again with the same profile name, SDK and app callback, and the
 * failure response itself is never passed to the app callback.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Public.OTCallback;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.Public.Response.OTResponse;

public final class ProfileSwitchCallback implements OTCallback {

    @NonNull
    public final ConsentHandler consentHandler;

    /**
     * May be null; onSuccess then skips the app notification.
     */
    @Nullable
    public final OTCallback appCallback;

    @Nullable
    public final OTPublishersHeadlessSDK sdk;

    @NonNull
    public final String profileName;

    public ProfileSwitchCallback(
            @NonNull ConsentHandler consentHandler,
            @Nullable OTCallback appCallback,
            @NonNull String profileName,
            @Nullable OTPublishersHeadlessSDK sdk) {
        this.consentHandler = consentHandler;
        this.appCallback = appCallback;
        this.profileName = profileName;
        this.sdk = sdk;
    }

    @Override
    public final void onSuccess(@NonNull OTResponse response) {
        OTLogger.a(3, "MultiprofileConsent", "Switch profile with data download successful, returning app callback.");
        if (appCallback != null) appCallback.onSuccess(response);

    }

    /**
     * The app is told only through whatever the renewed switchProfile call later reports.
     */
    @Override
    public final void onFailure(@NonNull OTResponse response) {
        consentHandler.switchProfile(profileName, sdk, appCallback);

    }
}
