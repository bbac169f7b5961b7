package unnamed;

/** An identity-check flow that verifies the device: the screen's enrollment input that it runs for. */
public final class VerificationFlow {
    public EnrollmentTaskInput activityHolder;
}
