/*
 * Receives an authentication result, stops the presenter's pending timeout, then forwards the
 * result to the presenter's callback or reports an error. If the result is not failed but the
 * presenter holds a non-null authenticationAttempt, that attempt is passed to markFailed before
 * the check, so the result travels down the forward path.
 */
package unnamed;

import android.text.TextUtils;

public final class AuthDataCallback implements ResultCallback6 {
    public final AuthPresenter presenter;

    public AuthDataCallback(AuthPresenter fidoAuthCallback2) {
        this.presenter = fidoAuthCallback2;
    }

    @Override
    public final void onResult(ApiResult result) {
        AuthPresenter owner = presenter;
        final ApiResult apiResult = result;


            // This runs before either branch, so the timeout is cancelled on both the forward path
            // and the error path.
            owner.pendingTimeout.cancel();
            if (!apiResult.isFailed()) {
                CertificateError attempt = owner.authenticationAttempt;
                if (attempt != null) {
                    apiResult.markFailed(attempt);
                }
            }

            // A successful result without a message carries no authentication data.
            if (apiResult.isFailed() || !TextUtils.isEmpty(apiResult.message)) {
                owner.callback.onResult(apiResult);
            } else {
                owner.reportError("Authentication data not available");
            }

    }
}
