/*
 * Tracks the app session and turns each recorded interaction event into a JSONObject pushed onto
 * an outgoing stream. The constructor stores its collaborators and reads both session counters. It
 * then assembles a Task2 pipeline with a per-thread CompilerState builder, subscribes itself to
 * that task and registers for shared-preference changes before reporting the session start to
 * sessionRecorder. On each notification, notifyListeners reads the task's current value,
 * serializes it by its concrete event type and hands the result to eventStream. When the resolved
 * session id preference changes and is absent afterwards, the counters are reloaded from
 * pendingEvents.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;

import com.solraren.android.internal.features.initialize.SolrarenModule;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.MapsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Overrides notifyListeners from Target2 and onSharedPreferenceChanged from the preference
 * listener; the constructor wires both by subscribing to eventStore and registering on
 * sharedPreferencesStore.prefs.
 */
public final class SessionTracker implements Target2, SharedPreferences.OnSharedPreferenceChangeListener {

    public final TaggedLogger logger = new TaggedLogger("Session");

    /**
     * Final and built only in the constructor; notifyListeners reads its current value through get
     * on every call.
     */
    public final Task2 eventStore;
    /**
     * Receives each serialized event as a new EventWrapper2 holding the JSONObject; nothing is
     * pushed for an empty value or an unlisted type.
     */
    public final ObservableValue<EventWrapper2<JSONObject>> eventStream;
    public final RecordObservable sessionState;
    public final EventFactory eventFactory;
    public final ObservableValue eventSink;
    public final ScreenTracker screenTracker;
    public final PreferencesStore preferences;
    public final NetworkInfo2 userIdentifier;
    /**
     * Source of both session counters, read in the constructor and read again when the session id
     * preference is removed.
     */
    public final CardInfoHolder pendingEvents;
    /**
     * Its prefs object is the one this tracker registers on, so onSharedPreferenceChanged sees
     * changes made to those preferences.
     */
    public final PrefsStore sharedPreferencesStore;
    public final SessionRecorder sessionRecorder;
    public ScreenViewEvent.Builder screenViewCallback;
    /**
     * Always assigned together with sessionNumber from pendingEvents; the start and session log
     * lines both print sessionCount.
     */
    public int sessionCount;
    public int sessionNumber;

    /**
     * The steps run in a fixed order: collaborators and counters first, then the pipeline, whose
     * handlers receive this, then subscription and preference registration.
     * sessionRecorder.onSessionStart comes last, once the tracker is already listening. Building
     * the pipeline borrows a thread-cached builder and returns it afterwards, so each thread keeps
     * its own builder.
     */
    public SessionTracker(Application application, CardInfoHolder cardInfoHolder, NetworkInfo2 recordRouteArray, QueueSupplier queueSupplier, ObservableValue eventSink, RecordObservable sessionState, ObservableValue eventStream, EventFactory eventFactory, PrefsStore sharedPrefsStore, SessionRecorder sessionRecorder) {
        ScreenTracker screenTracker = ScreenTracker.INSTANCE;
        this.pendingEvents = cardInfoHolder;
        this.userIdentifier = recordRouteArray;
        this.eventSink = eventSink;
        this.sessionState = sessionState;
        this.eventStream = eventStream;
        this.eventFactory = eventFactory;
        this.sharedPreferencesStore = sharedPrefsStore;
        this.sessionRecorder = sessionRecorder;
        this.screenTracker = screenTracker;
        SolrarenModule.a(application);
        PreferencesStore preferencesStore = SolrarenModule.f();
        this.preferences = preferencesStore;
        // The counters are read only here and in onSharedPreferenceChanged; nothing else in this
        // class updates them.
        this.sessionNumber = cardInfoHolder.getSessionNumber();
        this.sessionCount = cardInfoHolder.getSessionCount();
        EventWrapper2<Object> empty = EventWrapper2.EMPTY;
        // Looper.myLooper returns null on a thread without a Looper, so constructing this on such
        // a thread throws NullPointerException here, before any pipeline is built.
        Objects.requireNonNull(Looper.myLooper());

        // Reuse the builder cached for this thread, if any.
        ThreadLocal<CompilerState> current = CompilerState.CURRENT_INSTANCE;
        // Taking the cached builder empties the slot, so a nested build on this thread gets its
        // own CompilerState instead of sharing this one; the slot is refilled at the end. If any
        // step before that throws, the builder is not put back and the next call creates a new
        // one.
        CompilerState compiler = current.get();
        if (compiler == null) {
            compiler = new CompilerState();
        } else {
            current.set(null);
        }

        Action[] itemsArray2;
        ActionArray actionArray;

        // The code assigns state values 1, 2, 3, 4 and 6 between calls to checkState, which is
        // passed 0, 2, 3 or 6; moving or dropping a step changes which state each check runs
        // against.
        compiler.checkState(0);
        compiler.state = 1;
        // This empty wrapper is read back after staging and becomes the first argument of the
        // Task2 built below.
        compiler.wrapper = empty;

        ArrayList pendingItems = compiler.pendingItems;
        // queueSupplier is recorded twice: in pendingItems, which becomes the task's ActionArray,
        // and in operations under tag 1.
        pendingItems.add(queueSupplier);
        compiler.state = 2;
        compiler.checkState(2);
        compiler.count = Math.max(0, 0);
        compiler.state = 3;

        compiler.checkState(3);
        // operations is a flat list of tag and value pairs that becomes the task's third argument.
        // This code appends tag 1 with queueSupplier, tag 3 with each of the three handlers, and a
        // closing tag 0 with FALSE.
        ArrayList<Object> outputs = compiler.operations;
        outputs.add(Integer.valueOf(1));
        outputs.add(queueSupplier);

        compiler.state = 4;
        compiler.flushPending();

        // The callback and the filter are each staged in pendingKey and pendingValue under the
        // NO_OP key, and flushPending is called after each one before the next staging overwrites
        // those two fields.
        EventCallback callback = new EventCallback(this);
        NoOpHolder.NoOpCallback noOp2 = NoOpHolder.NO_OP;
        compiler.checkState(3);
        compiler.pendingKey = noOp2;
        compiler.pendingValue = callback;
        compiler.state = 4;
        compiler.flushPending();

        FirstValueFilter dedupeFilter = new FirstValueFilter();
        dedupeFilter.pending = true;
        compiler.checkState(3);
        compiler.pendingKey = noOp2;
        compiler.pendingValue = dedupeFilter;
        compiler.state = 4;
        compiler.flushPending();

        // The three handlers each hold this tracker and are appended in this order, each under tag
        // 3.
        SessionStartHandler sessionStartHandler = new SessionStartHandler(this);
        compiler.checkState(3);
        outputs.add(Integer.valueOf(3));
        outputs.add(sessionStartHandler);

        ActionHandler actionHandler = new ActionHandler(this);
        compiler.checkState(3);
        outputs.add(Integer.valueOf(3));
        outputs.add(actionHandler);

        ScreenCountTransformer screenCountTransformer = new ScreenCountTransformer(this);
        compiler.checkState(3);
        outputs.add(Integer.valueOf(3));
        outputs.add(screenCountTransformer);

        outputs.add(Integer.valueOf(0));
        outputs.add(Boolean.FALSE);
        compiler.state = 6;
        compiler.checkState(6);

        EventWrapper2 emptyValue = compiler.wrapper;
        int depth = compiler.count;
        DefaultResolvers.Resolver strategyFinal = compiler.resolver;
        NoOpHolder.NoOpCallback noOpCallbackFinal = compiler.callback;

        // Both lists are copied into arrays here because they are cleared below and the same
        // builder is reused by the next construction on this thread.
        Object[] actionsFlat = outputs.toArray();
        Action[] allPending = (Action[]) pendingItems.toArray(new Action[pendingItems.size()]);

        // Flattens the pending actions into one ActionArray whose first argument is depth. An
        // ActionArray with id 0 is replaced by its children, any other action is kept, and later
        // duplicates by equals are dropped. Example: pending [A, ActionArray(id 0, [B, A])] adds
        // A, then B, skips the second A, and yields [A, B].
        if (allPending.length == 0) {
            Action[] itemsArray = new Action[0];
            actionArray = new ActionArray(depth, itemsArray);
        } else if (allPending.length == 1) {
            Action singleAction = allPending[0];

            if (singleAction instanceof ActionArray && ((ActionArray) singleAction).id == 0) {
                ActionArray alreadyFlat = (ActionArray) singleAction;
                itemsArray2 = alreadyFlat.actions;
                actionArray = new ActionArray(depth, itemsArray2);
            } else {
                itemsArray2 = new Action[]{singleAction};
                actionArray = new ActionArray(depth, itemsArray2);
            }
        } else {
            ArrayList<Action> flatActions = new ArrayList<>();
            for (Action child : allPending) {
                ActionArray childArray;
                // contains scans the list with equals for every candidate, so an action equal to
                // one already added is skipped whether it came nested or top-level.
                if (child instanceof ActionArray && (childArray = (ActionArray) child).id == 0) {
                    ActionArray sa = childArray;
                    for (Action nestedChild : sa.actions) {

                        if (!flatActions.contains(nestedChild)) {
                            flatActions.add(nestedChild);
                        }
                    }
                } else if (!flatActions.contains(child)) {
                    flatActions.add(child);
                }
            }
            Action[] resultItems = (Action[]) flatActions.toArray(new Action[flatActions.size()]);
            actionArray = new ActionArray(depth, resultItems);
        }

        // The task is built from the values read out above before the builder is reset, so the
        // reset does not touch it.
        Task2 task = new Task2(emptyValue, actionArray, actionsFlat, strategyFinal, noOpCallbackFinal);
        // Every builder field goes back to its starting value and the builder returns to the
        // thread slot, so the next construction on this thread starts from reset fields.
        compiler.state = 0;
        compiler.wrapper = null;
        pendingItems.clear();
        compiler.count = 0;
        outputs.clear();
        compiler.resolver = DefaultResolvers.DEFAULT;
        compiler.callback = noOp2;
        CompilerState.CURRENT_INSTANCE.set(compiler);

        // Assign before subscribing. notifyListeners reads eventStore, so a callback must never find
        // it null.
        this.eventStore = task;
        this.eventStore.subscribe(this);
        // Registered after subscribing, so from here on a session id change reloads the counters.
        this.sharedPreferencesStore.prefs.registerOnSharedPreferenceChangeListener(this);
        TaggedLogger.logFormatted("Starting with user id: %s session number: %d", recordRouteArray.getUserId(), Integer.valueOf(this.sessionCount));
        // Reported last, after the tracker is subscribed and registered, with the same holder and
        // identifier the counters and log line came from.
        this.sessionRecorder.onSessionStart(cardInfoHolder, recordRouteArray);
    }

    /**
     * Serializes the current eventStore value and pushes it on. An empty value does nothing. A
     * present value must be a BaseAction, or the cast throws ClassCastException.
     */
    @Override
    public final void notifyListeners() {
        Task2 task = this.eventStore;
        if (((EventWrapper2) task.get()).isPresent()) {
            BaseAction event = (BaseAction) ((EventWrapper2) task.get()).getValue();
            JSONObject jsonObject;
            if (event instanceof ScreenViewEvent) {
                this.logger.logDebug("Pushing screen view event: [ %s ] through heap", event);
                CustomVar[] customVarArr = ((ScreenViewEvent) event).customVars;
                if (customVarArr != null) {
                    int capacity = MapsKt.mapCapacity(customVarArr.length);
                    Map<Object, Object> linkedAccumulator = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                    for (CustomVar customVar : customVarArr) {
                        linkedAccumulator.put(customVar.key, customVar.value);
                    }
                }
                this.screenTracker.getClass();
            }
            // The first matching instanceof wins, so a subtype listed after one of its supertypes
            // in this chain would be serialized by the supertype's branch.
            if (event instanceof ScreenViewEvent) {
                ScreenViewEvent screenViewEvent = (ScreenViewEvent) event;
                // Every branch starts from toBaseJson for its type and then adds its own short
                // keys.
                jsonObject = JsonProxy.toBaseJson(screenViewEvent);
                // jsonObject is assigned before the try, so a JSONException from any put is logged
                // and the partly filled object is still sent.
                try {
                    jsonObject.put("sl", screenViewEvent.screenLoadTime);
                    CustomVar[] customVarArr2 = screenViewEvent.customVars;
                    // cv is written only for a non-null, non-empty array; XOR with true negates
                    // the length test.
                    if (customVarArr2 != null && (customVarArr2.length == 0) ^ true) {
                        jsonObject.put("cv", CustomVar.Serializer.toJson(customVarArr2));
                    }
                } catch (JSONException e) {
                    JsonProxy.LOGGER.logException(e, "[ScreenViewEvent] Error in json proxy : %s", e.getMessage());
                }
            } else if (event instanceof ResizeEvent) {
                jsonObject = JsonProxy.toBaseJson((ResizeEvent) event);
                try {
                    jsonObject.put("dx", ((ResizeEvent) event).deltaX);
                    jsonObject.put("dy", ((ResizeEvent) event).deltaY);
                    jsonObject.put("du", ((ResizeEvent) event).duration);
                    // postProcess runs only when every put above succeeded; a JSONException skips
                    // it, and the same holds in the other branches that call it.
                    JsonProxy.postProcess((ResizeEvent) event);
                } catch (JSONException e2) {
                    JsonProxy.LOGGER.logException(e2, "[ResizeEvent] Error in json proxy : %s", e2.getMessage());
                }
            } else if (event instanceof TapEvent) {
                jsonObject = JsonProxy.toBaseJson((TapEvent) event);
                try {
                    jsonObject.put("tvp", ((TapEvent) event).targetPath);
                    // org.json's put with a null value removes the key, so tvt and tvac never
                    // appear in the output.
                    jsonObject.put("tvt", null);
                    jsonObject.put("tvac", null);
                    jsonObject.put("ur", ((TapEvent) event).unresponsive);
                    JsonProxy.postProcess((TapEvent) event);
                } catch (JSONException e3) {
                    JsonProxy.LOGGER.logException(e3, "[TapEvent] Error in json proxy : %s", e3.getMessage());
                }
            } else if (event instanceof LongPressTarget) {
                jsonObject = JsonProxy.toBaseJson((LongPressTarget) event);
                try {
                    jsonObject.put("tvp", ((LongPressTarget) event).viewPath);
                    jsonObject.put("tvt", null);
                    jsonObject.put("tvac", null);
                    JsonProxy.postProcess((LongPressTarget) event);
                } catch (JSONException e4) {
                    JsonProxy.LOGGER.logException(e4, "[LongPressEvent] Error in json proxy : %s", e4.getMessage());
                }
            } else if (event instanceof SwipeSlowAction) {
                jsonObject = JsonProxy.toBaseJson((SwipeSlowAction) event);
                try {
                    jsonObject.put("tvp", ((SwipeSlowAction) event).targetPath);
                    jsonObject.put("tvt", null);
                    jsonObject.put("tvac", null);
                    jsonObject.put("fd", ((SwipeSlowAction) event).fingerDirection);
                    jsonObject.put("tvd", ((SwipeSlowAction) event).distance);
                    jsonObject.put("tvv", ((SwipeSlowAction) event).velocity);
                    JsonProxy.postProcess((SwipeSlowAction) event);
                } catch (JSONException e5) {
                    JsonProxy.LOGGER.logException(e5, "[DragEvent] Error in json proxy : %s", e5.getMessage());
                }
            } else if (event instanceof FastSwipeEvent) {
                jsonObject = JsonProxy.toBaseJson((FastSwipeEvent) event);
                try {
                    jsonObject.put("tvp", ((FastSwipeEvent) event).path);
                    jsonObject.put("tvt", null);
                    jsonObject.put("tvac", null);
                    jsonObject.put("fd", ((FastSwipeEvent) event).direction);
                    // This branch reuses the keys of the branch above, writing direction to fd,
                    // startX to tvd and startY to tvv.
                    jsonObject.put("tvd", ((FastSwipeEvent) event).startX);
                    jsonObject.put("tvv", ((FastSwipeEvent) event).startY);
                    JsonProxy.postProcess((FastSwipeEvent) event);
                } catch (JSONException e6) {
                    JsonProxy.LOGGER.logException(e6, "[FlickEvent] Error in json proxy : %s", e6.getMessage());
                }
            } else if (event instanceof CrashEvent) {
                jsonObject = JsonProxy.toBaseJson((CrashEvent) event);
                try {
                    jsonObject.put("m", ((CrashEvent) event).message);
                    jsonObject.put("co", ((CrashEvent) event).code);
                    jsonObject.put("cf", ((CrashEvent) event).fatal);
                } catch (JSONException e7) {
                    JsonProxy.LOGGER.logException(e7, "[CrashEvent] Error in json proxy : %s", e7.getMessage());
                }
            } else if (event instanceof InputEvent) {
                // Input, navigation and lifecycle events are sent with the base fields only, with
                // no postProcess call.
                jsonObject = JsonProxy.toBaseJson((InputEvent) event);
            } else if (event instanceof NavigationEvent) {
                jsonObject = JsonProxy.toBaseJson((NavigationEvent) event);
            } else if (event instanceof LifecycleEvent) {
                jsonObject = JsonProxy.toBaseJson((LifecycleEvent) event);
            } else if (event instanceof DragEventData) {
                jsonObject = JsonProxy.toBaseJson((DragEventData) event);
                try {
                    jsonObject.put("tr", ((DragEventData) event).trace);
                } catch (JSONException e8) {
                    JsonProxy.LOGGER.logException(e8, "[DragEvent] Error in json proxy : %s", e8.getMessage());
                }
            } else if (event instanceof ApiError) {
                jsonObject = JsonProxy.toBaseJson((ApiError) event);
                try {
                    // The request fields are nested under nrm instead of being written at the top
                    // level.
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.put("hm", ((ApiError) event).reason);
                    jSONObject2.put("u", ((ApiError) event).message);
                    jSONObject2.put("sc", ((ApiError) event).code);
                    jSONObject2.put("rst", ((ApiError) event).requestTime);
                    jSONObject2.put("rpt", ((ApiError) event).responseTime);
                    jSONObject2.put("src", ((ApiError) event).source);
                    List<String> list = ((ApiError) event).details;
                    // putOpt ignores a null value, so mbc is left out when details is null, while
                    // an empty list still gives an empty array; prba follows the same rule for
                    // attributes.
                    JSONArray jSONArray2 = null;
                    if (list != null) {
                        JSONArray jSONArray3 = new JSONArray();
                        for (String str3 : list) {
                            jSONArray3.put(str3);
                        }
                        jSONArray2 = jSONArray3;
                    }
                    jSONObject2.putOpt("mbc", jSONArray2);
                    Map<String, String> map = ((ApiError) event).attributes;
                    JSONObject jSONObject3 = null;
                    if (map != null) {
                        JSONObject jSONObject4 = new JSONObject();
                        for (Map.Entry<String, String> entry : map.entrySet()) {
                            jSONObject4.put(entry.getKey(), (String) entry.getValue());
                        }
                        jSONObject3 = jSONObject4;
                    }
                    jSONObject2.putOpt("prba", jSONObject3);
                    jsonObject.putOpt("nrm", jSONObject2);
                } catch (JSONException e9) {
                    JsonProxy.LOGGER.logException(e9, "[NetworkRequestMetricEvent] Error in json proxy : %s", e9.getMessage());
                }
            } else if (event instanceof UserIdentifierEvent) {
                jsonObject = JsonProxy.toBaseJson((UserIdentifierEvent) event);
                try {
                    // putOpt leaves chi out entirely when userIdentifier is null.
                    jsonObject.putOpt("chi", ((UserIdentifierEvent) event).userIdentifier);
                } catch (JSONException e10) {
                    JsonProxy.LOGGER.logException(e10, "[UserIdentifierEvent] Error in json proxy : %s", e10.getMessage());
                }
            } else if (event instanceof DynamicVariableEvent2) {
                jsonObject = JsonProxy.toBaseJson((DynamicVariableEvent2) event);
                try {
                    jsonObject.put("k", ((DynamicVariableEvent2) event).key);
                    jsonObject.put("v", ((DynamicVariableEvent2) event).value);
                } catch (JSONException e11) {
                    JsonProxy.LOGGER.logException(e11, "[DynamicStringVarEvent] Error in json proxy : %s", e11.getMessage());
                }
            } else if (event instanceof DynamicVariableEvent) {
                jsonObject = JsonProxy.toBaseJson((DynamicVariableEvent) event);
                try {
                    jsonObject.put("k", ((DynamicVariableEvent) event).key);
                    // This variant writes its timestamp under v, the key the branch above uses for
                    // the string value.
                    jsonObject.put("v", ((DynamicVariableEvent) event).timestamp);
                } catch (JSONException e12) {
                    JsonProxy.LOGGER.logException(e12, "[DynamicStringVarEvent] Error in json proxy : %s", e12.getMessage());
                }
            } else if (event instanceof LastEventLogger) {
                jsonObject = JsonProxy.toBaseJson((LastEventLogger) event);
            } else if (event instanceof CustomErrorEvent) {
                jsonObject = JsonProxy.toBaseJson((CustomErrorEvent) event);
                try {
                    JSONObject jSONObject5 = new JSONObject();
                    jSONObject5.put("rt", ((CustomErrorEvent) event).timestamp);
                    jSONObject5.put("message", ((CustomErrorEvent) event).message);
                    jSONObject5.put("src", ((CustomErrorEvent) event).source);
                    JSONObject jSONObject6 = new JSONObject();
                    // attributes must be non-null. Only JSONException is caught, so a null map
                    // throws NullPointerException out of notifyListeners.
                    for (Map.Entry<String, String> entry2 : ((CustomErrorEvent) event).attributes.entrySet()) {
                        jSONObject6.put(entry2.getKey(), (String) entry2.getValue());
                    }
                    // jSONObject6 is never null, so attributes is always written, as an empty
                    // object when the map is empty.
                    jSONObject5.putOpt("attributes", jSONObject6);
                    jsonObject.putOpt("cur", jSONObject5);
                } catch (JSONException e13) {
                    JsonProxy.LOGGER.logException(e13, "[Custom Error] Error in json proxy : %s", e13.getMessage());
                }
            } else if (event instanceof JsErrorEvent) {
                jsonObject = JsonProxy.toBaseJson((JsErrorEvent) event);
                try {
                    JSONObject jSONObject7 = new JSONObject();
                    jSONObject7.put("filename", ((JsErrorEvent) event).sourceFile);
                    jSONObject7.put("pageurl", ((JsErrorEvent) event).stackTrace);
                    jSONObject7.put("lineno", ((JsErrorEvent) event).lineNumber);
                    jSONObject7.put("colno", ((JsErrorEvent) event).columnNumber);
                    jSONObject7.put("src", ((JsErrorEvent) event).sourceUrl);
                    jSONObject7.put("rt", ((JsErrorEvent) event).timestamp);
                    jSONObject7.put("m", ((JsErrorEvent) event).errorMessage);
                    jsonObject.putOpt("jsr", jSONObject7);
                } catch (JSONException e14) {
                    JsonProxy.LOGGER.logException(e14, "[Javascript Error] Error in json proxy : %s", e14.getMessage());
                }
            } else if (event instanceof ScrollEvent) {
                jsonObject = JsonProxy.toBaseJson((ScrollEvent) event);
                try {
                    jsonObject.put("dx", ((ScrollEvent) event).deltaX);
                    jsonObject.put("dy", ((ScrollEvent) event).deltaY);
                    jsonObject.put("du", ((ScrollEvent) event).duration);
                    JsonProxy.postProcess((ScrollEvent) event);
                } catch (JSONException e15) {
                    JsonProxy.LOGGER.logException(e15, "[ScrollEvent] Error in json proxy : %s", e15.getMessage());
                }
            } else {
                // Unlisted types yield null, so nothing is sent and log is not called.
                JsonProxy.LOGGER.logInfo("!!Wrong event type sent! returning null.");
                jsonObject = null;
            }
            if (jsonObject != null) {
                // log runs before the JSON is handed to eventStream.
                event.log();
                this.logger.logDebug("Pushing event: [ %s ] through the stream", jsonObject);
                // A new wrapper is made for each event, holding the JSON and null as its second
                // argument.
                EventWrapper2 wrapperThing = new EventWrapper2<JSONObject>(jsonObject, null);
                this.eventStream.accept(wrapperThing);
            }
        }
    }

    /**
     * The counters change only when key equals the resolved "sid" key and either
     * DatabaseUtils2.isNullOrEmpty("sid") is true or the preferences no longer hold that key. A
     * null key or a null resolved key never matches, because the null check comes first and
     * equals(null) is false.
     */
    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        PrefsStore prefsStore = this.sharedPreferencesStore;
        String resolveKey = PrefsStore.resolveKey("sid");
        if (resolveKey != null && resolveKey.equals(key) && (DatabaseUtils2.isNullOrEmpty("sid") || !prefsStore.prefs.contains(PrefsStore.resolveKey("sid")))) {
            CardInfoHolder cardInfoHolder = this.pendingEvents;
            this.sessionCount = cardInfoHolder.getSessionCount();
            this.sessionNumber = cardInfoHolder.getSessionNumber();
            this.logger.getClass();
            // Both counters are reloaded before logging, so the message shows the new
            // sessionCount.
            TaggedLogger.logFormatted("Starting session number: %d", Integer.valueOf(this.sessionCount));
        }
    }
}
