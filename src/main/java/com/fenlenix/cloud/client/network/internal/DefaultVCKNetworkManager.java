/*
 * Builds the concrete network manager from a ConfigSource. It first creates an OAuth client on its
 * own OkHttp client, then builds the main OkHttp client with initializeWithOAuth, passing that
 * OAuth client in. Key-store and TLS setup exceptions raised during this are rethrown as
 * ClientInitializationError, so callers handle a single checked type. Request builders start from
 * the configured base URL with the default headers copied in. The clone constructor shares the
 * client, header map and OAuth client with its source rather than copying them.
 */
package com.fenlenix.cloud.client.network.internal;

import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.util.HashMap;

import unnamed.ApiRequest;
import unnamed.AuthNetworkManager;
import unnamed.ClientConfig;
import unnamed.ConfigSource;
import unnamed.Logger2;
import unnamed.OAuth2Configuration;

public class DefaultVCKNetworkManager extends AbstractVCKNetworkManager {

    private final ConfigSource configuration;

    private ClientConfig oauth2apiClient;

    /**
     * defaultHeaders must be created before initialize runs, because createOAuthClient hands this
     * map to the OAuth client; assigned later, it would pass null.
     */
    public DefaultVCKNetworkManager(ConfigSource configuration) throws ClientInitializationError {
        Logger2.log.info("create DefaultVCKNetworkManager");
        this.configuration = configuration;
        this.defaultHeaders = new HashMap<>();
        try {
            this.initialize(configuration);
        } catch(UnrecoverableKeyException | KeyStoreException | KeyManagementException | NoSuchAlgorithmException e) {
            Logger2.log.error(e, "create DefaultVCKNetworkManage fail: %s", e.getMessage());
            // throwWrappedException always throws, so the constructor never finishes normally
            // after a setup failure.
            this.throwWrappedException(e);
        }
    }

    private ClientConfig createOAuthClient(final ConfigSource configuration) throws UnrecoverableKeyException, NoSuchAlgorithmException, KeyStoreException, KeyManagementException {
        Logger2.log.info("createOAuthClient");
        // A separate initializer builds the OAuth client's own OkHttp client, apart from the main
        // client built in initialize.
        OKHttpInitializer okHttpInitializer = new OKHttpInitializer(configuration);
        OAuth2Configuration oauthConfiguration = new OAuth2Configuration(configuration);
        Logger2.log.info("createOAuthClient with configuration %s", oauthConfiguration);
        AuthNetworkManager oauthClient = new AuthNetworkManager(
            okHttpInitializer.initialize(true),
            oauthConfiguration
        );
        oauthClient.setDefaultHeaders(defaultHeaders);
        return oauthClient;
    }

    private void initialize(ConfigSource configuration) throws UnrecoverableKeyException, NoSuchAlgorithmException, KeyStoreException, KeyManagementException {
        Logger2.log.info("initialize start");

        OKHttpInitializer okHttpInitializer = new OKHttpInitializer(configuration);

        Logger2.log.info("okHttpInitializer created");

        // The OAuth client must exist first, because the main client is built from it in the next
        // step.
        this.oauth2apiClient = createOAuthClient(configuration);
        this.client = okHttpInitializer.initializeWithOAuth(true, this.oauth2apiClient);
    }

    private void throwWrappedException(Exception e) throws ClientInitializationError {
        throw new ClientInitializationError(e);
    }

    public ConfigSource getConfiguration() {
        return configuration;
    }

    public ClientConfig getOauth2apiClient() {
        return oauth2apiClient;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ApiRequest.RequestBuilder<Void> requestBuilder() {
        // Void.class marks a request with no body entity type; it still uses the configured base
        // URL.
        return this.requestBuilder(Void.class, this.configuration.baseUrl);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <TEntity> ApiRequest.RequestBuilder<TEntity> requestBuilder(Class<TEntity> entityClass) {
        return this.requestBuilder(entityClass, this.configuration.baseUrl);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <TEntity> ApiRequest.RequestBuilder<TEntity> requestBuilder(Class<TEntity> entityClass, String baseUrl) {
        // Default headers are copied in when the builder is created, so headers set on the builder
        // afterwards override them.
        ApiRequest.RequestBuilder<TEntity> builder = new ApiRequest.RequestBuilder<TEntity>(baseUrl);
        addDefaultHeaders(builder);
        return builder;
    }

    /**
     * Clone constructor
     */
    public DefaultVCKNetworkManager(DefaultVCKNetworkManager networkManager) {
        // Nothing is re-initialized here. The copy reuses the same OkHttp client, OAuth client and
        // header map, so setDefaultHeader on either instance affects both.
        this.configuration = networkManager.configuration;
        this.client = networkManager.client;
        this.defaultHeaders = networkManager.defaultHeaders;
        this.oauth2apiClient = networkManager.oauth2apiClient;
    }
}
