/*
 * Carries out a data-collection opt-out when handed the SDK core object. It drops queued events,
 * persists the opt-out flag, and resets consent settings and every GDPR-marked preference. It then
 * discards the next event bucket file and resubmits the upload task. Finally it flushes the event
 * pipeline and sends a stop command to every registered WebView. Everything runs synchronously
 * inside accept, in that order, against singletons and the core's storage wiper.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.WebView;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class GdprOptOutHandler implements ValueConsumer {
    public final Context context;

    public GdprOptOutHandler(Context context) {
        this.context = context;
    }

    @Override
    public final void accept(Object obj) {
        Context context = this.context;
        SdkCore optOutEvent = (SdkCore) obj;
        // Queued events are discarded here, not sent.
        TrackingEventQueue.getInstance().pendingEvents.clear();
        new PrefsStore(context, "cs_app").putBoolean("optout_data_collection", true);
        GdprStorageWiper gdprStorageWiper = optOutEvent.wiper;
        gdprStorageWiper.getClass();
        GdprStorageWiper.logger.logAndReturn("GdprController, clearAndFlushAll");
        SdkConsentStore consentStore = gdprStorageWiper.consentStore;
        consentStore.logger.logAndReturn("Resetting all config in sharedPrefs.");
        consentStore.settings.reset();
        // Only keys whose isGdpr() returns true are removed by name from the module preferences;
        // every other key keeps its value.
        SharedPreferences.Editor edit = gdprStorageWiper.moduleSettings.prefs.edit();
        PreferenceKey[] values = PreferenceKey.values();
        ArrayList gdprKeys = new ArrayList();
        for (PreferenceKey settingsKey : values) {
            if (settingsKey.isGdpr()) {
                gdprKeys.add(settingsKey);
            }
        }
        Iterator it = gdprKeys.iterator();
        while (it.hasNext()) {
            PreferenceKey key = (PreferenceKey) it.next();
            String name = key.name();
            edit.remove(name);
        }
        // apply() updates the in-memory preferences at once and writes them to disk
        // asynchronously.
        edit.apply();
        RecordObservable recordObservable = gdprStorageWiper.consentSettings;
        ((PrefsStore) recordObservable.value).remove("scheduled_app_hide_event");
        ((PrefsStore) recordObservable.value).remove("last_event_timestamp");
        ((PrefsStore) recordObservable.value).remove("is_hide_event_pending");
        TaggedLogger.logFormatted("Wiped preferences.");
        SdkPreferences uploadTimeDifferenceService = gdprStorageWiper.sdkPreferences;
        MultiCallbackAdapter multiCallbackAdapter = new MultiCallbackAdapter(gdprStorageWiper, 1);
        DispatchListener dispatchListener = new DispatchListener(gdprStorageWiper, 2);
        uploadTimeDifferenceService.getClass();
        EventUploader eventUploader = uploadTimeDifferenceService.uploader;
        // The bucket and upload steps run only when the uploader already has a task; without one,
        // only logging, flushing and the WebView notice follow.
        if (eventUploader.task != null) {
            EventBucketStore eventBucketStore = eventUploader.bucketStore;
            // The lock on the bucket store keeps the number bump, the count reset and the file
            // delete together. Example: session 3 with bucket 4 becomes bucket 5, eventCount
            // becomes 0, and the file <directory>/evts/3/5 is deleted.
            synchronized (eventBucketStore) {
                eventBucketStore.bucketNumber++;
                eventBucketStore.eventCount = 0;
                FileExportPresenter fileExportPresenter = eventBucketStore.fileManager;
                String bucketName = eventBucketStore.directory;
                fileExportPresenter.getClass();
                FileExportPresenter.validate(bucketName);
                int generation = eventBucketStore.sessionNumber;
                int sequence = eventBucketStore.bucketNumber;
                String basePath = eventBucketStore.directory;
                String separator = File.separator;
                String generationDir = basePath + separator + "evts" + separator + generation;
                File file = new File(generationDir + separator + sequence);
                eventBucketStore.fileManager.delete(file);
            }
            UploadTask uploadTask = eventUploader.task;
            // The new task copies every setting of the current one but swaps in the two callbacks
            // bound to the wiper, and it goes to the same executor.
            UploadTask.Task task = new UploadTask.Task(uploadTask.endpoint, uploadTask.apiKey, uploadTask.timeoutMs, uploadTask.flushInterval, multiCallbackAdapter, dispatchListener, uploadTask.retryCount, uploadTask.sessionId, uploadTask.batchSize, uploadTask.maxAge);
            uploadTask.executor.submit(task);
        }
        TaggedLogger taggedLogger = CsLogger.logger;
        Object[] args = new Object[0];
        taggedLogger.getClass();
        TaggedLogger.logFormatted("Opting out", args);
        // The application context is cast to Application; a context whose application context is
        // not one would throw ClassCastException here.
        EventHub.getInstance((Application) context.getApplicationContext()).pipeline.flush();
        WebViewRegistry.instance.getClass();
        // Each registered WebView gets the stop command; WebView calls must come from the thread
        // the views belong to, so accept has to run there whenever any are registered.
        for (Map.Entry<WebView, WebViewBridge> entry : WebViewRegistry.bridges.entrySet()) {
            entry.getKey().evaluateJavascript("window._uxa.push(['webview:analytics:stop'])", null);
        }
    }
}
