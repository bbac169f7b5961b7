/*
 * Holds two untyped values that serve one of two callbacks, so each instance is built for one
 * role. As an RxJava Observable source, the pair is an enrollment request and its presenter; as a
 * Play services task continuation, it is a Firebase Remote Config fetch handler and a map. On
 * subscription it reads the stored enrollment status and wires the repository's shared state lock
 * to a callback built on the emitter. It then posts a device registration, runs the
 * verified-enrollment task in the background, completes at once, or does nothing, depending on
 * that status.
 */
package unnamed;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.sylatix.jose.jwe.utils.Base64EncodeDecoder;
import com.fenlenix.cloud.client.idcm.error.IDCMError;
import com.fenlenix.cloud.client.idcm.internal.dto.AddDeviceRequest;
import com.fenlenix.cloud.client.idcm.internal.dto.AddDeviceResponse;
import com.fenlenix.cloud.client.idcm.model.EnrollmentRequest;
import com.fenlenix.cloud.client.idcm.model.EnrollmentStatus;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class EnrollmentSubscriber implements Continuation, ObservableOnSubscribe {
    /**
     * Read as the enrollment request in subscribe and as the fetch handler in then; a cast throws
     * ClassCastException if the instance was built for the other role.
     */
    public final Object first;
    public final Object second;

    public EnrollmentSubscriber(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter observableEmitter) {
        EnrollmentRequest enrollmentRequest = (EnrollmentRequest) this.first;
        MastercardPresenter mastercardPresenter = (MastercardPresenter) this.second;
        NullChecks.checkParameterNotNull(enrollmentRequest, "$request");
        NullChecks.checkParameterNotNull(mastercardPresenter, "this$0");
        NullChecks.checkParameterNotNull(observableEmitter, "emitter");
        Logger2.log.debug("starting with nickname: " + enrollmentRequest.getDeviceNickname());
        EnrollmentStatusRepository enrollmentStatusRepository = (EnrollmentStatusRepository) mastercardPresenter.enrollmentRepositoryProvider.get();
        EnrollmentCallback2 enrollmentCallback2 = new EnrollmentCallback2(observableEmitter);
        enrollmentStatusRepository.getClass();
        Logger2.log.debug("startRegistration enrollmentRequest");
        EnrollmentStatus currentStatus = enrollmentStatusRepository.getCurrentStatus();
        Logger2.log.debug("startRegistration status: %s", currentStatus);
        FragmentActivity activity = enrollmentRequest.getActivity();
        EnrollmentTaskInput enrollmentTaskInput = new EnrollmentTaskInput();
        enrollmentTaskInput.reliabilityEnabled = true;
        // Held weakly so a pending enrollment does not keep a finished activity alive; the
        // VERIFIED branch checks that the activity is still present.
        enrollmentTaskInput.activityRef = new WeakReference<>(activity);
        enrollmentTaskInput.accountId = enrollmentRequest.getAccountId();
        enrollmentTaskInput.status = currentStatus.getStatus();
        enrollmentTaskInput.nickname = enrollmentRequest.getDeviceNickname();
        // The repository's secondary settings decide the reliability flag, and this is the value
        // fidoAckService.enabled receives.
        enrollmentTaskInput.reliabilityEnabled = enrollmentStatusRepository.secondary.notificationReliabilityEnabled;
        Logger2.log.debug("startRegistration enrollmentTaskInput: %s", enrollmentTaskInput);
        EnrollmentApi enrollmentApi = enrollmentStatusRepository.apiClient;
        FidoAckService fidoAckService = new FidoAckService();
        ServiceConfig serviceConfig = enrollmentStatusRepository.primary;
        fidoAckService.service = serviceConfig;
        fidoAckService.client = enrollmentApi;
        CallbackHelper.CallbackHelperBuilder builder = CallbackHelper.DEFAULT;
        StateLock stateLock = enrollmentStatusRepository.stateLock;
        FragmentActivity callbackActivity = enrollmentRequest.getActivity();
        stateLock.getClass();
        // The lock belongs to the repository, and each subscription replaces its activity and
        // callback, so it ends up holding the emitter callback of the latest subscriber.
        stateLock.activityRef = new WeakReference<>(callbackActivity);
        stateLock.callback = enrollmentCallback2;
        StateLock taskStateLock = enrollmentStatusRepository.stateLock;
        Logger2.log.debug("taskInput: %s", enrollmentTaskInput);
        fidoAckService.activityHolder = enrollmentTaskInput;
        fidoAckService.enabled = enrollmentTaskInput.reliabilityEnabled;
        fidoAckService.callback = taskStateLock;
        // UNKNOWN and REGISTERED start a device registration, VERIFIED runs the follow-up task and
        // ENROLLED completes at once; any other status only reaches the listener assignment after
        // the switch.
        switch (enrollmentTaskInput.status) {
            case UNKNOWN:
            case REGISTERED:
                Logger2.log.debug("startAddDevice... accountId: %s", enrollmentTaskInput.accountId);
                ConcurrentHashMap timers = PerformanceTracker.timers;
                // Times only the local payload preparation; the timer is stopped before any
                // network request is built.
                PerformanceTracker.ActionTimer actionTimer = new PerformanceTracker.ActionTimer("IdCheckService.initializeDeviceRegistration");
                actionTimer.start();
                serviceConfig.idCheckService.getClass();
                ApiResult apiResult = new ApiResult();
                // When consent is enabled the payload is not built, and the result carries error
                // code 1054 instead.
                if (PreferenceUtils2.isAnyConsentEnabled()) {
                    String string = AppContext.context.getString(2132084583);
                    apiResult.markFailed(new CertificateError(1054, string));
                } else {
                    JSONObject deviceInfo = SdkInfo.toJson();
                    // A null device-info object gives error 1051 and no request.
                    if (deviceInfo == null) {
                        String string2 = AppContext.context.getString(2132083660);
                        apiResult.markFailed(new CertificateError(1051, string2));
                    } else {
                        Log.d("IdCheckService", "initializeDeviceRegistration: " + deviceInfo.toString());
                        // The JSON text is turned into bytes with the platform default charset and
                        // then Base64 URL-safe encoded; this string becomes the SDK payload of the
                        // request.
                        apiResult.message = Base64EncodeDecoder.encodeBase64URLSafeString(deviceInfo.toString().getBytes());
                    }
                }
                actionTimer.stop();
                // A failed payload is passed with the lock to AnalyticsService.reportError, and no
                // network request is made.
                if (apiResult.isFailed()) {
                    Logger2.log.c("initializeDeviceRegistration hasError: %s", apiResult.error);
                    AnalyticsService.reportError(apiResult.error, taskStateLock);
                    break;
                } else {
                    Logger2.log.debug("sdkData: %s", apiResult.message);
                    AddDeviceRequest addDeviceRequest = (AddDeviceRequest) new AddDeviceRequest()
                            .setDeviceNickName(enrollmentTaskInput.nickname).setDeviceToken("removeIt").setMcSdkRequest(apiResult.message);
                    Logger2.log.debug("prepare AddDeviceRequest: %s", addDeviceRequest);
                    ApiRequest.RequestBuilder requestBuilder = enrollmentApi.newRequest(AddDeviceRequest.class);
                    // Adds a device path segment to the request builder's URI and posts the body,
                    // expecting an AddDeviceResponse.
                    requestBuilder.uriBuilder.appendPath("device");
                    requestBuilder.body = addDeviceRequest;
                    ApiRequest build = requestBuilder.build();
                    ApiCall post = enrollmentApi.client.post(build, AddDeviceResponse.class);
                    // This second timer starts just before enqueueing and is handed to the
                    // callback together with the service, account id and lock.
                    PerformanceTracker.ActionTimer actionTimer2 = new PerformanceTracker.ActionTimer("addDevice-Network");
                    actionTimer2.start();
                    post.enqueue(new RegisterDeviceCallback(fidoAckService, actionTimer2, enrollmentTaskInput.accountId, taskStateLock), builder);
                    break;
                }
            case VERIFIED:
                // The weak reference is empty if the activity was collected; the lock then gets an
                // INVALID_ACTIVITY_CONTEXT error and no work starts.
                FragmentActivity hostActivity = enrollmentTaskInput.activityRef.get();
                if (hostActivity == null) {
                    taskStateLock.onError(new IDCMError("INVALID_ACTIVITY_CONTEXT", "invalid activity context context"));
                    break;
                } else {
                    // Runs on the background executor, so subscribe returns before the verified
                    // step finishes.
                    AppExecutors.background.execute(new VerifiedEnrollmentTask(taskStateLock, enrollmentTaskInput, fidoAckService));
                    break;
                }
            case ENROLLED:
                taskStateLock.onCompleted();
                break;
            default:
                break;
        }
        // Assigned after every branch, including failed payloads and the enrolled case, so the
        // repository refers to the service built by the latest subscription.
        enrollmentStatusRepository.listener = fidoAckService;
    }

    /**
     * Passes the handler, the map and the finished task to ConfigFetchHandler.e and returns its
     * result as the value of this continuation.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        ConfigFetchHandler configFetchHandler = (ConfigFetchHandler) this.first;
        Map map = (Map) this.second;
        return ConfigFetchHandler.e(configFetchHandler, map, task);
    }
}
