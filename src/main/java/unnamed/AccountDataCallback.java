package unnamed;

import com.fenlenix.cloud.client.commons.VCKError;
import com.fenlenix.cloud.client.idcm.internal.dto.AccountData;
import com.fenlenix.cloud.client.idcm.model.AccountInfo;

/**
 * Hands the account service's response to its callback as the app's AccountInfo.
 */
public final class AccountDataCallback implements ResultCallback3<AccountData> {
    public final AccountInfoCallback<AccountInfo> callback;

    public AccountDataCallback(AccountInfoCallback<AccountInfo> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(ApiResponse<AccountData> response) {
        callback.onSuccess((AccountInfo) DtoMapper.accountMapper.apply(response.body));
    }

    @Override
    public void onError(VCKError error) {
        callback.onError(error);
    }
}
