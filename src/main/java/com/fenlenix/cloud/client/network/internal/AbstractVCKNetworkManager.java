/*
 * Serves as the base for network managers. Each verb method turns an ApiRequest into an OkHttp
 * Call through RequestHelper and wraps it in a CallNetworkTask. That task is returned unstarted,
 * so nothing is sent until the caller runs enqueue or exec on it. Subclasses must set client and
 * defaultHeaders first, because createNetworkTask and the header methods read these fields
 * directly. Every verb uses the shared Gson from GsonHelper to parse typed bodies.
 */
package com.fenlenix.cloud.client.network.internal;

import com.google.gson.Gson;
import com.fenlenix.cloud.client.network.internal.helpers.GsonHelper;
import com.fenlenix.cloud.client.network.internal.helpers.RequestHelper;

import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import unnamed.ApiCall;
import unnamed.ApiRequest;
import unnamed.VCKNetworkManager;

public abstract class AbstractVCKNetworkManager implements VCKNetworkManager {

    /**
     * Must be set by the subclass before any verb method is called; while null, createNetworkTask
     * throws NullPointerException.
     */
    protected OkHttpClient client;

    /**
     * A single map shared by every builder this manager creates. A header added with
     * setDefaultHeader reaches builders made afterwards but not builders made earlier.
     */
    protected Map<String, String> defaultHeaders;

    public <R> ApiCall<R> createNetworkTask(Class<R> responseClazz, Request request, Gson gson) {
        // newCall only prepares the call; no request is sent until the returned task runs.
        final Call call = client.newCall(request);
        return new CallNetworkTask<>(call, responseClazz, gson);
    }

    public abstract ApiRequest.RequestBuilder requestBuilder();

    @Override
    public abstract <TEntity> ApiRequest.RequestBuilder<TEntity> requestBuilder(Class<TEntity> entityClass);

    public abstract <TEntity> ApiRequest.RequestBuilder<TEntity> requestBuilder(Class<TEntity> entityClass, String baseUrl);

    public <T> ApiCall<String> delete(ApiRequest<T> request) {
        // The one-argument overloads ask for String, so CallNetworkTask returns the raw body text
        // without JSON parsing.
        return delete(request, String.class);
    }

    @Override
    public <T, R> ApiCall<R> delete(ApiRequest<T> request, Class<R> responseClass) {
        return this.createNetworkTask(
                responseClass,
                RequestHelper.buildDeleteRequest(request),
                GsonHelper.getGson()
        );
    }

    public <T> ApiCall<String> get(ApiRequest<T> request) {
        return get(request, String.class);
    }

    @Override
    public <T, R> ApiCall<R> get(ApiRequest<T> request, Class<R> responseClass) {
        return this.createNetworkTask(
                responseClass,
                RequestHelper.buildGetRequest(request),
                GsonHelper.getGson()
        );
    }

    public <T> ApiCall<String> patch(ApiRequest<T> request) {
        return patch(request, String.class);
    }

    public <T, R> ApiCall<R> patch(ApiRequest<T> request, Class<R> responseClass) {
        return this.createNetworkTask(
                responseClass,
                RequestHelper.buildPatchRequest(request),
                GsonHelper.getGson()
        );
    }

    @Override
    public <T> ApiCall<String> post(ApiRequest<T> request) {
        return post(request, String.class);
    }

    @Override
    public <T, R> ApiCall<R> post(ApiRequest<T> request, Class<R> responseClass) {
        return this.createNetworkTask(
                responseClass,
                RequestHelper.buildPostRequest(request),
                GsonHelper.getGson()
        );
    }

    public <T> ApiCall<String> put(ApiRequest<T> request) {
        return put(request, String.class);
    }

    @Override
    public <T, R> ApiCall<R> put(ApiRequest<T> request, Class<R> responseClass) {
        return this.createNetworkTask(
                responseClass,
                RequestHelper.buildPutRequest(request),
                GsonHelper.getGson()
        );
    }

    public void addDefaultHeaders(ApiRequest.RequestBuilder<?> builder) {
        // Each default header is written into builder.headers and overwrites any entry with the
        // same key already there. A header put on the builder afterwards wins over the default.
        for (Map.Entry<String, String> entry: defaultHeaders.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            builder.headers.put(key, value);
        }
    }

    public void setDefaultHeader(String key, String value) {
        // Copies made with DefaultVCKNetworkManager's clone constructor share this map, so a
        // header set through either instance shows in both.
        defaultHeaders.put(key, value);
    }

    public OkHttpClient getClient() {
        return client;
    }
}
