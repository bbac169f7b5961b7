package unnamed;

/**
 * Stand-in for the card network's ID Check SDK service (an outside authentication SDK that no
 * registry serves). No device is enrolled with it here, so it reports itself unavailable and its
 * steps answer with a failed result.
 */
public final class IdCheckService {
    public static final IdCheckService instance = new IdCheckService();

    /** True while no device is enrolled with the SDK: always, here. */
    public final boolean unavailable = true;

    /** No device is enrolled, so there is no nickname. */
    public String getDeviceNickname() {
        return null;
    }

    public ApiResult unavailableResult() {
        return McSdkClient.refused();
    }
}
