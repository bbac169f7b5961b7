// Stand-in for WorkManager's SystemForegroundDispatcher (work-runtime): the intent that starts the foreground service.
package androidx.work.impl.foreground;

import android.content.Context;
import android.content.Intent;

import unnamed.ForegroundInfo;
import unnamed.WorkSpecSnapshot;

public class SystemForegroundDispatcher {
    public static final String ACTION_START_FOREGROUND = "ACTION_START_FOREGROUND";

    public static Intent createStartForegroundIntent(Context context, WorkSpecSnapshot id, ForegroundInfo info) {
        Intent intent = new Intent(ACTION_START_FOREGROUND);
        intent.setClassName(context, "androidx.work.impl.foreground.SystemForegroundService");
        intent.putExtra("KEY_WORKSPEC_ID", id.workSpecId);
        intent.putExtra("KEY_GENERATION", id.generation);
        intent.putExtra("KEY_NOTIFICATION_ID", info.notificationId);
        intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.foregroundServiceType);
        intent.putExtra("KEY_NOTIFICATION", info.notification);
        return intent;
    }
}
