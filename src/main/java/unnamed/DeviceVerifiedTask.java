package unnamed;

import com.fenlenix.cloud.client.idcm.model.EnrollmentStatus;

/** Run once the server has verified the device: the flow's enrollment input records it as verified. */
public final class DeviceVerifiedTask implements Runnable {
    public final VerificationListener listener;
    public final EnrollmentTaskInput input;
    public final VerificationFlow flow;

    public DeviceVerifiedTask(VerificationListener listener, EnrollmentTaskInput input, VerificationFlow flow) {
        this.listener = listener;
        this.input = input;
        this.flow = flow;
    }

    @Override
    public final void run() {
        input.status = EnrollmentStatus.Status.VERIFIED;
    }
}
