/*
 * Turns an activity's screen change into queued screen-view events. handleScreenChanged takes the
 * activity's content view and asks the caller's finder for a screen id. When an id comes back, it
 * writes the id, name and variables into the shared ScreenSession, fills a screen-view builder and
 * puts it in the queue of the handler's ScreenTrackState. If the feature flag is on and the
 * previous builder had a non-zero count, it queues an end-of-screen builder first. Every path ends
 * by clearing screenChanging.
 */
package unnamed;

import android.app.Activity;
import android.view.Window;
import android.widget.FrameLayout;

import com.solraren.android.internal.features.initialize.SolrarenModule;

public abstract class AbstractScreenChangeHandler {

    public final ContextProvider contextProvider;
    public final TaggedLogger logger;
    public final ScreenSession state;
    /** The labelling of screens by their views, if set. */
    public ViewLabelFunction viewConfig;
    public static final CustomVar[] EMPTY_ITEMS = new CustomVar[0];

    /**
     * Reset to false at the end of {@code handleScreenChanged}.
     */
    public boolean screenChanging = false;

    public AbstractScreenChangeHandler(ContextProvider contextProvider, TaggedLogger logger, ScreenSession state) {
        this.contextProvider = contextProvider;
        this.logger = logger;
        this.state = state;
    }

    public final void handleScreenChanged(Activity activity,
                                          UnaryFunction screenIdFinder,
                                          StringSupplier screenIdLogMessage,
                                          String screenName,
                                          CustomVar[] screenVariables,
                                          boolean values,
                                          Long timestamp) {
        Window window = activity.getWindow();
        TaggedLogger logger = this.logger;

        if (window != null) {
            FrameLayout contentLayout = (FrameLayout) window.findViewById(android.R.id.content);

            // The finder gets the content FrameLayout and must return a String or null. A null id
            // skips all recording, but screenChanging is still cleared below.
            String screenId = (String) screenIdFinder.invoke(contentLayout);

            if (screenId != null) {
                ScreenSession state = this.state;
                state.screenId = screenId;
                state.screenName = screenName;
                state.screenVariables = screenVariables;

                // Clamping 1 into the int range leaves 1, so every screen view built here gets
                // index 1.
                int numberOfScreenViews = (int) Math.max(Math.min(1L, (long) Integer.MAX_VALUE), (long) Integer.MIN_VALUE);
                // Only an ActivityScreenChangeHandler can run this path; any other subclass fails
                // this cast with ClassCastException once an id is found.
                ActivityScreenChangeHandler handler = (ActivityScreenChangeHandler) this;
                BuilderFactory builders = handler.builders;
                ScreenViewEvent.Builder screenBuilder = (ScreenViewEvent.Builder) builders.builderFor(4, screenId);
                screenBuilder.screenIndex = numberOfScreenViews;
                screenBuilder.screenName = screenName;
                screenBuilder.customVars = screenVariables;
                screenBuilder.enabled = values;
                // A null timestamp keeps the timestamp the builder already holds, and that value
                // is the one stored under SCREEN_TIMESTAMP below.
                if (timestamp != null) {
                    screenBuilder.timestamp = timestamp;
                }
                ScreenTrackState screenState = handler.screenState;
                // The old builder is kept only to decide whether an end-of-screen event is due,
                // and the new one becomes current before anything is queued.
                ScreenViewEvent.Builder previousBuilder = screenState.currentBuilder;
                screenState.currentBuilder = screenBuilder;
                boolean endOfScreenViewEnabled = FeatureFlags.isEnabled(SolrarenModule.b, "endofscreenview_event");
                SettingsKey key = SettingsKey.SCREEN_TIMESTAMP;
                long screenTimestamp = screenBuilder.timestamp;
                screenState.timestamps.put(key, screenTimestamp);
                QueueSupplier queue = screenState.queue;
                // Queueing the end builder first puts it ahead of the new screen view, so the old
                // screen closes in the queue before the new one opens.
                if (endOfScreenViewEnabled && previousBuilder != null && previousBuilder.count != 0) {
                    queue.accept(builders.builderFor(24, screenId));
                }
                queue.accept(screenBuilder);
                logger.logAndReturn((String) screenIdLogMessage.get());
            }
        } else {
            logger.logTrace(
                    "[handleScreenChanged]: Was called for activity: [%s]  but the activity did not have a Window",
                    activity.getClass().getSimpleName());
        }
        this.screenChanging = false;
    }
}
