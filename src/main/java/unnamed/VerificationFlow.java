package unnamed;

/** An identity-check flow that verifies the device: the screen's enrollment input that it runs for. */
public final class VerificationFlow {
    public EnrollmentTaskInput activityHolder;
    /** Hears when the device is verified, or why not. */
    public VerificationListener callback;
    /** The services whose ID Check client sends the verification. */
    public ServiceConfig holder;

    /**
     * Makes sure the flow has an enrollment input for the verified status to be written to; one made here holds no
     * screen, so the answer's check of the screen reports an invalid activity context.
     */
    public final void prepare() {
        if (activityHolder == null) {
            activityHolder = new EnrollmentTaskInput();
            activityHolder.activityRef = new java.lang.ref.WeakReference<>(null);
        }
    }
}
