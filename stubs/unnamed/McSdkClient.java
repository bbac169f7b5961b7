package unnamed;

import com.sylatix.biometrics.ValidationException;

/**
 * Stand-in for the ID Check SDK's request layer, which wraps a step's JSON for the card network's
 * server (an outside authentication SDK that no registry serves). It checks the transaction's
 * parameters and refuses every request: no device is enrolled with it here.
 */
public final class McSdkClient {

    public static void validateTransaction(String transactionId, String transactionAuthType) throws ValidationException {
        if (transactionId == null || transactionId.isEmpty() || transactionAuthType == null || transactionAuthType.isEmpty()) {
            throw new ValidationException("transaction id and auth type are required");
        }
    }

    public static ApiResult sendRequest(String deviceNickname, String payload, String operation) {
        return refused();
    }

    static ApiResult refused() {
        ApiResult result = new ApiResult();
        result.markFailed(new CertificateError(1051, "no device is enrolled with the ID Check SDK"));
        return result;
    }
}
