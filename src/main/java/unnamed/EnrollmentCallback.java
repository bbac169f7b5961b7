package unnamed;

/**
 * Ends an enrolment's acknowledgement: the loader that FidoRegistrationHelper showed closes and the
 * result goes to the enrolment's callback.
 */
public final class EnrollmentCallback implements ResultCallback6 {
    public final FidoRegistrationHelper helper;
    public final ResultCallback callback;

    public EnrollmentCallback(FidoRegistrationHelper helper, ResultCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public final void onResult(ApiResult result) {
        helper.enrollmentView.dismissLoader();
        callback.onResult(result);
    }
}
