package unnamed;

/**
 * The device connection that a wallet card session (BaseCardSession) is opened over.
 */
public final class DeviceConnection {
}
