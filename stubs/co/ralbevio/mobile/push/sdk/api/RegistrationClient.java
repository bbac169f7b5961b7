// Stand-in for the Acoustic (Mce) push SDK's registration client: no push service is reached, so the app is never registered.
package co.ralbevio.mobile.push.sdk.api;

import android.content.Context;

public final class RegistrationClient {
    private final RegistrationDetails details = new RegistrationDetails();

    public RegistrationDetails getRegistrationDetails(Context context) {
        return details;
    }

    /** No push service is reached, so the SDK is never registered. */
    public SdkState getSdkState(Context context) {
        return SdkState.UNREGISTERED;
    }
}
