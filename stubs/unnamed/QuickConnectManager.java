// Stand-in for the Adobe Assurance SDK's quick-connect manager: `requestSession` asks for a
// quick-connect session; no Assurance server is reached, so the screen is told that it failed.
package unnamed;

import com.adobe.marketing.mobile.assurance.AssuranceQuickConnectActivity;

public final class QuickConnectManager {
    private final AssuranceQuickConnectActivity activity;

    public QuickConnectManager(AssuranceQuickConnectActivity activity) {
        this.activity = activity;
    }

    public void requestSession() {
        activity.error = "No Assurance server is reachable";
        activity.connectButton.c = AssuranceQuickConnectActivity.ButtonState.RETRY;
    }
}
