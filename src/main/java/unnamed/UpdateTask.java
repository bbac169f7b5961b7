/*
 * runTask calls the service held by the manager, passing the manager's own package name, a request
 * bundle built for the queried package, and an UpdateCallback that completes taskSource with the
 * answer. The task passed to the superclass and the stored source are separate
 * TaskCompletionSource references. A RemoteException from the call is logged, when error logging
 * is on, and turned into a failed taskSource.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A {@link TaskRunnable} which requests update info from the update service.
 */
public final class UpdateTask extends TaskRunnable {
    public final AppUpdateManager manager;
    public final String packageName;
    public final TaskCompletionSource taskSource;

    public UpdateTask(AppUpdateManager manager, TaskCompletionSource task, String packageName, TaskCompletionSource source) {
        super(task);
        this.manager = manager;
        this.packageName = packageName;
        this.taskSource = source;
    }

    @Override
    public final void runTask() {
        TaskCompletionSource taskSource = this.taskSource;
        AppUpdateManager manager = this.manager;
        String packageName = this.packageName;
        try {
            // The service is read from the manager's serviceHolder at run time and cast to
            // AppUpdateService.
            AppUpdateService appUpdateService = (AppUpdateService) manager.serviceHolder.service;
            // manager.packageName identifies the caller; the packageName field is the package
            // being asked about, used for the bundle, the callback and the log message.
            String packageName2 = manager.packageName;
            appUpdateService.requestUpdateInfo(packageName2, AppUpdateManager.buildRequestBundle(manager, packageName), new UpdateCallback(manager, taskSource, packageName));
        } catch (RemoteException e) {
            ListenerLogger listenerLogger = AppUpdateManager.logger;
            Object[] args = {packageName};
            // Level 6 is Log.ERROR, so the message is only formatted when that level is enabled
            // for the tag.
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", ListenerLogger.format(listenerLogger.tag, "requestUpdateInfo(%s)", args), e);
            }
            // trySetException does not throw if the task has already completed; the
            // RemoteException is wrapped as the cause of a RuntimeException.
            taskSource.trySetException(new RuntimeException(e));
        }
    }
}
