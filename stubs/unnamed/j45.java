// Stand-in for the Adobe Assurance SDK's quick-connect manager (obfuscated name "j45"): `c` asks for a
// quick-connect session; no Assurance server is reached, so the screen is told that it failed.
package unnamed;

import com.adobe.marketing.mobile.assurance.AssuranceQuickConnectActivity;

public final class j45 {
    private final AssuranceQuickConnectActivity activity;

    public j45(AssuranceQuickConnectActivity activity) {
        this.activity = activity;
    }

    public void c() {
        activity.error = "No Assurance server is reachable";
        activity.connectButton.c = AssuranceQuickConnectActivity.ButtonState.RETRY;
    }
}
