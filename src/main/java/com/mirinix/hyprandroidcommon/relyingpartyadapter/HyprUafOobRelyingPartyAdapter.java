package com.mirinix.hyprandroidcommon.relyingpartyadapter;

import android.app.Activity;

import androidx.annotation.Keep;

import com.google.gson.JsonObject;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprUafFidoData;

import java.lang.ref.WeakReference;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * The relying-party adapter of the out-of-band (relayed) flows: device setup and registration,
 * workstation unlock, status and deregistration, and the FIDO messages wrapped in an OOB session.
 * Each send posts to the given or configured endpoint and hands the parsed reply, or the error, to
 * the callback on the UI thread; a new send cancels the one still pending.
 */
@Keep
public final class HyprUafOobRelyingPartyAdapter extends BaseFidoRelyingPartyAdapter {
    private static final long serialVersionUID = 42L;
    private static Disposable pendingSubscription;
    private final HyprUafFidoData fidoData;

    public HyprUafOobRelyingPartyAdapter(HyprUafFidoData fidoData) {
        this.fidoData = fidoData;
    }

    private RetrofitEndpoints endpoints(Activity activity) throws HyprException {
        return RetrofitGenerator.getInstance(activity, fidoData).getRetrofitEndpoints();
    }

    private <T extends BaseJsonObject> void send(Activity activity, BaseJsonObjectCallback callback, Observable<T> observable) {
        onDestroy();
        final WeakReference<Activity> reference = new WeakReference<>(activity);
        pendingSubscription = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<T>() {
                    @Override
                    public void onNext(T t) {
                        if (reference.get() != null) {
                            callback.onSuccess(t.toJsonObject());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (reference.get() != null) {
                            HyprUafRelyingPartyAdapter.handleSubscribeError(new HyprUafRelyingPartyAdapter(fidoData),
                                    reference.get(), callback, e);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void sendLogDiagnostic(Activity activity, BaseJsonObjectCallback callback, JsonObject body, String url) throws HyprException {
        send(activity, callback, endpoints(activity).logDiagnostic(url, body));
    }

    @Override
    public void sendServerInfo(Activity activity, BaseJsonObjectCallback callback, String url) throws HyprException {
        send(activity, callback, endpoints(activity).serverInfo(url));
    }

    @Override
    public void sendBrowserDeregister(Activity activity, BaseJsonObjectCallback callback, JsonObject body, String url) throws HyprException {
        send(activity, callback, endpoints(activity).browserDeregister(url, body));
    }

    @Override
    public void sendOobDeviceRegistrationV1(Activity activity, BaseJsonObjectCallback callback, JsonObject body, String url) throws HyprException {
        send(activity, callback, endpoints(activity).oobDeviceRegistrationV1(url, body));
    }

    @Override
    public void sendOobDeviceRegistrationV2(Activity activity, BaseJsonObjectCallback callback, JsonObject body, String url) throws HyprException {
        send(activity, callback, endpoints(activity).oobDeviceRegistrationV2(url, body));
    }

    @Override
    public void sendWorkstationStatus(Activity activity, BaseJsonObjectCallback callback, JsonObject body, String url) throws HyprException {
        send(activity, callback, endpoints(activity).workstationStatus(url, body));
    }

    @Override
    public void sendWorkstationUnlockCancel(Activity activity, BaseJsonObjectCallback callback, JsonObject body, String url) throws HyprException {
        send(activity, callback, endpoints(activity).workstationUnlockCancel(url, body));
    }

    @Override
    public void sendWorkstationUnlockCompleteV1(Activity activity, BaseJsonObjectCallback callback, JsonObject body, String url) throws HyprException {
        send(activity, callback, endpoints(activity).workstationUnlockCompleteV1(url, body));
    }

    @Override
    public void sendWorkstationUnlockCompleteV2(Activity activity, BaseJsonObjectCallback callback, JsonObject body, String url) throws HyprException {
        send(activity, callback, endpoints(activity).workstationUnlockCompleteV2(url, body));
    }

    @Override
    public void sendWorkstationUnlock(Activity activity, BaseJsonObjectCallback callback, JsonObject body, String url) throws HyprException {
        send(activity, callback, endpoints(activity).workstationUnlockRequest(url, body));
    }

    @Override
    public void sendOobRpDeviceSetupV1(Activity activity, BaseJsonObjectCallback callback, JsonObject body) throws HyprException {
        send(activity, callback, endpoints(activity).oobRpDeviceSetupRequestV1(
                fidoData.getApiEndpoints().getOobVersionedDeviceSetupEndpoint(), body));
    }

    @Override
    public void sendOobRpDeviceSetupV2(Activity activity, BaseJsonObjectCallback callback, JsonObject body) throws HyprException {
        send(activity, callback, endpoints(activity).oobRpDeviceSetupRequestV2(
                fidoData.getApiEndpoints().getOobVersionedDeviceSetupEndpoint(), body));
    }

    @Override
    public void sendOobLicenseDeviceSetupV1(Activity activity, BaseJsonObjectCallback callback, JsonObject body) throws HyprException {
        send(activity, callback, RetrofitGenerator.getInstanceLicense(activity, fidoData).getRetrofitEndpoints()
                .oobLicenseDeviceSetupRequestV1(fidoData.getApiEndpoints().getOobLicenseDeviceSetupEndpoint(), body));
    }

    @Override
    public void sendOobLicenseDeviceSetupV2(Activity activity, BaseJsonObjectCallback callback, JsonObject body) throws HyprException {
        send(activity, callback, RetrofitGenerator.getInstanceLicense(activity, fidoData).getRetrofitEndpoints()
                .oobLicenseDeviceSetupRequestV2(fidoData.getApiEndpoints().getOobLicenseDeviceSetupEndpoint(), body));
    }

    @Override
    public void sendWorkstationDeregister(Activity activity, BaseJsonObjectCallback callback, JsonObject body, String url) throws HyprException {
        send(activity, callback, endpoints(activity).workstationDeregister(url, body));
    }

    @Override
    public void sendOobFidoRegistrationRequest(Activity activity, BaseJsonObjectCallback callback, JsonObject body, String url) throws HyprException {
        send(activity, callback, endpoints(activity).oobFidoRegistrationRequest(url, body));
    }

    @Override
    public void sendOobFidoRegistrationResponse(Activity activity, BaseJsonObjectCallback callback, JsonObject body, String url) throws HyprException {
        send(activity, callback, endpoints(activity).oobFidoRegistrationResponse(url, body));
    }

    @Override
    public void sendOobFidoAuthenticationRequest(Activity activity, BaseJsonObjectCallback callback, JsonObject body, String url) throws HyprException {
        send(activity, callback, endpoints(activity).oobFidoAuthenticationRequest(url, body));
    }

    @Override
    public void sendOobFidoAuthenticationResponse(Activity activity, BaseJsonObjectCallback callback, JsonObject body, String url) throws HyprException {
        send(activity, callback, endpoints(activity).oobFidoAuthenticationResponse(url, body));
    }

    @Override
    public void sendOobFidoDeregisterRequest(Activity activity, BaseJsonObjectCallback callback, JsonObject body, String url) throws HyprException {
        send(activity, callback, endpoints(activity).oobFidoDeregisterRequest(url, body));
    }

    /**
     * Cancels the pending request, so its callback never fires.
     */
    @Override
    public void onDestroy() {
        if (pendingSubscription != null && !pendingSubscription.isDisposed()) {
            pendingSubscription.dispose();
        }
        pendingSubscription = null;
    }
}
