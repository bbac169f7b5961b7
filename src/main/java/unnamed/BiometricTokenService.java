/*
 * Network contract for biometric login: exposes the app instance id, fetches a token as an ApiCall
 * that may throw VCKNetworkError, and registers a push token with a callback.
 */
package unnamed;

import com.fenlenix.cloud.client.network.authentication.model.TokenData;
import com.fenlenix.cloud.client.network.error.VCKNetworkError;

import fr.melvania.android.services.authentification.biometric.RegisterPushTokenCallback;

public interface BiometricTokenService extends VCKNetworkManager {
    String getAppInstanceId();

    ApiCall<TokenData> fetchToken(TokenRequest requestToken) throws VCKNetworkError;

    void registerPushToken(String pushToken, RegisterPushTokenCallback callback);
}
