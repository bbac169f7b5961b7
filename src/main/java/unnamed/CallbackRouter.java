/*
 * Routes several unrelated callback interfaces through one class that holds a target object and an
 * integer kind. Each interface method casts target to the type it needs, so a caller must pair the
 * target with the interface it registers the router for; a mismatch throws ClassCastException.
 * Only subscribe reads kind: kind 3 fetches device information, and any other kind bridges a
 * LiveData into an RxJava emitter. The other methods ignore kind.
 */
package unnamed;

import android.app.Activity;
import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;

import com.solraren.android.analytics.internal.features.clientmode.ui.settings.SettingsActivity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.fenlenix.cloud.client.idcm.internal.dto.BaseDeviceInfo;

import fr.melvania.android.services.transaction.TransactionReceiver;
import fr.melvania.android.ui.account.credit.loan.PersonalLoanDetails;
import fr.melvania.android.ui.login.Login;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class CallbackRouter implements Consumer3, Continuation, ObservableOnSubscribe, Predicate, Toolbar.OnMenuItemClickListener, LaunchScreen.KeepOnScreenCondition {
    public final int kind;
    public final Object target;

    public CallbackRouter(Object obj, int discriminator) {
        this.kind = discriminator;
        this.target = obj;
    }


    /**
     * -1 is Activity.RESULT_OK. The settings screen is recreated only when the launched activity
     * reports success, and any other result leaves it as it is.
     */
    @Override
    public final void accept(Object obj) {
        Activity settingsActivity = (SettingsActivity) this.target;
        ActivityResult activityResult = (ActivityResult) obj;
        if (activityResult.getResultCode() == -1) {
            settingsActivity.recreate();
        }
    }

    /**
     * The screen stays up for as long as isFirstLaunch() keeps returning true.
     */
    @Override
    public final boolean shouldKeepOnScreen() {
        Login login = (Login) this.target;
        Intrinsics.checkNotNullParameter(login, "this$0");
        return login.isFirstLaunch();
    }

    /**
     * Only the download item is handled here, and returning true consumes the click. Any other
     * item returns false, so other handlers still receive it.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        PersonalLoanDetails loanDetails = (PersonalLoanDetails) this.target;
        Intrinsics.checkNotNullParameter(loanDetails, "this$0");
        if (it.getItemId() != R.id.item_download) {
            return false;
        }
        JsonParser3.from(loanDetails).execute();
        return true;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Issues an asynchronous GET on the "device" path that expects a BaseDeviceInfo. The
            // response reaches the emitter through DeviceInfoCallback, so the subscriber sees the
            // device once the request completes.
            case 3:
                final MastercardPresenter presenter = (MastercardPresenter) target;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                Intrinsics.checkNotNullParameter(emitter, "emitter");
                DeviceService deviceService = presenter.client.deviceService();
                DeviceInfoCallback deviceInfoCallback = new DeviceInfoCallback(emitter);
                DeviceServiceImpl serviceImpl = (DeviceServiceImpl) deviceService;
                Logger2.instance.log("getDevice", new Object[0]);
                BaseApi restClient = serviceImpl.restClient;
                ApiRequest.RequestBuilder requestBuilder = restClient.newRequest(Void.class);
                requestBuilder.uriBuilder.appendEncodedPath("device");
                ApiRequest request = requestBuilder.build();
                restClient.client.get(request, BaseDeviceInfo.class).enqueue(new DeviceInfoResponseCallback(deviceInfoCallback), CallbackHelper.DEFAULT);
                return;
            // Forwards every deadline LiveData value to the emitter. observeForever is not bound
            // to a lifecycle, so the cancellable removes the observer when the subscription is
            // disposed; without it the observer would stay registered.
            default:
                final PaymentModulationViewModel viewModel = (PaymentModulationViewModel) target;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(emitter, "emitter");
                final LiveData liveData = viewModel.getDeadlineLiveData();
                final EmitterOnNextAction emitterOnNextAction = new EmitterOnNextAction(emitter);
                final ObserverWrapper2 observer = new ObserverWrapper2(emitterOnNextAction);
                liveData.observeForever(observer);
                emitter.setCancellable(() -> liveData.removeObserver(observer));
                return;
        }
    }

    /**
     * The function must return a Boolean. A null result fails on unboxing, and any other type
     * fails on the cast.
     */
    @Override
    public final boolean test(Object obj) {
        final Function1 tmp0 = (Function1) this.target;
        final TransactionReceiver.Companion companion = TransactionReceiver.Companion;
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        return Boolean.valueOf(((Boolean) tmp0.invoke(obj)).booleanValue());
    }

    @Override
    public final Object then(Task task) {
        return Utils.b((TaskCompletionSource) this.target, task);
    }
}
