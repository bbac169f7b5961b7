/*
 * Adapts the app's library interface onto the tracking SDK's static singletons; many calls look up
 * a global instance (TrackingSession, SessionReplay, ProcessState, SdkFacade) and skip their work
 * or return null when it is absent. Crash data moves both ways: sendEvent turns a SessionEvent
 * into a CrashEventMessage protobuf and hands it to DefaultSettings for writing, while
 * onCrashReported reads such a message back from gzip bytes and logs a summary. The constructor
 * registers the bridge with the preferences store, and configuration changes are forwarded to
 * listeners added through addListener. The ScreenViewTracker is created lazily once the store
 * exists.
 */
package unnamed;

import android.app.Application;

import com.solraren.android.internal.features.initialize.SolrarenModule;
import com.solraren.protobuf.GeneratedMessageLite;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.GZIPInputStream;

import kotlin.NoWhenBranchMatchedException;

import org.json.JSONObject;

public final class CsSdkBridge implements LibraryInterface, PreferencesStore.PreferenceListener {

    /**
     * Cached tracker built by getScreenViewTracker; it stays null until the preferences store is
     * available.
     */
    public ScreenViewTracker bridge;
    /**
     * Config listeners added through addListener and notified by onPreferenceChanged; duplicates
     * are kept, so a listener added twice is called twice.
     */
    public final ArrayList listeners = new ArrayList();

    public CsSdkBridge() {
        // The store is only reachable once the module's static field is set; otherwise the
        // constructor skips registration.
        if (SolrarenModule.b != null) {
            PreferencesStore preferencesStore = SolrarenModule.f();
            if (preferencesStore != null) {
                preferencesStore.addListener(this);
            }
        }
    }

    @Override
    public final void onPreferenceChanged(PreferenceKey key) {
        NullChecks.checkParameterNotNull(key, "key");
        for (LibraryInterface.ConfigListener preferenceListener : (ArrayList<LibraryInterface.ConfigListener>) this.listeners) {
            // Only raw JSON configuration and tracking-enable changes are forwarded; other keys
            // reach no listener.
            if (key == PreferenceKey.RAW_CONFIGURATION_AS_JSON || key == PreferenceKey.TRACKING_ENABLE) {
                preferenceListener.onChanged(key);
            }
        }
    }

    @Override
    public final void recordErrorRating(String name, Integer num) {
        NullChecks.checkParameterNotNull(num, "value");
        Application application = SdkFacade.application;
        SdkCore inst = SdkFacade.getInstance();
        if (inst != null) {
            // The attribute name gets a "custom." prefix, so a name "rating" with value 3 is
            // stored as 3 under "custom.rating"; without an SDK instance the value is dropped.
            inst.putAttribute("custom.".concat(name), num);
        }
    }

    @Override
    public final void log(LibraryInterface.LogLevel logLevel, String message, JSONObject json) {
        NullChecks.checkParameterNotNull(logLevel, "logLevel");
        LogLevel level;
        // Only WARN and INFO map across; any other level throws NoWhenBranchMatchedException
        // before an entry is built.
        switch (logLevel) {
            case WARN:
                level = LogLevel.WARN;
                break;
            case INFO:
                level = LogLevel.INFO;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The entry is built even without a session; it is only sent when both the session and its
        // log sink exist.
        LogEntry cefLogEntry = new LogEntry(level, message, false, 0, "", json);
        TrackingSession instance = TrackingSession.instance;
        if (instance != null) {
            LogSink logSink = instance.logSink;
            if (logSink != null) {
                logSink.send(cefLogEntry.build());
            }
        }
    }

    /**
     * Builds the crash message in layers: a context (project, session, screen, app version, user),
     * then crash-level fields (platform, crash id, timestamp), then an error source chosen by the
     * report's runtime type, and finally passes the built event to
     * DefaultSettings.writeCrashEvent.
     */
    @Override
    public final void sendEvent(SessionEvent trackingEvent) {
        DefaultSettings s = DefaultSettings.INSTANCE;
        GeneratedMessageLite.a_2 crashEventBuilder = CrashEventMessage.newBuilder();
        NullChecks.checkValueNotNull(crashEventBuilder, "newBuilder()");
        SessionEvent.SessionInfo header = trackingEvent.sessionInfo;
        NullChecks.checkParameterNotNull(header, "<this>");
        GeneratedMessageLite.a_2 contextBuilder = CrashContextMessage.newBuilder();
        NullChecks.checkValueNotNull(contextBuilder, "newBuilder()");
        contextBuilder.c();
        CrashContextMessage.setProjectId((CrashContextMessage) contextBuilder.b_3, header.trackingId);
        contextBuilder.c();
        CrashContextMessage.setSessionNumber((CrashContextMessage) contextBuilder.b_3, header.sessionId);
        contextBuilder.c();
        CrashContextMessage.setScreenNumber((CrashContextMessage) contextBuilder.b_3, header.screenNumber);
        // The app version comes from the error report, not from the session header.
        String str = trackingEvent.errorReport.applicationVersion;
        NullChecks.checkParameterNotNull(str, "value");
        contextBuilder.c();
        CrashContextMessage.setAppVersion((CrashContextMessage) contextBuilder.b_3, str);
        String str2 = header.userId;
        NullChecks.checkParameterNotNull(str2, "value");
        contextBuilder.c();
        CrashContextMessage context = (CrashContextMessage) contextBuilder.b_3;
        // Bit 1 of the context's bit field is ORed in together with the user id; the crash event
        // and the error type do the same when their context and type are attached.
        CrashContextMessage.setBitField0(context, CrashContextMessage.getBitField0(context) | 1);
        CrashContextMessage.setUserId(context, str2);
        CrashContextMessage contextMessage = (CrashContextMessage) contextBuilder.a();
        crashEventBuilder.c();
        CrashEventMessage crashEvent = (CrashEventMessage) crashEventBuilder.b_3;
        CrashEventMessage.setContext(crashEvent, contextMessage);
        CrashEventMessage.setBitField0(crashEvent, CrashEventMessage.getBitField0(crashEvent) | 1);
        OsPlatform osPlatform = OsPlatform.OS_ANDROID;
        NullChecks.checkParameterNotNull(osPlatform, "value");
        crashEventBuilder.c();
        // The platform is stored as its enum number, Android in every case here.
        CrashEventMessage.setPlatformValue((CrashEventMessage) crashEventBuilder.b_3, osPlatform.getNumber());
        crashEventBuilder.c();
        CrashEventMessage.setCrashId((CrashEventMessage) crashEventBuilder.b_3, trackingEvent.eventId);
        crashEventBuilder.c();
        // The event's relative time, not its absolute timestamp, goes into the timestamp field.
        CrashEventMessage.setTimestamp((CrashEventMessage) crashEventBuilder.b_3, trackingEvent.relativeTime);
        ErrorReport errorReport = trackingEvent.errorReport;
        // Android reports are mapped into an AndroidErrorMessage wrapped in an ErrorSourceMessage;
        // subtypes other than the two handled throw NoWhenBranchMatchedException.
        if (errorReport instanceof ErrorReport.AndroidErrorReport) {
            ErrorReport.AndroidErrorReport androidErrorReport = (ErrorReport.AndroidErrorReport) errorReport;
            NullChecks.checkParameterNotNull(androidErrorReport, "<this>");
            GeneratedMessageLite.a_2 errorSourceBuilder = ErrorSourceMessage.newBuilder();
            NullChecks.checkValueNotNull(errorSourceBuilder, "newBuilder()");
            GeneratedMessageLite.a_2 androidErrorBuilder = AndroidErrorMessage.newBuilder();
            NullChecks.checkValueNotNull(androidErrorBuilder, "newBuilder()");
            String str3 = androidErrorReport.packageName;
            NullChecks.checkParameterNotNull(str3, "value");
            androidErrorBuilder.c();
            AndroidErrorMessage.setName((AndroidErrorMessage) androidErrorBuilder.b_3, str3);
            // The message field carries the report's application version and the description field
            // its mapping version, not exception text.
            String str4 = androidErrorReport.applicationVersion;
            NullChecks.checkParameterNotNull(str4, "value");
            androidErrorBuilder.c();
            AndroidErrorMessage.setMessage((AndroidErrorMessage) androidErrorBuilder.b_3, str4);
            // Exception details are converted separately by ProtoMappers and attached as the error
            // type.
            CrashProto.ExceptionMessage errorType = ProtoMappers.toProtoLogRequest(androidErrorReport.exceptionInfo);
            androidErrorBuilder.c();
            AndroidErrorMessage.setType((AndroidErrorMessage) androidErrorBuilder.b_3, errorType);
            AndroidErrorMessage.setBitField0((AndroidErrorMessage) androidErrorBuilder.b_3, 1 | AndroidErrorMessage.getBitField0((AndroidErrorMessage) androidErrorBuilder.b_3));
            String str5 = androidErrorReport.mappingVersion;
            NullChecks.checkParameterNotNull(str5, "value");
            androidErrorBuilder.c();
            AndroidErrorMessage.setDescription((AndroidErrorMessage) androidErrorBuilder.b_3, str5);
            NullChecks.checkValueNotNull(Collections.unmodifiableList(AndroidErrorMessage.getThreads((AndroidErrorMessage) androidErrorBuilder.b_3)), "_builder.getThreadsList()");
            Iterable<ErrorReport.AndroidErrorReport.ThreadInfo> threads = (Iterable) androidErrorReport.threads;
            // collectionSizeOrDefault presizes to the thread count when threads is a collection,
            // else to 10.
            ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(threads, 10));
            for (ErrorReport.AndroidErrorReport.ThreadInfo threadInfo : threads) {
                NullChecks.checkParameterNotNull(threadInfo, "<this>");
                GeneratedMessageLite.a_2 threadBuilder = AndroidErrorMessage.ThreadMessage.newBuilder();
                // The long thread id is narrowed to int, so ids beyond the int range wrap;
                // 4294967297 becomes 1.
                int threadId = (int) threadInfo.threadId;
                threadBuilder.c();
                AndroidErrorMessage.ThreadMessage.setId((AndroidErrorMessage.ThreadMessage) threadBuilder.b_3, threadId);
                threadBuilder.c();
                AndroidErrorMessage.ThreadMessage threadMessage = (AndroidErrorMessage.ThreadMessage) threadBuilder.b_3;
                String str6 = threadInfo.threadName;
                // getClass() serves as a null check: a thread without a name throws
                // NullPointerException here.
                str6.getClass();
                AndroidErrorMessage.ThreadMessage.setName(threadMessage, str6);
                Iterable<ErrorReport.AndroidErrorReport.StackFrame> frames = (Iterable) threadInfo.frames;
                ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(frames, 10));
                for (ErrorReport.AndroidErrorReport.StackFrame stackFrame : frames) {
                    arrayList2.add(ProtoMappers.toProtoLogEvent(stackFrame));
                }
                threadBuilder.c();
                AndroidErrorMessage.ThreadMessage eVar = (AndroidErrorMessage.ThreadMessage) threadBuilder.b_3;
                com.solraren.protobuf.b0.e frameList = AndroidErrorMessage.ThreadMessage.getFrames(eVar);
                // Unless d() reports true, the frames list is replaced by a mutableCopy of itself
                // before addAll appends the converted frames.
                if (!frameList.d()) {
                    AndroidErrorMessage.ThreadMessage.setFrames(eVar, GeneratedMessageLite.mutableCopy(frameList));
                }
                com.solraren.protobuf.a_2.addAll(arrayList2, AndroidErrorMessage.ThreadMessage.getFrames(eVar));
                // Each thread is built only after its frames are appended, so the collected
                // message includes them.
                arrayList.add((AndroidErrorMessage.ThreadMessage) threadBuilder.a());
            }
            androidErrorBuilder.c();
            AndroidErrorMessage androidError = (AndroidErrorMessage) androidErrorBuilder.b_3;
            com.solraren.protobuf.b0.e threadList = AndroidErrorMessage.getThreads(androidError);
            // Threads follow the same pattern as frames: swap in a mutable copy if needed, then
            // append all converted threads.
            if (!threadList.d()) {
                AndroidErrorMessage.setThreads(androidError, GeneratedMessageLite.mutableCopy(threadList));
            }
            com.solraren.protobuf.a_2.addAll(arrayList, AndroidErrorMessage.getThreads(androidError));
            AndroidErrorMessage androidErrorMessage = (AndroidErrorMessage) androidErrorBuilder.a();
            errorSourceBuilder.c();
            ErrorSourceMessage errorSource = (ErrorSourceMessage) errorSourceBuilder.b_3;
            ErrorSourceMessage.setAndroidError(errorSource, androidErrorMessage);
            ErrorSourceMessage.setSourceCase(errorSource, 2);
            ErrorSourceMessage errorSourceMessage = (ErrorSourceMessage) errorSourceBuilder.a();
            crashEventBuilder.c();
            CrashEventMessage crashEventMessage = (CrashEventMessage) crashEventBuilder.b_3;
            CrashEventMessage.setErrorSource(crashEventMessage, errorSourceMessage);
            CrashEventMessage.setBitField0(crashEventMessage, 2 | CrashEventMessage.getBitField0(crashEventMessage));
        } else if (errorReport instanceof ErrorReport.ReactNativeErrorReport) {
            ErrorReport.ReactNativeErrorReport rnReport = (ErrorReport.ReactNativeErrorReport) errorReport;
            NullChecks.checkParameterNotNull(rnReport, "<this>");
            NullChecks.checkValueNotNull(ErrorSourceMessage.newBuilder(), "newBuilder()");
            NullChecks.checkValueNotNull(ReactNativeErrorMessage.newBuilder(), "newBuilder()");
            ReactNativeErrorMessage.Entry.newBuilder();
            throw null;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // Reached only on the Android path, with the error source already attached.
        DefaultSettings.writeCrashEvent((CrashEventMessage) crashEventBuilder.a());
    }

    /**
     * Expects gzip-compressed CrashEventMessage bytes; a decompression or read failure is logged
     * as an error and the method returns without the summary.
     */
    @Override
    public final void onCrashReported(byte[] bytes) {
        TaggedLogger logger = DefaultSettings.logger;
        CrashEventMessage crashEvent;
        try {
            GZIPInputStream gzipInputStream = new GZIPInputStream(new ByteArrayInputStream(bytes));
            byte[] data;
            try {
                data = kotlin.io.ByteStreamsKt.readBytes(gzipInputStream);
            } catch (Throwable e) {
                // close the stream while keeping the read failure as the thrown exception
                ContactMerger.closeSafely(gzipInputStream, e);
                throw e;
            }
            ContactMerger.closeSafely(gzipInputStream, null);
            // A malformed payload fails in parseFrom and reaches the same IOException handler.
            crashEvent = CrashEventMessage.parseFrom(data);
        } catch (IOException e) {
            logger.logError(e, "Failed to read crash file");
            return;
        }
        // For user "u1", session 3, screen 7 and crash "c9" this yields: Crash event detected and
        // sent for userID: "u1" session: [3] on screen: [7] crashID: [c9].
        String message = "Crash event detected and sent for userID: \"" + crashEvent.getContext().getUserId() + "\" session: [" + crashEvent.getContext().getSessionNumber()
                + "] on screen: [" + crashEvent.getContext().getScreenNumber() + "] crashID: [" + crashEvent.getCrashId() + "]";
        Object[] os = new Object[0];
        logger.getClass();
        TaggedLogger.logFormatted(message, os);
    }

    /**
     * Lists the storage directory and joins each name onto the directory with the platform
     * separator, so directory /data/crash and file a.bin give /data/crash/a.bin; a null listing
     * yields an empty list instead of null.
     */
    @Override
    public final List<String> getPendingCrashFiles() {
        DefaultSettings s = DefaultSettings.INSTANCE;
        FileExportPresenter fileExportPresenter = DefaultSettings.fileExportPresenter;
        String storagePath = DefaultSettings.getStorageDirectory();
        fileExportPresenter.getClass();
        String[] pathSegments = FileExportPresenter.listFiles(storagePath);
        List paths;
        if (pathSegments != null) {
            Iterable<String> files = (Iterable<String>) kotlin.collections.ArraysKt.asList(pathSegments);
            ArrayList list = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(files, 10));
            paths = list;
            for (String file : files) {
                DefaultSettings s2 = DefaultSettings.INSTANCE;
                String path = DefaultSettings.getStorageDirectory();
                list.add(path + File.separator + file);
            }
        } else {
            paths = null;
        }
        return paths == null ? kotlin.collections.CollectionsKt.emptyList() : paths;
    }

    @Override
    public final ScreenViewTracker getScreenViewTracker() {
        PreferencesStore preferencesStore;
        if (SolrarenModule.b != null) {
            preferencesStore = SolrarenModule.f();
        } else {
            preferencesStore = null;
        }

        // The tracker is built once; while the store is missing the method returns null and tries
        // again on the next call.
        if (this.bridge == null && preferencesStore != null) {
            this.bridge = new ScreenViewTracker(preferencesStore);
        }

        return this.bridge;
    }

    @Override
    public final void addListener(LibraryInterface.ConfigListener listener) {
        NullChecks.checkParameterNotNull(listener, "listener");
        this.listeners.add(listener);
    }

    /**
     * Records a crash into session replay: under the processor's lock it flushes pending events,
     * appends a CrashSrEvent and a timestamp event, then builds a batch and inserts and commits it
     * to the event store. Without a running replay instance nothing happens.
     */
    @Override
    public final void sendTrackingEvent(SessionEvent trackingEvent) {
        SessionReplay instance = SessionReplay.instance;
        if (instance != null) {
            CrashSrEvent crashSrEvent = new CrashSrEvent(trackingEvent.timestamp, trackingEvent.eventId, trackingEvent.relativeTime, trackingEvent.sessionInfo.userId);
            DrawTaskImpl finalizer = instance.processor;
            synchronized (finalizer.lock) {
                // Pending events are written before the crash marker, so the sink receives them in
                // their original order.
                List list = finalizer.eventSource.takeAll();
                finalizer.sink.write(list);
                finalizer.sink.write(kotlin.collections.CollectionsKt.listOf(crashSrEvent));
                ScreenTrackerHolder holder = finalizer.screenHolder;
                // The timestamp event uses wall-clock time, while the batch is created with the
                // processor's own clock.
                long systemTime = System.currentTimeMillis();
                ((ScreenEventWriter) holder.tracker).write(kotlin.collections.CollectionsKt.listOf(new TimestampEvent(systemTime)));
                BatchContainer batch = finalizer.createBatch(finalizer.clock.now());
                StoreHolder eventStore = finalizer.storeHolder;
                eventStore.getClass();
                StoredEvent storedEvent = new StoredEvent(batch.payload, batch.id);
                ((EventStore) eventStore.store).insert(storedEvent);
                ((EventStore) eventStore.store).commit();
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
            }
        }
    }

    @Override
    public final void sendNetworkEvent(NetworkEvent networkEvent) {
        ProcessState state = ProcessState.instance;
        // Without process state or event data the network event is dropped.
        if (state != null) {
            Event3 event = state.eventData;

            if (event != null) {
                CsApplicationModule app = event.module;
                app.getClass();
                BuilderFactory factory = app.csApplicationModule.eventsBuildersFactory;
                NullChecks.checkValueNotNull(factory, "csApplicationModule.eventsBuildersFactory");
                // Factory id 21 must yield an ApiError.Builder, or the cast fails.
                ApiError.Builder builder = (ApiError.Builder) BuilderFactory.builderForCurrentSession(factory, 21);
                // Fields are mapped into the error builder by position: HTTP method into reason,
                // status into code, URL into message.
                builder.reason = networkEvent.getHttpMethod();
                builder.code = networkEvent.getStatusCode();
                builder.message = networkEvent.getUrl();
                builder.requestTime = networkEvent.getRequestTime();
                builder.responseTime = networkEvent.getResponseTime();
                builder.requestSize = networkEvent.requestSize;
                builder.responseSize = networkEvent.responseSize;
                builder.encryptedResponseBodyAttributes = networkEvent.encryptedResponseBodyAttributes;
                // The filled builder is handed to the module's event consumer.
                app.eventConsumer.accept(builder);
            }
        }
    }

    @Override
    public final Integer getSessionId() {
        // Returns null when there is no session or tracker yet, so callers must handle a missing
        // id.
        TrackingSession session = TrackingSession.instance;
        if (session != null) {
            SessionTracker tracker = session.sessionTracker;
            if (tracker != null) {
                return tracker.sessionNumber;
            }
        }
        return null;
    }

    @Override
    public final String getUserId() {
        TrackingSession session = TrackingSession.instance;
        if (session != null) {
            NetworkInfo2 userInfo = session.userInfo;
            if (userInfo != null) {
                return userInfo.getUserId();
            }
        }
        return null;
    }

    @Override
    public final LibraryConfig getConfig() {
        return SdkConfigs.current();
    }

    @Override
    public final TrackingInfo getTrackingInfo() {
        TrackingSession session = TrackingSession.instance;
        // Always returns an object; the project id inside is null when no session exists.
        return new TrackingInfo(session != null ? session.projectId : null);
    }

    /**
     * Builds a one-line description of a failed call, logs it, then buffers the ApiErrorEvent for
     * session replay; GET /accounts with status 500 starts the line as "API Error Details - GET
     * /accounts 500".
     */
    @Override
    public final void logApiError(NetworkEvent networkEvent) {
        NullChecks.checkParameterNotNull(networkEvent, "networkEvent");
        SessionReplay instance = SessionReplay.instance;
        if (instance != null) {
            ApiErrorEvent errorEvent = new ApiErrorEvent(networkEvent);
            SessionReplay.ErrorHandler log = instance.eventLogger;
            log.getClass();
            StringBuilder message = new StringBuilder();
            NetworkEvent apiNetworkEvent = errorEvent.networkEvent;
            message.append("API Error Details - " + apiNetworkEvent.getHttpMethod() + " " + apiNetworkEvent.getUrl() + " " + apiNetworkEvent.getStatusCode());
            ApiErrorEvent.appendAttributes(", Request Headers", message, apiNetworkEvent.getPlainCustomRequestHeaders(), apiNetworkEvent.getCustomRequestHeaders());
            ApiErrorEvent.appendAttributes(", Response Headers", message, apiNetworkEvent.getPlainCustomResponseHeaders(), apiNetworkEvent.getCustomResponseHeaders());
            ApiErrorEvent.appendAttributes(", Request Body Attributes", message, apiNetworkEvent.getPlainRequestBodyAttributes(), apiNetworkEvent.getRequestBodyAttributes());
            ApiErrorEvent.appendAttributes(", Response Body Attributes", message, apiNetworkEvent.getPlainResponseBodyAttributes(), apiNetworkEvent.getResponseBodyAttributes());
            // Bodies and query parameters are only flagged as encrypted; their contents are not
            // added to the log text.
            if (apiNetworkEvent.getRequestBody() != null) {
                message.append(", Request Body: (encrypted)");
            }
            if (apiNetworkEvent.getResponseBody() != null) {
                message.append(", Response Body: (encrypted)");
            }
            if (apiNetworkEvent.getQueryParameters() != null) {
                message.append(", Query Parameters (encrypted)");
            }
            String logMessage = message.toString();
            Object[] args = new Object[0];
            errorEvent.logger.getClass();
            TaggedLogger.logFormatted(logMessage, args);
            EventBuffer batch = log.buffer;
            // The buffer is shared, so the event is added under the buffer's own monitor.
            synchronized (batch) {
                batch.add(errorEvent);
            }
        }
    }
}
