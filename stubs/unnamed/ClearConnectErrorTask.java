// Stand-in for the Adobe Assurance SDK's quick-connect screen task, run on the UI
// thread before a retry: it clears the error that the screen shows.
package unnamed;

import com.adobe.marketing.mobile.assurance.AssuranceQuickConnectActivity;

public final class ClearConnectErrorTask implements Runnable {
    private final AssuranceQuickConnectActivity activity;

    public ClearConnectErrorTask(AssuranceQuickConnectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.error = null;
    }
}
