/*
 * Sends the five FIDO UAF server calls (registration and authentication start and finish, plus
 * deregistration) through Retrofit, taking the host from fidoData's base domain URL and each path
 * from its endpoint config. Every send method builds an Observable, cancels any request still held
 * in the static pendingSubscription, then subscribes on the io scheduler and observes on the main
 * thread through HyprObserver. HyprObserver passes a successful body to the callback as a
 * JsonObject, or sends a failure through handleSubscribeError, which always ends in
 * callback.onFail. Because pendingSubscription is static, all adapter instances share it, and
 * onDestroy cancels whichever request is pending.
 */
package com.mirinix.hyprandroidcommon.relyingpartyadapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerConfBaseResponse;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerConfGetResponse;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerErrorResponse;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprUafFidoData;

import java.lang.ref.WeakReference;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

@Keep
public final class HyprUafRelyingPartyAdapter extends BaseFidoRelyingPartyAdapter {
    private static final long serialVersionUID = 42L;
    /**
     * Per-instance tag; the static error handler reaches it through getLogTag, so it needs an
     * adapter instance.
     */
    private final String logTag = "HYPR_CM_" + HyprUafRelyingPartyAdapter.class.getSimpleName();
    /**
     * Shared by every instance, so at most one request is tracked at a time: any send call or any
     * onDestroy cancels the request in flight, even one started by another adapter.
     */
    private static Disposable pendingSubscription;
    /**
     * Supplies the base domain URL and the endpoint paths that every send method uses.
     */
    private HyprUafFidoData fidoData;

    public HyprUafRelyingPartyAdapter(HyprUafFidoData fidoData) {
        this.fidoData = fidoData;
    }

    @Override
    public final void sendRegistrationRequest(Activity activity,
                                              BaseJsonObjectCallback callback,
                                              JsonObject requestBody) throws HyprException {
        // The path comes from the endpoint config at call time and is resolved against the base
        // domain URL; nothing goes over the network until the subscribe below.
        Observable<ServerConfGetResponse> observable = RetrofitGenerator
                .getInstance(activity, fidoData.getBaseDomainUrl())
                .getRetrofitEndpoints()
                .registrationRequest(fidoData.getApiEndpoints().getRegInitEndpoint(), requestBody);

        // Cancel the earlier request first so that its observer is disposed and cannot deliver a
        // late result; for example, an unfinished registration call is dropped with no callback
        // when this one starts.
        if (pendingSubscription != null && !pendingSubscription.isDisposed()) {
            pendingSubscription.dispose();
        }
        pendingSubscription = null;
        // Network work runs on the io scheduler and results arrive on the main thread;
        // subscribeWith returns the observer itself, which is the Disposable kept for later
        // cancellation.
        pendingSubscription = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HyprObserver<ServerConfGetResponse>(activity, callback));
    }

    @Override
    public final void sendRegistrationResponse(final Activity activity,
                                               final BaseJsonObjectCallback callback,
                                               JsonObject requestBody) throws HyprException {
        // Same pattern as the start step, but the completion response is read as the base response
        // type, which still provides toJsonObject for the callback.
        Observable<ServerConfBaseResponse> observable = RetrofitGenerator
                .getInstance(activity, fidoData.getBaseDomainUrl())
                .getRetrofitEndpoints()
                .registrationResponse(fidoData.getApiEndpoints().getRegCompleteEndpoint(), requestBody);

        if (pendingSubscription != null && !pendingSubscription.isDisposed()) {
            pendingSubscription.dispose();
        }
        pendingSubscription = null;
        pendingSubscription = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HyprObserver<ServerConfBaseResponse>(activity, callback));
    }

    @Override
    public final void sendAuthenticationRequest(final Activity activity,
                                                final BaseJsonObjectCallback callback,
                                                JsonObject requestBody) throws HyprException {
        // Authentication start mirrors registration start, using the auth-init path.
        Observable<ServerConfGetResponse> observable = RetrofitGenerator
                .getInstance(activity, fidoData.getBaseDomainUrl())
                .getRetrofitEndpoints()
                .authenticationRequest(fidoData.getApiEndpoints().getAuthInitEndpoint(), requestBody);

        if (pendingSubscription != null && !pendingSubscription.isDisposed()) {
            pendingSubscription.dispose();
        }
        pendingSubscription = null;
        pendingSubscription = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HyprObserver<ServerConfGetResponse>(activity, callback));
    }

    @Override
    public final void sendAuthenticationResponse(final Activity activity,
                                                 final BaseJsonObjectCallback callback,
                                                 JsonObject requestBody) throws HyprException {
        // Authentication finish uses the auth-complete path and the base response type.
        Observable<ServerConfBaseResponse> observable = RetrofitGenerator
                .getInstance(activity, fidoData.getBaseDomainUrl())
                .getRetrofitEndpoints()
                .authenticationResponse(fidoData.getApiEndpoints().getAuthCompleteEndpoint(), requestBody);

        if (pendingSubscription != null && !pendingSubscription.isDisposed()) {
            pendingSubscription.dispose();
        }
        pendingSubscription = null;
        pendingSubscription = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HyprObserver<ServerConfBaseResponse>(activity, callback));
    }

    @Override
    public final void sendDeregisterRequest(Activity activity,
                                            final BaseJsonObjectCallback callback,
                                            JsonObject requestBody) throws HyprException {
        // Deregistration is read as the same response type as the start steps.
        Observable<ServerConfGetResponse> observable = RetrofitGenerator
                .getInstance(activity, fidoData.getBaseDomainUrl())
                .getRetrofitEndpoints()
                .deregisterRequest(fidoData.getApiEndpoints().getDeregEndpoint(), requestBody);

        if (pendingSubscription != null && !pendingSubscription.isDisposed()) {
            pendingSubscription.dispose();
        }
        pendingSubscription = null;
        pendingSubscription = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HyprObserver<ServerConfGetResponse>(activity, callback));
    }

    /**
     * Delivers the server response or error to the callback on the UI thread.
     */
    private class HyprObserver<T extends ServerConfBaseResponse> extends DisposableObserver<T> {
        /**
         * Held weakly so that a pending request does not keep a finished Activity alive; once it
         * has been collected, results are dropped and the callback never runs.
         */
        final WeakReference<Activity> context;
        final BaseJsonObjectCallback callback;

        HyprObserver(Activity context, BaseJsonObjectCallback callback) {
            this.context = new WeakReference<>(context);
            this.callback = callback;
        }

        @Override
        public void onNext(T t) {
            if (context.get() == null) {
                return;
            }
            // Because of observeOn(mainThread) this already runs on the UI thread, where
            // runOnUiThread executes the action at once.
            context.get().runOnUiThread(() -> callback.onSuccess(t.toJsonObject()));
        }

        @Override
        public void onError(Throwable e) {
            if (context.get() == null) {
                return;
            }

            // Passes this adapter to the static handler so that its log tag is used.
            context.get().runOnUiThread(() -> handleSubscribeError(HyprUafRelyingPartyAdapter.this, context.get(), callback, e));
        }

        /**
         * Nothing to do on completion; the single response is handled in onNext.
         */
        @Override
        public void onComplete() {
        }
    }

    /**
     * Builds a generic server-error result with the localized message and a contact-support
     * action, and always reports it through callback.onFail. For an HttpException the extra info
     * starts as the exception's text and is replaced by the server's error body when that body
     * parses. For example, a body with title A, detail B and type C gives "A\n  B\n  C". A failure
     * while reading or parsing the body is logged and leaves the exception text in place. Other
     * throwables get no extra info set here.
     */
    public static void handleSubscribeError(HyprUafRelyingPartyAdapter relyingPartyAdapter,
                                            Context context,
                                            final BaseJsonObjectCallback callback,
                                            Throwable throwable) {
        // Logging happens only when App.isShowRelease allows it for this flag value.
        if (App.isShowRelease(context, 66049L)) {
            Log.e(getLogTag(relyingPartyAdapter), "onSubscribeError error", throwable);
        }
        HyprStatusResult statusResult = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1002, "Server Error", 4060,
                context.getString(R.string.hypr_error_display_server_error), HyprStatusResult.ResolveAction.CONTACT_SUPPORT);
        if (throwable != null && throwable instanceof HttpException) {
            statusResult.setExtraInfo(throwable.toString());
            try {
                HttpException ex = (HttpException) throwable;
                ServerErrorResponse response;
                Gson gson = new Gson();
                // When there is no error body, the exception text stays as the extra info.
                ResponseBody errorBody = ex.response().errorBody();
                if (errorBody != null) {
                    response = gson.fromJson(errorBody.string(),
                            ServerErrorResponse.class);
                    String jsonStr = response.getTitle()
                            + "\n  "
                            + response.getDetail()
                            + "\n  "
                            + response.getType();
                    statusResult.setExtraInfo(jsonStr);
                }
            } catch (Exception e) {
                if (App.isShowRelease(context, 66049L)) {
                    Log.e(getLogTag(relyingPartyAdapter), "onSubscribeError exception", e);
                }
            }
        }
        callback.onFail(statusResult);
    }

    /**
     * Static accessor for the instance log tag; the adapter passed in must be non-null.
     */
    public static String getLogTag(HyprUafRelyingPartyAdapter relyingPartyAdapter) {
        return relyingPartyAdapter.logTag;
    }

    /**
     * Takes no action when deregistration completes.
     */
    @Override
    public final void onDeregisterComplete() {
    }

    /**
     * Takes no action when deregistration fails.
     */
    @Override
    public final void onDeregisterFail() {
    }

    /**
     * Disposes the shared pending request if it is still live and clears the field in every case.
     * Because the field is static, this also stops a request started by another adapter instance.
     */
    @Override
    public final void onDestroy() {
        Disposable disposable = pendingSubscription;
        if (disposable != null) {
            if (disposable.isDisposed()) {
                pendingSubscription = null;
                return;
            }
            pendingSubscription.dispose();
        }
        pendingSubscription = null;
    }
}
