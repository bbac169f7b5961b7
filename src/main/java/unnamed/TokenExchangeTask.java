/*
 * Builds an OAuth2 token-exchange call: the token request becomes form parameters posted to the
 * configured token URL with token-exchange headers, and the response is parsed as TokenData with
 * Gson. The network call is wrapped in a RefreshTokenTask carrying the manager's token holder and
 * error parser, and the result is passed through applyDeviceManagement.
 */
package unnamed;

import com.fenlenix.cloud.client.network.authentication.model.TokenData;
import com.fenlenix.cloud.client.network.error.VCKNetworkError;
import com.fenlenix.cloud.client.network.error.VCKNetworkErrors;
import com.fenlenix.cloud.client.network.internal.HttpMethod;
import com.fenlenix.cloud.client.network.internal.helpers.GsonHelper;
import com.fenlenix.cloud.client.network.internal.helpers.RequestHelper;

import java.util.HashMap;

import okhttp3.Request;

public final class TokenExchangeTask extends AbstractVckClient {

    public TokenExchangeTask(final ConfigSource config) {
        super(config);
    }

    @Override
    public final ApiCall<TokenData> fetchToken(TokenRequest tokenRequest) throws VCKNetworkError {
        // The cast sits outside the try, so a config of another type throws ClassCastException
        // unwrapped.
        final AuthNetworkManager authNetworkManager = (AuthNetworkManager) clientConfig;
        authNetworkManager.getClass();
        AuthNetworkManager.RefreshTokenTask refreshTokenTask;
        try {
            final HashMap params = AuthNetworkManager.buildTokenExchangeParams(tokenRequest);
            final Request.Builder requestBuilder = new Request.Builder().url(authNetworkManager.config.tokenUrl);
            final OAuth2Metadata oAuth2Metadata = new OAuth2Metadata(OAuth2Operation.TOKEN_EXCHANGE);
            authNetworkManager.applyHeaders(requestBuilder, oAuth2Metadata);
            RequestHelper.includeFormBodyInRequest(requestBuilder, HttpMethod.POST, params);
            final Request request = requestBuilder.build();
            final TokenHolder tokenHolder = authNetworkManager.tokenHolder;
            final ApiCall<TokenData> networkTask = authNetworkManager.createNetworkTask(TokenData.class, request, GsonHelper.getGson());
            refreshTokenTask = new AuthNetworkManager.RefreshTokenTask();
            refreshTokenTask.delegateTask = networkTask;
            refreshTokenTask.tokenHolder = tokenHolder;
            refreshTokenTask.setErrorParser(ErrorContentParsers.PARSER);
        } catch (Exception exception) {
            // Any failure while building the request or the task surfaces as a VCKNetworkError
            // tagged REQUEST_ENCODING_ERROR.
            throw VCKNetworkErrors.fromException(exception, "REQUEST_ENCODING_ERROR");
        }
        // This line is reached only when the try completed, so refreshTokenTask is always assigned
        // here.
        return applyDeviceManagement(refreshTokenTask);
    }
}
