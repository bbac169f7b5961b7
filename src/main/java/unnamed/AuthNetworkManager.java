/*
 * Builds and runs OAuth2 token refresh requests over OkHttp and keeps the latest token in a
 * TokenHolder owned by the manager. createRefreshTask reads the current token from that holder. It
 * encodes a form POST to the configured token URL carrying the client id, client secret and
 * refresh token, and tags the request with REFRESH_TOKEN metadata. It then wraps the network task
 * in a RefreshTokenTask, which writes each successful response body back into the same holder
 * before the caller sees it. Headers set through setDefaultHeaders are added to each request built
 * here.
 */
package unnamed;

import com.fenlenix.cloud.client.commons.VCKError;
import com.fenlenix.cloud.client.network.authentication.model.TokenData;
import com.fenlenix.cloud.client.network.error.ErrorContentParser;
import com.fenlenix.cloud.client.network.error.VCKNetworkErrors;
import com.fenlenix.cloud.client.network.internal.AbstractVCKNetworkManager;
import com.fenlenix.cloud.client.network.internal.HttpMethod;
import com.fenlenix.cloud.client.network.internal.helpers.GsonHelper;
import com.fenlenix.cloud.client.network.internal.helpers.RequestHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class AuthNetworkManager extends AbstractVCKNetworkManager implements ClientConfig {
    public final OAuth2Configuration config;

    public final TokenHolder tokenHolder;

    /**
     * Wraps another ApiCall so a successful token response is stored in tokenHolder.value before
     * being handed on, while errors pass through unchanged. Both fields must be set before any
     * call, as createRefreshTask does.
     */
    public static final class RefreshTokenTask implements ApiCall<TokenData> {

        public ApiCall<TokenData> delegateTask;

        public TokenHolder tokenHolder;

        @Override
        public final void setErrorParser(ErrorContentParser errorContentParser) {
            delegateTask.setErrorParser(errorContentParser);
        }

        @Override
        public final ApiResponse<TokenData> exec() throws VCKError {
            ApiResponse<TokenData> data = delegateTask.exec();
            // If the delegate throws, the holder keeps its old token. On success the body replaces
            // it and the delegate reference is released.
            tokenHolder.value = data.body;
            delegateTask = null;

            return data;
        }

        @Override
        public final void enqueue(final ResultCallback3<TokenData> callback) {
            delegateTask.enqueue(new ResultCallback3<TokenData>() {
                @Override
                public final void onSuccess(ApiResponse<TokenData> data) {
                    // The holder is updated before the caller's onSuccess runs, so the callback
                    // already finds the new token in the holder.
                    tokenHolder.value = data.body;

                    callback.onSuccess(data);
                }

                @Override
                public final void onError(VCKError error) {
                    callback.onError(error);
                }
            });
        }

        @Override
        public final void enqueue(final ResultCallback3<TokenData> callback, Executor executor) {
            delegateTask.enqueue(new ResultCallback3<TokenData>() {
                @Override
                public final void onSuccess(ApiResponse<TokenData> data) {
                    // Same ordering as the other enqueue; the executor is handed to the delegate,
                    // which decides where the callbacks run.
                    tokenHolder.value = data.body;

                    callback.onSuccess(data);
                }

                @Override
                public final void onError(VCKError error) {
                    callback.onError(error);
                }
            }, executor);
        }
    }


    /**
     * Adds each default header, or none when they are unset, and attaches the metadata as an
     * OkHttp tag so it can be read back from the built request with tag(OAuth2Metadata.class).
     */
    public final void applyHeaders(Request.Builder requestBuilder, OAuth2Metadata meta) {
        Map<String, String> headers = this.defaultHeaders;
        if (headers != null)
            for (Map.Entry<String, String> entry : headers.entrySet())
                requestBuilder.addHeader(entry.getKey(), entry.getValue());
        requestBuilder.tag(OAuth2Metadata.class, meta);
    }

    public final RefreshTokenTask createRefreshTask() throws VCKError {
        TokenHolder holder = this.tokenHolder;
        // Requires a token already in the holder, because a null value fails on getRefreshToken
        // below.
        final TokenData tokenData = (TokenData) holder.value;

        OAuth2Configuration config = this.config;
        final String clientId = config.clientId;
        HashMap<String, String> body = new HashMap<>();
        body.put("client_id", clientId);
        body.put("client_secret", config.clientSecret);
        body.put("refresh_token", tokenData.getRefreshToken());
        body.put("grant_type", "refresh_token");

        Request.Builder requestBuilder = (new Request.Builder()).url(config.tokenUrl);
        // Any exception while encoding the body or creating the task is rethrown as a VCKError
        // with the REQUEST_ENCODING_ERROR code.
        try {
            OAuth2Metadata metaData = new OAuth2Metadata(OAuth2Operation.REFRESH_TOKEN);
            applyHeaders(requestBuilder, metaData);
            RequestHelper.includeFormBodyInRequest(requestBuilder, HttpMethod.POST, body);

            ApiCall<TokenData> task = createNetworkTask(TokenData.class, requestBuilder
                    .build(), GsonHelper.getGson());
            RefreshTokenTask refreshTokenTask = new RefreshTokenTask();
            refreshTokenTask.delegateTask = task;
            refreshTokenTask.tokenHolder = holder;
            // Set on the wrapper, which forwards the parser to the delegate task.
            refreshTokenTask.setErrorParser(ErrorContentParsers.PARSER);

            return refreshTokenTask;
        } catch (Exception e) {
            throw VCKNetworkErrors.fromException(e, "REQUEST_ENCODING_ERROR");
        }
    }

    @Override
    public final TokenHolder getTokenHolder() {
        return tokenHolder;
    }

    /**
     * The token holder is created here, and every refresh task from this manager shares it.
     */
    public AuthNetworkManager(OkHttpClient httpClient, OAuth2Configuration config) {
        this.client = httpClient;
        this.config = config;
        this.tokenHolder = new TokenHolder(2);
    }

    public final void setDefaultHeaders(Map<String, String> defaultHeaders) {
        this.defaultHeaders = defaultHeaders;
    }

    /**
     * Builds form fields for a token-exchange grant, declaring the subject token an access token
     * and sending it with its issuer and the client credentials. Null request fields become null
     * map values.
     */
    public static HashMap buildTokenExchangeParams(TokenRequest tokenExchangeReq) {
        HashMap map = new HashMap<>();
        map.put("client_id", tokenExchangeReq.clientId);
        map.put("grant_type", "urn:ietf:params:oauth:grant-type:token-exchange");
        map.put("client_secret", tokenExchangeReq.clientSecret);
        map.put("subject_token", tokenExchangeReq.subjectToken);
        map.put("subject_issuer", tokenExchangeReq.subjectIssuer);
        map.put("subject_token_type", "urn:ietf:params:oauth:token-type:access_token");

        return map;
    }

    @Override
    public final ApiRequest.RequestBuilder<Void> requestBuilder() {
        throw new UnsupportedOperationException("Implementation not available");
    }

    @Override
    public final <T> ApiRequest.RequestBuilder<T> requestBuilder(Class<T> responseClass) {
        throw new UnsupportedOperationException("Implementation not available");
    }

    @Override
    public final <T> ApiRequest.RequestBuilder<T> requestBuilder(Class<T> responseClass, String path) {
        throw new UnsupportedOperationException("Implementation not available");
    }
}
