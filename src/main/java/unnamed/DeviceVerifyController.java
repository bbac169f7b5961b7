package unnamed;

/** The device verification that a MIS request answers: the device's nickname and who is told of the outcome. */
public final class DeviceVerifyController {
    public DeviceVerificationListener handler;
    public String nickname;
}
