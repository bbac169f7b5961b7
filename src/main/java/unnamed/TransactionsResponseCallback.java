package unnamed;

import com.fenlenix.cloud.client.commons.VCKError;
import com.fenlenix.cloud.client.idcm.internal.dto.TransactionsInfoResponse;

/**
 * Hands the answer of the transactions request to the caller's callback: the page mapped to a
 * TransactionsPage, or the error as it came.
 */
public final class TransactionsResponseCallback implements ResultCallback3<TransactionsInfoResponse> {
    public final IdcmClient service;
    public final AccountInfoCallback callback;

    public TransactionsResponseCallback(IdcmClient service, AccountInfoCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final void onError(VCKError error) {
        Logger2.instance.error(error, "getTransactions fail", new Object[0]);
        callback.onError(error);
    }

    @Override
    public final void onSuccess(ApiResponse<TransactionsInfoResponse> response) {
        callback.onSuccess(DtoMapper.transactionsMapper.apply(response.body));
    }
}
