/*
 * Holds what a snapshot overlay needs and offers two operations: finding which scrollable view to
 * capture under the current root view group, and tearing the overlay down. The constructor builds
 * a coroutine scope from a job and the configured dispatcher, plus a lifecycle observer that is
 * handed this controller. detach cancels that scope, resets the scroll-view capture and recycler
 * capture use cases, and detaches the recycler's scroll listener.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solraren.android.analytics.internal.features.clientmode.ui.overlay.OverlayViewModel$currentSnapshotActivityLifecycleObserver$1;
import com.solraren.android.internal.features.initialize.SolrarenModule;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class OverlayController {
    public final StateStore layoutTracker;
    public final TaggedLogger logger = new TaggedLogger("OverlayViewModel");
    public final MutableValue2 overlayCallback;
    public final CaptureUseCase recyclerScroll;
    public final CoroutineScope scope;
    public final AssuranceStateStore sessionTracker;
    public final ScrollableViewFinder snapshotCapturer;
    public final EventStream<SnapshotEvent> snapshotFlow;
    public final ScrollViewCaptureUseCase snapshotState;
    public final SessionState viewHolder;
    public final OverlayEffectUseCase view;
    public final ViewState viewState;
    public final OverlayViewModel$currentSnapshotActivityLifecycleObserver$1 lifecycleObserver;

    public OverlayController(AssuranceStateStore sessionTracker, ScrollViewCaptureUseCase snapshotState, CaptureUseCase recyclerScroll, ViewState viewState, MutableValue2 overlayCallback, SessionState viewHolder, ScrollableViewFinder snapshotCapturer, StateStore layoutTracker, CaptureTrigger snapshotFlow, OverlayEffectUseCase view) {
        this.sessionTracker = sessionTracker;
        this.snapshotState = snapshotState;
        this.recyclerScroll = recyclerScroll;
        this.viewState = viewState;
        this.overlayCallback = overlayCallback;
        this.viewHolder = viewHolder;
        this.snapshotCapturer = snapshotCapturer;
        this.layoutTracker = layoutTracker;
        this.snapshotFlow = snapshotFlow;
        this.view = view;
        // The scope joins the job from AnalyticsService.createJob with the shared dispatcher, and
        // detach later cancels it through AnalyticsService.cancel.
        this.scope = ScopeFactory.create(AnalyticsService.createJob().plus(DispatcherConfig.dispatcher));
        // Built last, after every other field is assigned, because the observer is given this
        // controller.
        this.lifecycleObserver = new OverlayViewModel$currentSnapshotActivityLifecycleObserver$1(this);
    }

    /**
     * Searches the view group held by viewHolder. It returns a new Unknown result when that
     * reference is cleared or when the search gives null.
     */
    public final DecorViewResult captureSnapshot() {
        ViewGroup viewGroup = this.viewHolder.groupRef.get();
        DecorViewResult findScrollable;
        if (viewGroup != null) {
            ScrollableViewFinder scrollableViewFinder = this.snapshotCapturer;
            scrollableViewFinder.getClass();
            // With the long_snapshot flag off, no search runs and the shared Found instance is
            // returned at once.
            if (!FeatureFlags.isEnabled(SolrarenModule.b, "long_snapshot")) {
                findScrollable = DecorViewResult.Found.INSTANCE;
            } else {
                // Search again in the other mode when the first pass gives no usable view.
                findScrollable = scrollableViewFinder.findScrollable(viewGroup, true);
                // A first-pass result of any other DecorViewResult type is kept as it is, without
                // a second search.
                if (findScrollable instanceof DecorViewResult.Found || findScrollable instanceof DecorViewResult.Unknown) {
                    findScrollable = scrollableViewFinder.findScrollable(viewGroup, false);
                }
            }
            // A null result falls through to the Unknown result below.
            if (findScrollable != null) {
                return findScrollable;
            }
        }
        findScrollable = new DecorViewResult.Unknown();
        return findScrollable;
    }

    /**
     * Cancels the scope first. It then clears the capture flag and current job of the scroll-view
     * capture, and the pending snapshot, capture flag and scroll listener of the recycler capture.
     */
    public final void detach() {
        AnalyticsService.cancel(this.scope);
        ScrollViewCaptureUseCase scrollViewCaptureUseCase = this.snapshotState;
        ((AtomicBoolean) scrollViewCaptureUseCase.captureFlag.value).set(false);
        scrollViewCaptureUseCase.currentJob = null;
        CoroutineDispatcher coroutineDispatcher = DispatcherConfig.dispatcher;
        // The cancel coroutine runs on a new scope over the main dispatcher, not on this.scope,
        // which was cancelled just above.
        BaseScreen.launch$default(ScopeFactory.create(MainDispatcherHolder2.mainDispatcher), null, null, new CancelCaptureCoroutine(scrollViewCaptureUseCase, null), 3);
        CaptureUseCase captureUseCase = this.recyclerScroll;
        captureUseCase.pendingSnapshot = null;
        ((AtomicBoolean) captureUseCase.capturing.value).set(false);
        ScrollHelper.ScrollListenerHolder separatorScrollListener = captureUseCase.scrollListener;
        ParserResult parserResult = captureUseCase.owner;
        // Throws NullPointerException here when the recycler capture has no owner.
        parserResult.getClass();
        // The holder, its listener, the RecyclerView and the layout manager may each be missing.
        // Any null skips the f0 call, but the holder is still cleared below.
        if ((separatorScrollListener != null ? separatorScrollListener.listener : null) != null) {
            RecyclerView recyclerView = separatorScrollListener.viewRef.get();
            if (recyclerView != null) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    layoutManager.f0(separatorScrollListener.listener);
                }
            }
        }
        captureUseCase.scrollListener = null;
    }
}
