package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * Stand-in for the ID Check SDK's FIDO step, which reads the server's answer and has the user
 * confirm with the FIDO client (an outside authentication SDK that no registry serves). No device
 * is enrolled with it here, so it answers every step with a failed result.
 */
public final class FidoSdk {
    private static final FidoSdk INSTANCE = new FidoSdk();

    public static FidoSdk getInstance() {
        return INSTANCE;
    }

    public static void processAuthentication(FragmentActivity activity, String deviceNickname, String mcSdkResponse, TransactionListener listener) {
        listener.onComplete(McSdkClient.refused());
    }
}
