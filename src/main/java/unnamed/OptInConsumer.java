/*
 * Runs one of two actions on a value, chosen by the kind fixed at construction. Kind 0 passes the
 * value, as a Configuration, to a helper together with the context. Any other kind treats the
 * value as an SdkCore and performs a data-collection opt-in. That path clears the opt-out and
 * forget-me preferences, starts tracking, and forwards the current activity to the activity
 * tracker unless an exclusion matches it. It then starts reporting, refreshes the enabled web view
 * bridges, records the API use and logs the outcome with the user ID.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.webkit.WebView;

import com.solraren.android.internal.features.initialize.SolrarenModule;

import java.util.Iterator;
import java.util.Map;

public final class OptInConsumer implements ValueConsumer {

    public final int kind;
    public final Context context;

    public OptInConsumer(final Context context, final int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        Context context = this.context;
        switch (kind) {
            case 0:
                androidx.fragment.app.f.h((androidx.fragment.app.f) context, (Configuration) value);
                return;
            default: {
                SdkCore event = (SdkCore) value;
                TaggedLogger earlyLogger = CsLogger.logger;
                // Writes false under optout_data_collection in the cs_app preferences before any
                // service is started.
                new PrefsStore(context, "cs_app").putBoolean("optout_data_collection", false);
                SolrarenModule appModule = SolrarenModule.a(context.getApplicationContext());
                appModule.getClass();
                SolrarenModule.f().putBoolean(PreferenceKey.FORGET_ME, false);
                // Tracking is started before the current activity is handed to the activity
                // tracker below.
                EventHub.getInstance((Application) context.getApplicationContext()).trackingService.start();
                // This step is skipped when no tracker is registered, and also when there is no
                // current activity.
                if (TrackerRegistry.current != null) {
                    SolrarenModule module = SolrarenModule.a(context);
                    module.getClass();
                    Activity activity = SolrarenModule.d().a();
                    if (activity != null) {
                        ActivityTracker tracker = TrackerRegistry.current.activityTracker;
                        tracker.getClass();
                        Iterator<Criterion<Activity>> iterator = tracker.exclusions.iterator();
                        // The activity is handed on only when no exclusion matches it
                        do {
                            if (!iterator.hasNext()) {
                                tracker.activityHandler.accept(activity);
                                break;
                            }
                        } while (!iterator.next().test(activity));
                    }
                }
                EventHub.getInstance((Application) context.getApplicationContext()).reportingService.start();
                WebViewRegistry.instance.getClass();
                for (Map.Entry<WebView, WebViewBridge> entry : WebViewRegistry.bridges.entrySet()) {
                    WebViewBridge bridge = entry.getValue();
                    // Bridges that are not enabled are left unchanged.
                    if (bridge.isEnabled()) {
                        bridge.handler.refresh();
                    }
                }

                Application application = SdkFacade.application;
                SdkFacade.trackApiUsage("opt_in");
                String userId = event.config.identity.getUserId();
                TaggedLogger logger = CsLogger.logger;
                // A null user ID only changes the log message to a failure showing UNKNOWN; none
                // of the steps above are undone.
                if (userId != null) {
                    logger.getClass();
                    TaggedLogger.logFormatted("Opt-in successful. User ID: %s", new Object[]{userId});
                    return;
                }
                logger.getClass();
                TaggedLogger.logFormatted("Opt-in failed. User ID: %s", new Object[]{"UNKNOWN"});
                return;
            }
        }
    }
}
