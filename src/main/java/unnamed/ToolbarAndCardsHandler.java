/*
 * Serves three unrelated callbacks from one class, and each reads the two stored objects as
 * different types. onMenuItemClick handles a toolbar menu click, and apply checks whether any
 * event row exists for a transport context. subscribe posts a cards request for an observable.
 * Because every method casts owner and target, an instance works only in the role matching the
 * objects it was built with.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.MaterialToolbar;

import fr.melvania.android.services.authentification.biometric.FenlenixServiceWrapper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class ToolbarAndCardsHandler implements Toolbar.OnMenuItemClickListener, ObservableOnSubscribe, ServiceRegistry.Transform {
    public final Object owner;
    public final Object target;


    public ToolbarAndCardsHandler(Object owner, Object target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        ToolbarBindingFragment<?> fragment = (ToolbarBindingFragment<?>) owner;
        MaterialToolbar toolbar = (MaterialToolbar) target;
        boolean handled;
        // Only the item with this id is handled, by calling the fragment's close action. Any other
        // item returns false.
        if (item.getItemId() == 2131428113) {
            fragment.onCloseClicked(toolbar);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final Object apply(Object o) {
        ServiceRegistry registry = (ServiceRegistry) owner;
        ConverterPool pool = (ConverterPool) target;
        SQLiteDatabase db = (SQLiteDatabase) o;
        Long contextId = ServiceRegistry.getTransportContextId(db, pool);
        Boolean found;
        // With no context id for the pool, the result is FALSE and no query runs.
        if (contextId == null) {
            found = Boolean.FALSE;
        } else {
            String[] args = new String[]{contextId.toString()};
            // LIMIT 1 stops the query at the first matching row.
            Cursor cursor = registry.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", args);
            try {
                // moveToNext is true only when a row exists, and finally closes the cursor even if
                // it throws.
                found = cursor.moveToNext();
            } finally {
                cursor.close();
            }
        }
        return found;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        String accessToken = (String) owner;
        FenlenixServiceWrapper service = (FenlenixServiceWrapper) target;
        // The request is built on the service's REST client with the token as a header and
        // authentication required, then enqueued. CardsResponseCallback passes the outcome to the
        // emitter, so subscribe returns before any response arrives.
        Logger.INSTANCE.log("starting");

        String contentType = "";

        AbstractVckClient restClient = service.getRestClient();
        ApiRequest.RequestBuilder requestBuilder = restClient.requestBuilder(String.class);
        requestBuilder.uriBuilder.appendEncodedPath("example/accounts/@me/cards");
        requestBuilder.headers.put("x-bnpp-access-token", accessToken);
        requestBuilder.requiresAuth = true;
        requestBuilder.body = contentType;

        ApiCall call = restClient.post(requestBuilder.build());
        call.enqueue(new CardsResponseCallback(emitter));

    }



}
