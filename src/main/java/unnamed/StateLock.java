package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.fenlenix.cloud.client.commons.VCKError;

import java.lang.ref.WeakReference;

/**
 * The state that the enrolment's steps share, one per EnrollmentStatusRepository: the screen that
 * started the current request and the callback that its steps report to. Each report goes on to
 * that callback; the enrolment's end ({@link #onCompleted}) is its onStarted, which ends the
 * request with success.
 */
public final class StateLock implements VckCallback {
    public WeakReference<FragmentActivity> activityRef;
    public VckCallback callback;

    @Override
    public void onStarted() {
        callback.onStarted();
    }

    @Override
    public void onFinished() {
        callback.onFinished();
    }

    @Override
    public void onError(VCKError error) {
        callback.onError(error);
    }

    @Override
    public void onRetry() {
        callback.onRetry();
    }

    /** The device is enrolled: the request ends. */
    public void onCompleted() {
        onStarted();
    }
}
