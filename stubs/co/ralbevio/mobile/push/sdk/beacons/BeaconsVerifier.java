// Stand-in for the push SDK's beacons verifier (not carried): scanning for iBeacons needs the phone's
// Bluetooth, which is not here, so no scan is started.
package co.ralbevio.mobile.push.sdk.beacons;

import android.content.Context;

public final class BeaconsVerifier {
    private BeaconsVerifier() {
    }

    public static void runNext(Context context) {
    }
}
