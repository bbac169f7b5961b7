/*
 * Shared callback whose behavior depends on which interface method is invoked and, for subscribe,
 * on the kind tag; target is cast to a different type on each path. As a task it clears a nickname
 * repository's cache. As an activity result callback it makes the Settings fragment's host
 * AppActivity finish on restart. As a success listener it forwards a Boolean to
 * RemoteConfigManager.a. As an observable source, kind 2 fetches account data from the enrollment
 * API and any other kind posts a registration request; both hand the emitter to an enqueued
 * callback and return at once, so emission happens later.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.fenlenix.cloud.client.idcm.internal.dto.AccountData;

import fr.melvania.android.services.authentification.biometric.FenlenixServiceWrapper;
import fr.melvania.android.ui.AppActivity;
import fr.melvania.android.ui.settings.Settings;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Callers must pair the target's type with the method that will be invoked, or the cast on that
 * path throws ClassCastException.
 */
public final class FenlenixCallback implements TaskGuard.Task, OnSuccessListener, ObservableOnSubscribe, ActivityResultCallback {
    public final int kind;
    public final Object target;

    public FenlenixCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object execute() {
        ((NicknameRepository) this.target).cache.clear();
        return null;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Settings settings = (Settings) this.target;
        // requireActivity throws if the fragment is not attached to an activity; a host that is
        // not an AppActivity is silently ignored.
        FragmentActivity requireActivity = settings.requireActivity();
        AppActivity appActivity = requireActivity instanceof AppActivity ? (AppActivity) requireActivity : null;
        if (appActivity != null) {
            appActivity.setFinishOnRestart(true);
        }
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter emitter) {
        // Only kind 2 takes the enrollment path; every other value, including 0 and 1, takes the
        // registration path.
        switch (this.kind) {
            case 2:
                MasterCardService masterCardService = (MasterCardService) this.target;
                LogKiller.Logger logger = LogKiller.logger;
                logger.log("starting");
                EnrollmentStatusSource statusSource = masterCardService.enrollmentSource.get();
                AccountInfoObserver accountInfoObserver = new AccountInfoObserver(emitter);
                // The source returned by the enrollment provider must be an
                // EnrollmentStatusRepository for this cast to succeed.
                EnrollmentStatusRepository enrollmentStatusRepository = (EnrollmentStatusRepository) statusSource;
                logger.log("getAccountInfo called");
                EnrollmentApi apiClient = enrollmentStatusRepository.apiClient;
                ApiRequest request = apiClient.createRequest(Void.class).build();
                // The result reaches the emitter through AccountInfoObserver, dispatched on
                // CallbackHelper.DEFAULT.
                apiClient.client.get(request, AccountData.class).enqueue(new AccountDataCallback(accountInfoObserver), CallbackHelper.DEFAULT);
                return;
            default:
                FenlenixServiceWrapper fenlenixServiceWrapper = (FenlenixServiceWrapper) this.target;
                LogKiller.logger.log("starting");
                AbstractVckClient baseService = fenlenixServiceWrapper.getRestClient();
                ApiRequest.RequestBuilder requestBuilder = baseService.requestBuilder(String.class);
                // The path segment is appended already encoded, the request requires
                // authentication, and an empty string is sent as the body.
                requestBuilder.uriBuilder.appendEncodedPath("bnppidcm/accounts/@me/register");
                requestBuilder.requiresAuth = true;
                requestBuilder.body = "";
                // RegisterUserCallback receives the emitter, so the registration outcome reaches
                // subscribers asynchronously.
                baseService.post(requestBuilder.build()).enqueue(new RegisterUserCallback(emitter));
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // The success value must be a Boolean, or the cast throws.
        RemoteConfigManager.a((RemoteConfigManager) this.target, (Boolean) obj);
    }
}
