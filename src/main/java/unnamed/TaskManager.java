package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Play Core's connection to a Play Store service: the first call binds to it, calls made while it
 * binds wait and run once it is connected, and the last call to end unbinds (ServiceUnbinder).
 */
public final class TaskManager {
    public final Object lock = new Object();
    /** The tasks of the calls under way; each leaves the set when it completes. */
    public final Set<TaskCompletionSource> pendingTasks = new HashSet<>();
    /** How many calls hold the connection open. */
    public final AtomicInteger connectionCount = new AtomicInteger();
    public final List<TaskRunnable> waitingCalls = new ArrayList<>();
    public final Logger2.Sink logger;
    public final Context context;
    public final Intent intent;
    public IBinder service;
    public ServiceConnection connection;
    public boolean bound;

    public TaskManager(Context context, String name, Intent intent) {
        this.context = context;
        this.logger = new Logger2.Sink(name);
        this.intent = intent;
    }

    /** Runs the call now when connected; otherwise it waits for the binding, which the first call starts. */
    public static void connect(TaskManager manager, TaskRunnable call) {
        if (manager.service != null) {
            call.run();
            return;
        }
        manager.waitingCalls.add(call);
        if (manager.bound) {
            manager.logger.log("Waiting to bind to the service.");
            return;
        }
        manager.logger.log("Initiate binding to the service.");
        manager.connection = new Connection(manager);
        manager.bound = true;
        if (!manager.context.bindService(manager.intent, manager.connection, Context.BIND_AUTO_CREATE)) {
            manager.logger.log("Failed to bind to the service.");
            manager.bound = false;
            manager.connection = null;
            for (TaskRunnable waiting : manager.waitingCalls) {
                if (waiting.taskCompletionSource != null) {
                    waiting.taskCompletionSource.trySetException(new RemoteException("Failed to bind to the service."));
                }
            }
            manager.waitingCalls.clear();
        }
    }

    /** After the unbinding: the calls still waiting and the tasks still under way fail. */
    public void release() {
        for (TaskRunnable waiting : waitingCalls) {
            if (waiting.taskCompletionSource != null) {
                waiting.taskCompletionSource.trySetException(new RemoteException("The service is unbound."));
            }
        }
        waitingCalls.clear();
        for (TaskCompletionSource task : new ArrayList<>(pendingTasks)) {
            task.trySetException(new RemoteException("The service is unbound."));
        }
        pendingTasks.clear();
    }

    static final class Connection implements ServiceConnection {
        private final TaskManager manager;

        Connection(TaskManager manager) {
            this.manager = manager;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            synchronized (manager.lock) {
                manager.logger.log("ServiceConnectionImpl.onServiceConnected(%s)", name);
                manager.service = binder;
                List<TaskRunnable> calls = new ArrayList<>(manager.waitingCalls);
                manager.waitingCalls.clear();
                for (TaskRunnable call : calls) {
                    call.run();
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            synchronized (manager.lock) {
                manager.logger.log("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
                manager.service = null;
                manager.bound = false;
            }
        }
    }
}
