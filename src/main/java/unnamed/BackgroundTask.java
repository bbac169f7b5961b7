/*
 * Runnable that runs one of six jobs chosen by kind, casting its three untyped arguments to the
 * types that job needs. Kind 0 reads the limit-ad-tracking status, saves it in preferences as
 * text, and passes it to ConsentManager.updateAdTracking only on the first save or when it
 * changes. Kind 3 moves a cards pager to a given card's page. Kind 4 records a block reason and
 * then sends a consent notification. Kinds 1, 2 and every other value forward their arguments to a
 * static helper. The argument order must match the casts of the chosen kind.
 */
package unnamed;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.TraceMetric;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

import fr.melvania.android.model.cards.Card;
import fr.melvania.android.ui.cards.CardsOverview;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class BackgroundTask implements Runnable {

    /**
     * Selects the branch in run(); any value other than 0 to 4 falls to the default branch.
     */
    public final int kind;
    /**
     * first, second and third are only cast inside run(), so arguments of the wrong type fail with
     * ClassCastException when the task runs, not when it is built.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public BackgroundTask(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                ConsentManager consentManager = (ConsentManager) first;
                Context context = (Context) second;
                JSONObject jSONObject = (JSONObject) third;
                OTLogger.a(4, "GoogleAdInfo", "Getting AdvertisingIdClient info in BG thread");
                try {
                    // Blocking lookup through Google Play services; an exception from it reaches
                    // the catch below before anything is saved.
                    boolean isLimitAdTrackingEnabled = AdvertisingIdClient.getAdvertisingIdInfo(context).isLimitAdTrackingEnabled();
                    OtPreferenceManager otPreferenceManager = new OtPreferenceManager(context);
                    // The flag is stored as the text "true" or "false"; the empty default means
                    // nothing has been saved yet.
                    String string = otPreferenceManager.getActivePreferences().getString("OT_IS_LIMIT_AD_TRACKING_ENABLED", "");
                    if (StringUtils4.isNullOrEmpty(string)) {
                        otPreferenceManager.getActivePreferences().edit().putString("OT_IS_LIMIT_AD_TRACKING_ENABLED", Boolean.toString(isLimitAdTrackingEnabled)).apply();
                        OTLogger.a(4, "GoogleAdInfo", "Saving Google Ad isLimitAdTrackingEnabled, value = " + isLimitAdTrackingEnabled);
                    } else if (Boolean.parseBoolean(string) == isLimitAdTrackingEnabled) {
                        OTLogger.a(4, "GoogleAdInfo", "Google Ad isLimitAdTrackingEnabled status not changed.");
                        return;
                    } else {
                        otPreferenceManager.getActivePreferences().edit().putString("OT_IS_LIMIT_AD_TRACKING_ENABLED", Boolean.toString(isLimitAdTrackingEnabled)).apply();
                        OTLogger.a(4, "GoogleAdInfo", "Updating Google Ad isLimitAdTrackingEnabled, value = " + isLimitAdTrackingEnabled);
                    }
                    ConsentManager.updateAdTracking(context, jSONObject, isLimitAdTrackingEnabled);
                } catch (Exception e) {
                    LogUtils.logException(e, new StringBuilder("Error on saveAndConsentLogGooglePermissionState. Error = "), 6, "GoogleAdInfo");
                }
                return;
            }
            case 1:
                Utils.e((Callable) first, (Executor) second, (TaskCompletionSource) third);
                return;
            case 2:
                TransportManager.f((TransportManager) first, (TraceMetric) second, (ApplicationProcessState) third);
                return;
            case 3: {
                CardsPagerAdapter cardsPagerAdapter = (CardsPagerAdapter) first;
                Card card = (Card) second;
                OverviewHost overviewHost = (CardsOverview) third;
                // indexOf gives -1 when the card is not in the adapter's list; the check below
                // then leaves the pager alone.
                int indexOf = cardsPagerAdapter.cards.indexOf(card);
                int initialIndex = CardsOverview.initialIndex;
                ViewDataBinding viewDataBinding = overviewHost.binding;
                int currentItem = ((CardsOverviewBinding) viewDataBinding).pager.getCurrentItem();
                // setCurrentItem is called only when the page really differs, so showing the
                // current card again changes nothing.
                if (indexOf >= 0 && currentItem != indexOf) {
                    ViewDataBinding viewDataBinding2 = overviewHost.binding;
                    ((CardsOverviewBinding) viewDataBinding2).pager.setCurrentItem(indexOf);
                }
                return;
            }
            case 4: {
                PageCacheManager.PageCacheSession pageCacheSession = (PageCacheManager.PageCacheSession) first;
                Context context2 = (Context) second;
                BlockReason blockReason = (BlockReason) third;
                boolean initialized = PageCacheManager.PageCacheSession.initialized;
                // Advances the static counters of the session class, kept modulo 128; the parity
                // of the step picks which branch runs.
                int step = PageCacheManager.PageCacheSession.stateIndex + 83;
                PageCacheManager.PageCacheSession.callCounter = step % 128;
                int parity = step % 2;
                ConsentNotifier consentNotifier = pageCacheSession.tracker;
                ConsentRecorder consentRecorder = pageCacheSession.loader;
                if (parity == 0) {
                    consentRecorder.record(context2, blockReason);
                    consentNotifier.notifyConsent();
                    throw null;
                }
                consentRecorder.record(context2, blockReason);
                consentNotifier.notifyConsent();
                return;
            }
            default:
                // Every kind other than 0 to 4 ends here, so such a task must carry the callback,
                // listener and result in that order.
                BiometricAuthCallback.deliverError((BiometricAuthCallback) first, (ResultListener2) second, (CancelledResult) third);
                return;
        }
    }
}
