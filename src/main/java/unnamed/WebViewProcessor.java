package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.webkit.WebView;

/**
 * The screen-analytics SDK's processor of one web view's analytics events: the web view and its
 * activity, the main thread's handler, the screen change handler and state, the events builders
 * with their reservoir, the per-screen event filter and the screen view tracker
 * (WebViewAnalyticsFactory makes it).
 */
public final class WebViewProcessor {
    public static final Object companion = new Object();

    public final Activity activity;
    public final Handler handler;
    public final WebView webView;
    public final AbstractScreenChangeHandler screenChangedCallback;
    public final ScreenViewState screenViewState;
    public final QueueSupplier eventsBuildersReservoir;
    public final BuilderFactory eventsBuildersFactory;
    public final EventFilter eventFilter;
    public final ScreenViewTracker screenViewTracker;
    public final TaggedLogger logger;

    public WebViewProcessor(Activity activity, Handler handler, WebView webView,
            AbstractScreenChangeHandler screenChangedCallback, ScreenViewState screenViewState,
            QueueSupplier eventsBuildersReservoir, BuilderFactory eventsBuildersFactory, EventFilter eventFilter,
            ScreenViewTracker screenViewTracker, TaggedLogger logger) {
        this.activity = activity;
        this.handler = handler;
        this.webView = webView;
        this.screenChangedCallback = screenChangedCallback;
        this.screenViewState = screenViewState;
        this.eventsBuildersReservoir = eventsBuildersReservoir;
        this.eventsBuildersFactory = eventsBuildersFactory;
        this.eventFilter = eventFilter;
        this.screenViewTracker = screenViewTracker;
        this.logger = logger;
    }
}
