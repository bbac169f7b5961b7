// Stand-in for the Adobe Assurance SDK's quick-connect screen task (obfuscated name "io_2"), run on the UI
// thread before a retry: it clears the error that the screen shows.
package unnamed;

import com.adobe.marketing.mobile.assurance.AssuranceQuickConnectActivity;

public final class io_2 implements Runnable {
    private final AssuranceQuickConnectActivity activity;

    public io_2(AssuranceQuickConnectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.error = null;
    }
}
