package com.fenlenix.cloud.client.network.internal;

import com.fenlenix.cloud.client.commons.VCKError;
import com.fenlenix.cloud.client.network.authentication.model.TokenData;
import com.fenlenix.cloud.client.network.error.VCKNetworkError;
import com.fenlenix.cloud.client.network.error.VCKNetworkErrors;
import com.fenlenix.cloud.client.network.internal.commons.WrappedVCKException;
import com.fenlenix.cloud.client.network.internal.helpers.NetworkPluginsHelper;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import unnamed.AuthTag;
import unnamed.ClientConfig;
import unnamed.ConfigSource;
import unnamed.Plugin;

/**
 * Builds the OkHttp clients of the cloud client: the configured timeout, the network plugins and,
 * for API calls, the OAuth2 token on every request tagged with AuthTag.
 */
public class OKHttpInitializer {

    private final ConfigSource configuration;

    public OKHttpInitializer(ConfigSource configuration) {
        this.configuration = configuration;
    }

    /**
     * @param withPlugins adds the interceptors of the configured plugin providers
     */
    public OkHttpClient initialize(boolean withPlugins) throws UnrecoverableKeyException, NoSuchAlgorithmException, KeyStoreException, KeyManagementException {
        return createBuilder(withPlugins).build();
    }

    public OkHttpClient initializeWithOAuth(boolean withPlugins, ClientConfig oauthClient) throws UnrecoverableKeyException, NoSuchAlgorithmException, KeyStoreException, KeyManagementException {
        return createBuilder(withPlugins).addInterceptor(new OAuthInterceptor(oauthClient)).build();
    }

    private OkHttpClient.Builder createBuilder(boolean withPlugins) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (configuration.timeout > 0) {
            builder.connectTimeout(configuration.timeout, TimeUnit.MILLISECONDS)
                    .readTimeout(configuration.timeout, TimeUnit.MILLISECONDS)
                    .writeTimeout(configuration.timeout, TimeUnit.MILLISECONDS);
        }
        if (withPlugins) {
            for (Plugin plugin : new NetworkPluginsHelper(configuration).loadPlugins()) {
                builder.addInterceptor(plugin);
            }
        }
        return builder;
    }

    /**
     * Adds the token to requests tagged with AuthTag. Without a token the call fails with
     * AUTHENTICATION_NOT_AVAILABLE; on a 401 the token is refreshed once and the request sent
     * again, and a failed refresh gives AUTHENTICATION_EXPIRED.
     */
    static final class OAuthInterceptor implements Interceptor {

        private final ClientConfig oauthClient;

        OAuthInterceptor(ClientConfig oauthClient) {
            this.oauthClient = oauthClient;
        }

        private static Request authorize(Request request, TokenData token) {
            String type = token.getTokenType() != null ? token.getTokenType() : "Bearer";
            return request.newBuilder().header("Authorization", type + " " + token.getAccessToken()).build();
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            if (request.tag(AuthTag.class) == null) {
                return chain.proceed(request);
            }
            TokenData token = (TokenData) oauthClient.getTokenHolder().value;
            if (token == null) {
                throw new WrappedVCKException(new VCKNetworkError(
                        VCKNetworkErrors.AUTHENTICATION_NOT_AVAILABLE, "No token available"));
            }
            Response response = chain.proceed(authorize(request, token));
            if (response.code() != 401 || token.getRefreshToken() == null) {
                return response;
            }
            response.close();
            try {
                oauthClient.createRefreshTask().exec();
            } catch (VCKError e) {
                throw new WrappedVCKException(new VCKNetworkError(
                        VCKNetworkErrors.AUTHENTICATION_EXPIRED, e.getMessage(), e));
            }
            return chain.proceed(authorize(request, (TokenData) oauthClient.getTokenHolder().value));
        }
    }
}
