package unnamed;

import com.fenlenix.cloud.client.idcm.error.IDCMError;

/** Follows a device verification: its timer, its caller and the identity-check flow it belongs to. */
public final class DeviceVerifyHandler implements DeviceVerificationListener {
    public final PerformanceTracker.ActionTimer timer;
    public final VerificationListener listener;
    public final VerificationFlow flow;

    public DeviceVerifyHandler(PerformanceTracker.ActionTimer timer, VerificationListener listener, VerificationFlow flow) {
        this.timer = timer;
        this.listener = listener;
        this.flow = flow;
    }

    /** Stops the timer and hands the server's error to the caller. */
    @Override
    public final void onDeviceVerificationFailure(CertificateError error) {
        timer.stop();
        Logger2.instance.log("onDeviceVerificationFailure", new Object[0]);
        listener.onError(new IDCMError(error));
    }
}
