/*
 * Runs one of several deferred actions chosen by type, with first and second holding two captured
 * objects whose types depend on that code. Code 0 throws a fragment strict-mode violation, 1
 * stores a JSON event in session buckets and may flush, 2 primes scroll tracking for a
 * RecyclerView, 3 applies a session configuration, 4 passes a payment response back through
 * navigation and 5 processes stored pending requests. Any other code runs a startup task. Each
 * case casts the fields itself, so a type code paired with the wrong objects fails with
 * ClassCastException when run.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.strictmode.Violation;
import androidx.recyclerview.widget.RecyclerView;

import fr.melvania.android.ui.OnlinePaymentWebview;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

import notice.NoticeCenter;

import org.json.JSONException;
import org.json.JSONObject;

public final class SwitchRunnable2 implements Runnable {
    /**
     * Selects the branch in run(); values outside 0 to 5 go to the default startup-task branch.
     */
    public final int type;

    /**
     * Untyped slots whose contents are fixed only by the case that reads them; for type 4, for
     * example, they hold paRes and the webview.
     */
    public final Object first;
    public final Object second;

    public SwitchRunnable2(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int type = this.type;
        
        switch (type) {
            case 0: {
                String message = (String)first;
                Violation violation = (Violation)second;
                
                Intrinsics.checkNotNullParameter(violation, "$violation");
                
                String tag = "FragmentStrictMode";
                // The violation is logged under the FragmentStrictMode tag first and then thrown
                // itself, so whichever thread runs this ends with that exception.
                Log.e(tag, "Policy violation with PENALTY_DEATH in " + message, violation);
                throw violation;
            }
            case 1: {
                EventProcessor owner = (EventProcessor)first;
                JSONObject event = (JSONObject)second;
                
                TaggedLogger logger = owner.logger;
                Object[] args = new Object[1];
                String eventText = event.toString();
                args[0] = eventText;
                logger.logDebug("processing event: %s", args);

                Integer eventSessionNumber = null;
                EventBucketStore eventBucketStore = owner.bucketStore;
                // All bucket-store work happens while holding the store's monitor, after
                // ensureInitialized.
                synchronized (eventBucketStore) {
                    eventBucketStore.ensureInitialized();

                    // A missing or unreadable sn leaves the session number null, which sends the
                    // event to the current session below; a read error is only logged.
                    if (event.has("sn")) {
                        try {
                            int number = event.getInt("sn");
                            eventSessionNumber = number;
                        } catch (JSONException e) {
                            eventBucketStore.logger.error(e, "Error getting the session number : " + e + " for the event = " + event);
                        }
                    }

                    // An event from another session goes into that session's own directory,
                    // directory/evts/<sn>; for sn 3 with a slash separator that is directory +
                    // "/evts/3".
                    if (eventSessionNumber != null && eventSessionNumber != eventBucketStore.sessionNumber) {
                        String path = eventBucketStore.directory + File.separator + "evts" + File.separator + eventSessionNumber;
                        FileExportPresenter fileManager = eventBucketStore.fileManager;
                        fileManager.getClass();
                        String[] buckets = FileExportPresenter.listFiles(path);
                        // A missing listing is treated like an empty one, which leaves maxBucket
                        // at 0.
                        if (buckets == null) {
                            buckets = new String[]{};
                        }
                        String[] bucketNames = buckets;

                        int index = 0;

                        int maxBucket = 0;
                        // The highest numeric file name wins, and non-numeric names are logged and
                        // skipped; the names 0, 2 and tmp give bucket 2.
                        for (int length = bucketNames.length; index < length; ++index) {
                            String bucket = bucketNames[index];
                            try {
                                maxBucket = java.lang.Math.max(Integer.parseInt(bucket), maxBucket);
                            } catch (NumberFormatException e) {
                                eventBucketStore.logger.debug("[initBucketNumberAndSize] trying to convert the bucket : %s to an integer but failed", bucket);
                            }
                        }
                        // A write to another session does not increment eventCount, so only
                        // current-session events count toward the flush threshold.
                        eventBucketStore.write(event, eventSessionNumber.intValue(), maxBucket);
                    } else {
                        eventBucketStore.write(event, eventBucketStore.sessionNumber, eventBucketStore.bucketNumber);
                        ++eventBucketStore.eventCount;
                    }
                }

                boolean isLocalLogVisualizerEnabled = owner.settings.getBoolean(PreferenceKey.LOCAL_LOG_VISUALIZER_MODE, false);
                boolean hasEventCountReachedMax = owner.bucketStore.eventCount >= owner.flushThreshold;

                boolean isScreenViewEvent = false;
                try {
                    if (event.has("ea") && event.getInt("ea") == 24) {
                        isScreenViewEvent = true;
                    }
                } catch (JSONException e) {
                    TaggedLogger errorLogger = owner.logger;
                    Object[] errorArgs = new Object[]{e, event};
                    String errorMessage = "Error getting the event action : %s for the event = %s";
                    errorLogger.logError(e, errorMessage, errorArgs);
                }

                // Any one of three triggers causes a flush: local log visualizer mode is on,
                // eventCount is at or above flushThreshold, or the event has an ea value of 24. A
                // failed ea read is only logged and counts as false.
                if (isLocalLogVisualizerEnabled || hasEventCountReachedMax || isScreenViewEvent) {
                    owner.flush();
                    return;
                }
                break;
            }
            case 2: {
                RecyclerViewScrollTracker tracker = (RecyclerViewScrollTracker)first;
                RecyclerView recyclerView = (RecyclerView)second;
                Intrinsics.checkNotNullParameter(tracker, "this$0");
                Intrinsics.checkNotNullParameter(recyclerView, "$recyclerView");
                // A null position from findPosition falls back to 0, for both the first and the
                // last visible index.
                Integer firstPosition = tracker.findPosition(FirstPositionSelector.INSTANCE);
                tracker.firstVisible = firstPosition != null ? firstPosition.intValue() : 0;

                int lastVisible = 0;
                Integer lastPosition = tracker.findPosition(LastPositionSelector.INSTANCE);
                if (lastPosition != null) {
                    lastVisible = lastPosition;
                }

                tracker.lastVisible = lastVisible;
                // The starting positions are copied and elapsedTime is reset before the scroll
                // listener is attached.
                tracker.initialFirstVisible = tracker.firstVisible;
                tracker.initialLastVisible = lastVisible;
                tracker.elapsedTime = 0L;
                recyclerView.addOnScrollListener(tracker.scrollListener);
                return;
            }
            case 3: {
                SessionConfigurator owner = (SessionConfigurator)first;
                SessionConfig.Builder builder = (SessionConfig.Builder)second;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(builder, "$builder");
                owner.configure.accept(builder);
                owner.store.commit();
                owner.tracker.pipeline.restart();
                owner.state.flags.updated = true;
                // pendingTask is cleared only after configure, commit and restart all return; an
                // exception in any of them leaves it set.
                owner.pendingTask = null;
                break;
            }
            case 4: {
                String paRes = (String)first;
                OnlinePaymentWebview owner = (OnlinePaymentWebview)second;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(paRes, "$paRes");
                androidx.lifecycle.SavedStateHandle savedStateHandle = owner.previousSavedStateHandle;
                if (savedStateHandle != null) {
                    // The response is passed with the key PAYMENT_RESPONSE to the handle of the
                    // previous screen before the nav controller's r() is called.
                    savedStateHandle.c(paRes, "PAYMENT_RESPONSE");
                    androidx.navigation.d navController = androidx.navigation.fragment.NavHostFragment.findNavController(owner);
                    navController.r();
                    break;
                }

                // Without a stored handle, throwUninitializedPropertyAccessException is called with the field name and null is thrown,
                // so this path always ends in an exception.
                Intrinsics.throwUninitializedPropertyAccessException("previousSavedStateHandle");
                throw null;
            }
            case 5: {
                NfcWalletController worker = (NfcWalletController)first;
                WalletManager session = (WalletManager)second;
                AtomicBoolean started = NfcWalletController.initialized;
                worker.getClass();
                int entry = NfcWalletController.flowCounter + 93;
                NfcWalletController.flowCursor = entry % 128;
                int entryParity = entry % 2;
                FeatureSet featureSet = session.getConfiguration().getFeatures();
                Context context = worker.context;
                featureSet.getClass();
                int featureEntry = FeatureSet.flowSeed + 101;
                FeatureSet.flowState = featureEntry % 128;
                int featureParity = featureEntry % 2;
                // Only PENDING_REQUESTS features trigger processing; each match reloads the stored
                // requests and handles those whose id is not yet in ProcessedRequests.ids.
                Iterator iterator = featureSet.features.iterator();
                while (iterator.hasNext()) {
                    int step = FeatureSet.flowState + 111;
                    FeatureSet.flowSeed = step % 128;
                    if (step % 2 != 0) {
                        Feature feature = (Feature)iterator.next();
                        boolean matches = feature.equals(Feature.PENDING_REQUESTS);
                        // always throws ArithmeticException
                        int unreachable = 8 / 0;
                        if (!matches) {
                            continue;
                        }
                    } else {
                        Feature feature = (Feature)iterator.next();
                        switch (feature) {
                            case PENDING_REQUESTS:
                                break;
                            default:
                                continue;
                        }
                    }
                    // The whole pass, from loading the requests to handling them, runs while
                    // holding ProcessedRequests.LOCK.
                    synchronized (ProcessedRequests.LOCK) {
                        TraceLog.trace();
                        // Requests come from a HashSet, so the order in which they are handled is
                        // not defined.
                        for (StoredRequest request : (HashSet<StoredRequest>)RequestStore.loadRequests(context)) {
                            ArrayList processedIds = ProcessedRequests.ids;
                            if (processedIds.contains(request.getId())) {
                                TraceLog.trace();
                                continue;
                            }
                            TraceLog.trace();
                            new RequestHandlers();
                            RequestResult result = RequestHandlers.forType(request.getType()).handle(context, request.getPayload(), request.getId());
                            result.getClass();
                            int seed = RequestResult.flowSeed;
                            // mixed equals seed + 0x37, since XOR plus twice the AND is the sum.
                            int mixed = (seed ^ 0x37) + ((seed & 0x37) << 1);
                            RequestResult.flowState = mixed % 128;
                            if (mixed % 2 != 0) {
                                throw null;
                            }
                            // A failed result removes the id from the saved id list under
                            // RequestStore.LOCK but does not record it as processed. A successful
                            // result is recorded, so a later match in this run skips it, and then
                            // its follow-up is started.
                            if (!result.successful) {
                                Long id = request.getId();
                                synchronized (RequestStore.LOCK) {
                                    List<Long> ids = RequestStore.loadRequestIds(context);
                                    ids.remove(id);
                                    RequestStore.saveRequestIds(context, ids);
                                }
                            } else {
                                processedIds.add(Long.valueOf(request.getId()));
                                result.getFollowUp().start(context);
                            }
                            // A notice is shown for either outcome whenever the result carries
                            // one.
                            if (result.getNotice() != null) {
                                NoticeCenter.Holder.getInstance().show(context, result.getNotice(), true);
                            }
                        }
                    }
                }
                int exit = NfcWalletController.flowCursor + 11;
                NfcWalletController.flowCounter = exit % 128;
                if (exit % 2 == 0) {
                    throw null;
                }
                return;
            }
            default: {
                StartupTasks.Task.execute((StartupTasks.Task)first, (Context)second);
                return;
            }
        }
    }

    /**
     * The arguments come as second then first, the reverse of the general constructor's order, but
     * the fields end up as case 4 reads them: first holds the paRes string and second holds the
     * webview.
     */
    public SwitchRunnable2(OnlinePaymentWebview second, String first) {
        type = 4;
        this.second = second;
        this.first = first;
    }
}
