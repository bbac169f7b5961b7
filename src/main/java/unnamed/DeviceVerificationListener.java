package unnamed;

/** Told when the identity-check server refuses to verify the device. */
public interface DeviceVerificationListener {
    void onDeviceVerificationFailure(CertificateError error);
}
