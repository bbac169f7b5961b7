/*
 * Adapts one stored target object to six unrelated callback interfaces. Each callback casts target
 * to the one type it expects, so an instance works only for the callback that matches what the
 * constructor received, and any other call fails with ClassCastException. The callbacks do six
 * jobs: clear dropped log events and stamp the upload time in SQLite, title tabs, clamp a curve's
 * output, forward a remote-config failure, launch a PDF export from a menu item, and post an
 * app-instance registration for an observable. They share no state beyond target.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.perf.config.RemoteConfigManager;

import fr.melvania.android.services.authentification.biometric.FenlenixServiceWrapper;
import fr.melvania.android.ui.FinancialRequestStep2;
import fr.melvania.android.ui.document.EDocumentPDF;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import org.json.JSONException;
import org.json.JSONObject;

public final class CallbackDispatcher3 implements DoubleTransform, ServiceRegistry.Transform, OnFailureListener, ObservableOnSubscribe, TabLayoutMediator.TabConfigurationStrategy, Toolbar.OnMenuItemClickListener {
    public final Object target;
    public CallbackDispatcher3(Object context) {
        this.target = context;
    }

    @Override
    public final Object apply(Object db) {
        ServiceRegistry store = (ServiceRegistry) target;
        SQLiteDatabase database = (SQLiteDatabase) db;
        // A null target makes getClass throw NullPointerException here, before any SQL runs.
        store.getClass();
        // The two statements run in this order. The second stamps last_metrics_upload_ms with
        // the store's wall clock.
        database.compileStatement("DELETE FROM log_event_dropped").execute();
        // The clock value is concatenated into the SQL text. The method returns null because this
        // transform has no result.
        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.wallClock.now()).execute();
        return null;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        FinancialRequestStep2 view = (FinancialRequestStep2) target;
        // Position 1 gets one title, and every other position, including 0, gets the other.
        if (position == 1) {
            tab.a(view.getString(2132083785));
        } else {
            tab.a(view.getString(2132083897));
        }
    }

    @Override
    public final double apply2(double value) {
        ClampedTransferCurve scale = (ClampedTransferCurve) target;
        // Clamps the curve's output into [lower, upper]. With bounds 0 and 1, an output of 1.3
        // becomes 1.0 and -0.2 becomes 0.0.
        return kotlin.ranges.RangesKt.coerceIn(scale.curve.apply2(value), scale.lower, scale.upper);
    }

    @Override
    public final void onFailure(Exception exception) {
        RemoteConfigManager obj = (RemoteConfigManager) target;
        RemoteConfigManager.b(obj, exception);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        EDocumentPDF doc = (EDocumentPDF) target;
        int id = item.getItemId();
        boolean handled = false;
        // Only this item id is consumed, and any other returns false.
        if (id == 2131428282) {
            byte[] bytes = doc.getPdfBytes();
            // The launch happens only for non-empty PDF bytes, yet the click still counts as
            // handled.
            if ((bytes == null || bytes.length == 0) == false) {
                // A null title still yields the name null.pdf, through string concatenation.
                String path = doc.getArgs().getTitle() + ".pdf";
                doc.getActivityLauncher().launch(path);
            }
            handled = true;
        }
        return handled;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        FenlenixServiceWrapper service = (FenlenixServiceWrapper) target;
        Logger2.debug("starting");
        JSONObject object = new JSONObject();
        try {
            // If put fails, the error is logged and the request below is still sent, without an
            // id.
            object.put("id", AppUtils.getAppInstanceId());
        } catch (JSONException exc) {
            Logger2.error(exc, "registerAppInstance response cannot be parsed");
        }

        AbstractVckClient base = service.getRestClient();
        ApiRequest.RequestBuilder builder = base.requestBuilder(JSONObject.class);
        builder.uriBuilder.appendEncodedPath("usermanager/users/@me/appinstances");
        builder.requiresAuth = true;
        builder.body = object;
        ApiRequest request = builder.build();
        // Nothing is emitted here: the emitter goes to RegisterAppInstanceCallback, which receives
        // the outcome of the post.
        base.post(request).enqueue(new RegisterAppInstanceCallback(emitter));
    }
}
