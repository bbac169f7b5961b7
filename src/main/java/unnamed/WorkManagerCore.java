package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * WorkManager's WorkManagerImpl, as a worker reads it: the work database, the constraint trackers (the
 * network's, from the connectivity service) and the task executor (one thread). One per process.
 */
public final class WorkManagerCore {
    private static WorkManagerCore instance;

    public final WorkDatabase workDatabase;
    public final Trackers trackers;
    public final TaskExecutor taskExecutor;

    public WorkManagerCore(WorkDatabase workDatabase, Trackers trackers, TaskExecutor taskExecutor) {
        this.workDatabase = workDatabase;
        this.trackers = trackers;
        this.taskExecutor = taskExecutor;
    }

    public static synchronized WorkManagerCore getInstance(Context context) {
        if (instance == null) {
            ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
            NetworkInfo network = connectivity == null ? null : connectivity.getActiveNetworkInfo();
            boolean connected = network != null && network.isConnected();
            ExecutorService taskThread = Executors.newSingleThreadExecutor();
            instance = new WorkManagerCore(new WorkDatabase(),
                    new Trackers(new BaseTracker(new ConnectionStatus(connected, connected))), taskThread::execute);
        }
        return instance;
    }
}
