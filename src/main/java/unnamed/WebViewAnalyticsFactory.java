/*
 * Builds the two WebView analytics objects, a WebViewEventHandler and a WebViewProcessor, from
 * global singletons. Both methods share one ScreenViewTracker and one EventFilter held in fields.
 * The tracker is created on first need from the PreferencesStore returned by SolrarenModule.f(),
 * and the filter wraps that tracker, so later calls reuse both. Each method returns null when
 * EventHub.instance is missing, or for the processor also RuntimeModule.instance.
 * Intrinsics.checkNotNull throws NullPointerException when the tracker cannot be created.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.solraren.android.internal.features.initialize.SolrarenModule;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewAnalyticsFactory {
    /**
     * Built from analyticsProcessor once it exists and kept, so both factory methods reuse it
     * instead of wrapping the tracker again.
     */
    public EventFilter cachedEventProcessor;
    /**
     * Created from the SolrarenModule preferences store when first needed; stays null while
     * SolrarenModule.b is null or f() returns null.
     */
    public ScreenViewTracker analyticsProcessor;
    /**
     * Kotlin lazy in its default synchronized mode, so the ScreenViewState is built once on first
     * use and shared by every processor this factory creates.
     */
    public final Lazy screenViewStateLazy = LazyKt.lazy(ScreenViewStateProvider.INSTANCE);

    /**
     * Returns null when EventHub.instance is absent; otherwise the handler gets the events
     * builders factory, the listener-finder and SessionReplay supplier singletons, and the shared
     * filter and tracker.
     */
    public final WebViewEventHandler createSessionRecorder() {
        EventHub appModule = EventHub.instance;
        if (appModule != null) {
            BuilderFactory eventsBuildersFactory = appModule.eventsBuildersFactory;
            Intrinsics.checkNotNullExpressionValue(eventsBuildersFactory, "appModule.eventsBuildersFactory");
            FirstListenerFinder firstListenerFinder = FirstListenerFinder.INSTANCE;
            EventsBuildersProvider eventsBuildersProvider = EventsBuildersProvider.INSTANCE;
            EventFilter eventFilter = this.cachedEventProcessor;
            // The filter is built only when a tracker exists; if none can be made,
            // cachedEventProcessor stays null and checkNotNull below throws.
            if (eventFilter == null) {
                ScreenViewTracker screenViewFeature = this.analyticsProcessor;
                if (screenViewFeature == null) {
                    if (SolrarenModule.b != null) {
                        PreferencesStore preferencesStore = SolrarenModule.f();
                        if (preferencesStore != null) {
                            screenViewFeature = new ScreenViewTracker(preferencesStore);
                            this.analyticsProcessor = screenViewFeature;
                        }
                    }
                    // Re-reading the field covers both a tracker just created and one left by an
                    // earlier call.
                    screenViewFeature = this.analyticsProcessor;
                }
                if (screenViewFeature != null) {
                    eventFilter = new EventFilter(screenViewFeature);
                    this.cachedEventProcessor = eventFilter;
                }
                eventFilter = this.cachedEventProcessor;
            }
            Intrinsics.checkNotNull(eventFilter);
            // Read again after the filter step so the handler gets the same tracker the filter
            // wraps; in this class a filter is only built after the tracker field is set.
            ScreenViewTracker screenViewFeature2 = this.analyticsProcessor;
            if (screenViewFeature2 == null) {
                if (SolrarenModule.b != null) {
                    PreferencesStore preferencesStore2 = SolrarenModule.f();
                    if (preferencesStore2 != null) {
                        this.analyticsProcessor = new ScreenViewTracker(preferencesStore2);
                    }
                }
                screenViewFeature2 = this.analyticsProcessor;
            }
            Intrinsics.checkNotNull(screenViewFeature2);
            return new WebViewEventHandler(eventsBuildersFactory, firstListenerFinder, eventsBuildersProvider, eventFilter, screenViewFeature2);
        }
        return null;
    }

    /**
     * Needs both EventHub.instance and RuntimeModule.instance; if either is null, no processor is
     * built and null is returned.
     */
    public final WebViewProcessor createWebViewProcessor(WebView webView, Activity activity) {
        Intrinsics.checkNotNullParameter(webView, "webView");
        Intrinsics.checkNotNullParameter(activity, "activity");
        WebViewProcessor webViewProcessor = null;
        EventHub eventHub = EventHub.instance;
        RuntimeModule runtimeModule = RuntimeModule.instance;
        if (eventHub != null && runtimeModule != null) {
            Object processorCompanion = WebViewProcessor.companion;
            Looper mainLooper = Looper.getMainLooper();
            // A Handler on the main looper lets the processor post its work to the UI thread
            // whatever thread this method runs on.
            Handler handler = new Handler(mainLooper);
            AbstractScreenChangeHandler screenChangedCallback = runtimeModule.screenViewController.screenChangeHandler;
            Intrinsics.checkNotNullExpressionValue(screenChangedCallback, "runtimeModule.screenView\u2026ler.screenChangedCallback");
            // getValue builds the state on the first call and returns the same instance
            // afterwards.
            ScreenViewState screenViewState = (ScreenViewState) this.screenViewStateLazy.getValue();
            QueueSupplier queueSupplier = eventHub.eventsBuildersReservoir;
            Intrinsics.checkNotNullExpressionValue(queueSupplier, "appModule.eventsBuildersReservoir");
            BuilderFactory builderFactory = eventHub.eventsBuildersFactory;
            Intrinsics.checkNotNullExpressionValue(builderFactory, "appModule.eventsBuildersFactory");
            // Same lazy creation of tracker and filter as in createSessionRecorder, so both
            // methods share the instances and either call order works.
            EventFilter eventFilter = this.cachedEventProcessor;
            if (eventFilter == null) {
                ScreenViewTracker screenViewFeature = this.analyticsProcessor;
                if (screenViewFeature == null) {
                    if (SolrarenModule.b != null) {
                        PreferencesStore preferencesStore = SolrarenModule.f();
                        if (preferencesStore != null) {
                            screenViewFeature = new ScreenViewTracker(preferencesStore);
                            this.analyticsProcessor = screenViewFeature;
                        }
                    }
                    screenViewFeature = this.analyticsProcessor;
                }
                if (screenViewFeature != null) {
                    eventFilter = new EventFilter(screenViewFeature);
                    this.cachedEventProcessor = eventFilter;
                }
                eventFilter = this.cachedEventProcessor;
            }
            Intrinsics.checkNotNull(eventFilter);
            ScreenViewTracker screenViewFeature2 = this.analyticsProcessor;
            if (screenViewFeature2 == null) {
                if (SolrarenModule.b != null) {
                    PreferencesStore preferencesStore2 = SolrarenModule.f();
                    if (preferencesStore2 != null) {
                        this.analyticsProcessor = new ScreenViewTracker(preferencesStore2);
                    }
                }
                screenViewFeature2 = this.analyticsProcessor;
            }
            Intrinsics.checkNotNull(screenViewFeature2);
            Object loggerReference = TaggedLogger.logger;
            TaggedLogger taggedLogger = new TaggedLogger("WebViewAnalyticsEventProcessor");
            webViewProcessor = new WebViewProcessor(activity, handler, webView, screenChangedCallback, screenViewState, queueSupplier, builderFactory, eventFilter, screenViewFeature2, taggedLogger);
        }
        return webViewProcessor;
    }
}
