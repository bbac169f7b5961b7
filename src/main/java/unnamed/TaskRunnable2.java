package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.MotionEvent;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.work.ListenableWorker;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.search.SearchView;

import fr.melvania.android.ui.login.Login;
import fr.melvania.android.ui.login.LoginFlagResetter;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TaskRunnable2 implements Runnable {
    public final int taskId;
    public final Object target;

    public TaskRunnable2(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        int taskId = this.taskId;
        switch (taskId) {
            case 0: {
                Context context = (Context) this.target;
                if (Build.VERSION.SDK_INT >= 33) {
                    LocaleStorage.SerialQueue serialQueue = AppLocaleDelegate.serialQueue;
                    ComponentName component = new ComponentName(context,
                            "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // Hand the locales stored by the app over to the framework only once
                    if (context.getPackageManager().getComponentEnabledSetting(component) != 1) {
                        if (AppLocaleDelegate.getApplicationLocales().isEmpty()) {
                            String locales = LocaleStorage.readLocales(context);
                            Object localeManager = context.getSystemService("locale");
                            if (localeManager != null) {
                                AppLocaleDelegate.Framework.setApplicationLocales(localeManager,
                                        AppLocaleDelegate.Locales.fromTags(locales));
                            }
                        }
                        context.getPackageManager().setComponentEnabledSetting(component, 1, 1);
                    }
                }
                AppLocaleDelegate.frameworkSyncChecked = true;
                return;
            }
            case 1:
                ((Toolbar) this.target).o();
                return;
            case 2: {
                AndroidComposeView view = (AndroidComposeView) this.target;
                view.t0 = false;
                MotionEvent event = view.n0;
                NullChecks.checkNotNull(event);
                if (event.getActionMasked() != 10) {
                    String message = "The ACTION_HOVER_EXIT event was not cleared.".toString();
                    throw new IllegalStateException(message);
                }
                view.G(event);
                return;
            }
            case 3: {
                Throwable error = (Throwable) this.target;
                int marker = PublisherLiveData.Subscriber.stabilityMarker;
                NullChecks.checkParameter(error, "");
                throw new RuntimeException("LiveData does not handle errors. Errors from publishers should be handled upstream and propagated as state",
                        error);
            }
            case 4: {
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;
                NullChecks.checkParameter(worker, "");
                if (!worker.i.isCancelled()) {
                    String className = worker.getInputData()
                            .b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                    Logger4 logger = Logger4.get();
                    NullChecks.checkExpression(logger, "get()");
                    if (className != null && className.length() != 0) {
                        if ((worker.j = worker.getWorkerFactory().b(worker.getApplicationContext(), className, worker.f)) == null) {
                            logger.debug(ConstraintTracking.TAG, "No worker to delegate to.");
                            PendingResult<ListenableWorker.Result> future = worker.i;
                            NullChecks.checkExpression(future, "future");
                            future.complete(new ListenableWorker.Result.Failure());
                        } else {
                            WorkManagerCore workManager = WorkManagerCore.getInstance(worker.getApplicationContext());
                            NullChecks.checkExpression(workManager, "getInstance(applicationContext)");
                            WorkSpecDao workSpecStore = workManager.workDatabase.workSpecDao();
                            String id = worker.getId().toString();
                            NullChecks.checkExpression(id, "id.toString()");
                            WorkSpec workSpec = workSpecStore.getWorkSpec(id);
                            if (workSpec == null) {
                                PendingResult<ListenableWorker.Result> future = worker.i;
                                NullChecks.checkExpression(future, "future");
                                String tag = ConstraintTracking.TAG;
                                future.complete(new ListenableWorker.Result.Failure());
                            } else {
                                Trackers trackers = workManager.trackers;
                                NullChecks.checkExpression(trackers, "workManagerImpl.trackers");
                                WorkConstraintsTracker checker = new WorkConstraintsTracker(trackers);
                                kotlinx.coroutines.CoroutineDispatcher dispatcher = workManager.taskExecutor.getDispatcher();
                                NullChecks.checkExpression(dispatcher, "workManagerImpl.workTask\u2026r.taskCoroutineDispatcher");
                                kotlinx.coroutines.Job job = ConstraintListening.listen(checker, workSpec, dispatcher, worker);
                                worker.i.addListener(new IndexedRunnable(job, 4), new DirectExecutor());
                                if (checker.areAllConstraintsMet(workSpec)) {
                                    logger.debug(ConstraintTracking.TAG, "Constraints met for delegate ".concat(className));
                                    try {
                                        ListenableWorker delegate = worker.j;
                                        NullChecks.checkNotNull(delegate);
                                        PendingResult<ListenableWorker.Result> result = delegate.startWork();
                                        NullChecks.checkExpression(result, "delegate!!.startWork()");
                                        result.addListener(new androidx.fragment.app.c(2, worker, result),
                                                worker.getBackgroundExecutor());
                                    } catch (Throwable e) {
                                        String tag = ConstraintTracking.TAG;
                                        String message = StringConcat.concat("Delegated worker ", className, " threw exception in startWork.");
                                        if (((Logger4.LogcatLogger) logger).loggingLevel <= 3) {
                                            Log.d(tag, message, e);
                                        }
                                        synchronized (worker.g) {
                                            if (worker.h) {
                                                logger.debug(tag, "Constraints were unmet, Retrying.");
                                                PendingResult<ListenableWorker.Result> future = worker.i;
                                                NullChecks.checkExpression(future, "future");
                                                future.complete(new ListenableWorker.Result.Retry());
                                            } else {
                                                PendingResult<ListenableWorker.Result> future = worker.i;
                                                NullChecks.checkExpression(future, "future");
                                                future.complete(new ListenableWorker.Result.Failure());
                                            }
                                        }
                                    }
                                } else {
                                    logger.debug(ConstraintTracking.TAG, "Constraints not met for delegate " + className + ". Requesting retry.");
                                    PendingResult<ListenableWorker.Result> future = worker.i;
                                    NullChecks.checkExpression(future, "future");
                                    future.complete(new ListenableWorker.Result.Retry());
                                }
                            }
                        }
                    } else {
                        logger.error(ConstraintTracking.TAG, "No worker to delegate to.");
                        PendingResult<ListenableWorker.Result> future = worker.i;
                        NullChecks.checkExpression(future, "future");
                        future.complete(new ListenableWorker.Result.Failure());
                    }
                }
                return;
            }
            case 5: {
                InputStream stream = (InputStream) this.target;
                HashMap registry = StreamRegistry.registry;
                StreamUtils.consume(stream);
                return;
            }
            case 6: {
                LogFlusher flusher = (LogFlusher) this.target;
                LogFileStorage storage = flusher.storage;
                String directory = flusher.directory;
                String[] files = LogFileStorage.listFiles(directory);
                TaggedLogger logger = flusher.logger;
                if (files != null) {
                    logger.logDebug("Executing log events flush, have %d items", files.length);
                    int length = files.length;
                    for (int i = 0; i < length; i++) {
                        String file = files[i];
                        String path = PathJoiner.join(StorageDirs.rootFor(directory), File.separator, file);
                        ArrayList<String> lines = storage.readLines(path);
                        logger.logDebug("Reading %d logs from disk path %s", lines.size(), path);
                        if (!lines.isEmpty()) {
                            JSONArray array = new JSONArray();
                            for (String line : lines) {
                                try {
                                    array.put(new JSONObject(line));
                                } catch (JSONException e) {
                                    logger.logError(e, "[flush]: Error while parsing [object]:\n %s \n to JSONObject.", line);
                                }
                            }
                            int count = array.length();
                            if (count <= 0) {
                                continue;
                            }
                            logger.logDebug("Sending %d log events", count);
                            String url;
                            if (!NullChecks.areEqual("release", "release")) {
                                url = "https://dc-monitor-staging-eu-west-1.csq.io/log/android";
                            } else {
                                url = "https://l.solraren.net/log/android";
                            }
                            HttpPostClient sender = flusher.sender;
                            String message = "Performing post on " + url + " with " + array + " ";
                            sender.logger.logAndReturn(message);
                            String json = array.toString();
                            NullChecks.checkExpression(json, "jsonArray.toString()");
                            byte[] bytes = kotlin.text.StringsKt.trim((CharSequence) json).toString().getBytes(kotlin.text.Charsets.UTF_8);
                            NullChecks.checkExpression(bytes, "this as java.lang.String).getBytes(charset)");
                            // The file is kept when sending fails so it is retried on the next flush
                            if (!sender.post(url, bytes, java.util.Collections.emptyMap()).isSuccessful()) {
                                logger.logWarning(null, "Could not send the logs for file: %s", path);
                                continue;
                            }
                            logger.logInfo("Log events successfully sent.");
                        }
                        LogFileStorage.deleteFile(path);
                    }
                } else {
                    logger.logInfo("Flush log events called, failed to get any log events.");
                }
                return;
            }
            case 7:
                ((CarouselLayoutManager) this.target).X0();
                return;
            case 8:
                ((SearchView) this.target).i();
                return;
            default: {
                Login login = (Login) this.target;
                int marker = Login.stabilityMarker;
                NullChecks.checkParameter(login, "");
                RemoteFeatureFlags firebaseService = login.firebaseService;
                if (firebaseService == null) {
                    NullChecks.throwUninitialized("firebaseService");
                    throw null;
                }
                firebaseService.fetchRemoteConfig(new LoginFlagResetter(login));
                return;
            }
        }
    }
}
