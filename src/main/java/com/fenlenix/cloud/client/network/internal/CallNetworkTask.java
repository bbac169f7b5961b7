/*
 * Runs one prepared OkHttp call, either asynchronously with enqueue or blocking with exec, and
 * turns the outcome into an ApiResponse or a VCKError. For 2xx responses both paths use
 * buildResponseEntity, which reads the body once as text and parses it into the requested class.
 * For other codes they use createPlatformError, which hands the raw body to errorParser. Calls go
 * through FirebasePerfOkHttpClient, so Firebase Performance also traces each request. An OkHttp
 * Call can be executed only once, so each task serves a single request.
 */
package com.fenlenix.cloud.client.network.internal;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.fenlenix.cloud.client.commons.VCKError;
import com.fenlenix.cloud.client.network.error.ErrorContentParser;
import com.fenlenix.cloud.client.network.error.VCKNetworkError;
import com.fenlenix.cloud.client.network.error.VCKNetworkErrors;
import com.fenlenix.cloud.client.network.internal.error.DefaultErrorParser;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiCall;
import unnamed.ApiResponse;
import unnamed.Logger2;
import unnamed.ResultCallback3;

/**
 * Implementation of a {@link ApiCall} that is using the standard OkHttp3 reqest/response classes
 * for HTTP requests.
 *
 * @param <T> type of the parsed response body
 * @see okhttp3.Request
 * @see okhttp3.Response
 */
public class CallNetworkTask<T> implements ApiCall<T> {

    private final Call call;

    /**
     * Not final so that setErrorParser can replace the DefaultErrorParser. It is read only when a
     * non-2xx response arrives.
     */
    private ErrorContentParser errorParser;

    private final Gson gson;

    private final Class<T> clazz;

    public CallNetworkTask(Call call, Class<T> clazz, Gson gson) {
        this.call = call;
        this.gson = gson;
        this.clazz = clazz;

        this.errorParser = new DefaultErrorParser();
    }

    /**
     * With an executor, the callback runs as a task on that executor. Without one, it runs on
     * whatever thread called this method, which for enqueue is OkHttp's callback thread.
     */
    private void scheduleFail(
            final ResultCallback3<T> callback,
            final VCKError e, Executor executor)
    {

        Logger2.log.debug("scheduleFail...");
        if (executor != null) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    callback.onError(e);
                }
            });
        } else {
            callback.onError(e);
        }

    }

    private void scheduleSuccess(
            final ResultCallback3<T> callback,
            final ApiResponse<T> responseEntity,
            Executor executor)
    {
        if (executor != null) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(responseEntity);
                }
            });
        } else {
            callback.onSuccess(responseEntity);
        }
    }

    @Override
    public void enqueue(final ResultCallback3<T> callback) {
        // A null executor makes both callbacks run directly on OkHttp's dispatcher thread.
        this.enqueue(callback, null);
    }

    @Override
    public void enqueue(final ResultCallback3<T> callback, final java.util.concurrent.Executor executor) {
        Logger2.log.debug("enqueue called on task");

        FirebasePerfOkHttpClient.enqueue(call, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger2.log.error(e, "call onFailure %s", e.getMessage());
                // OkHttp reports transport failures here, such as timeouts or unresolved hosts.
                // The one-argument fromException maps them to codes like TIME_OUT or UNKNOWN_HOST,
                // or to GENERIC_ERROR when the exception type is not listed.
                scheduleFail(callback, VCKNetworkErrors.fromException(e), executor);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Logger2.log.debug("onResponse on call");
                try {
                    // isSuccessful is true for status codes 200 through 299.
                    if(response.isSuccessful()) {
                        Logger2.log.debug("response is success");
                        ApiResponse<T> responseEntity = buildResponseEntity(response);
                        scheduleSuccess(callback, responseEntity, executor);
                    } else {
                        Logger2.log.debug("response is application error: try to parse it");
                        VCKNetworkError error = createPlatformError(response);
                        scheduleFail(callback, error, executor);
                    }
                } catch (JSONException | IOException | JsonParseException e) {
                    Logger2.log.error(e, " Exception in onResponse: %s", e.getMessage());
                    scheduleFail(callback, VCKNetworkErrors.fromException(e), executor);
                }

            }
        });
    }

    /**
     * Creates a {@link ApiResponse} using the HTTP response
     */
    private ApiResponse<T> buildResponseEntity(Response response) throws IOException, JSONException {
        Logger2.log.debug("buildResponseEntity");
        Map<String, String> headers = getHeadersFromResponse(response);
        // The status code and headers are kept on every response, even when there is no body.
        ApiResponse.ResponseBuilder<T> builder = new ApiResponse.ResponseBuilder<>(response.code());
        builder.headers.putAll(headers);
        ResponseBody body = response.body();
        if(body == null) {
            Logger2.log.debug("buildResponseEntity: no body");
        } else {
            String sBody;
            // bytes() reads the whole body into memory and closes it. The text is decoded with the
            // platform default charset.
            sBody = new String(body.bytes());
            builder.body = sBody;
            // Typed parsing happens only for 2xx responses; the raw text stays in body either way.
            if(response.isSuccessful()) {
                Logger2.log.debug("buildResponseEntity: parse content");
                // For example, an empty body returns "" when clazz is String, but throws
                // JSONException when clazz is JSONObject.
                T entityBody = getTypedBody(sBody, clazz);
                builder.typedBody = entityBody;
            }
        }
        return builder.build();
    }

    /**
     * Creates a {@link VCKNetworkError} object representing an error produced by the internal
     * platform.
     */
    private VCKNetworkError createPlatformError(Response response) throws IOException {
        Map<String, String> headers = getHeadersFromResponse(response);
        // Typed as String because an error body is never parsed into clazz; it goes raw to the
        // error parser.
        ApiResponse.ResponseBuilder<String> builder = new ApiResponse.ResponseBuilder<>(response.code());
        builder.headers.putAll(headers);
        ResponseBody body = response.body();
        if(body != null) {
            String sBody;
            sBody = new String(body.bytes());
            builder.body = sBody;
        }
        ApiResponse<String> responseEntity = builder.build();
        return this.createClientErrorByResponseEntity(responseEntity, this.getErrorParser());
    }

    /**
     * Extract the HTTP headers map from the {@link Response}
     */
    private Map<String, String> getHeadersFromResponse(Response response) {
        // When a header repeats, response.header returns only its last value, so the map keeps one
        // value per name.
        Set<String> names = response.headers().names();
        Map<String, String> headers = new HashMap<>();
        for(String name: names) {
            headers.put(name, response.header(name));
        }
        return headers;
    }

    private ErrorContentParser getErrorParser() {
        return this.errorParser;
    }

    @Override
    public void setErrorParser(ErrorContentParser parser) {
        this.errorParser = parser;
    }

    private VCKNetworkError createClientErrorByResponseEntity(ApiResponse<String> responseEntity, ErrorContentParser parser) {
        return VCKNetworkErrors.fromResponse(responseEntity, parser);
    }

    private T getTypedBody(String body, Class<T> clazz) throws JSONException {
        T typedBody;
        // Chooses by exact Class equality. A body of {"a":1} with JSONObject.class becomes a
        // JSONObject, String.class returns the text unchanged, and any other class, including
        // subclasses of the JSON types, goes through Gson.
        if(JSONObject.class == clazz) {
            JSONObject jsonBody = new JSONObject(body);
            typedBody = (T)jsonBody;
        }
        else if(JSONArray.class == clazz) {
            JSONArray jsonArray = new JSONArray(body);
            typedBody = (T)jsonArray;
        }
        else if(String.class == clazz) {
            typedBody = (T)body;
        }
        else {
            typedBody = gson.fromJson(body, clazz);
        }

        return typedBody;
    }

    @Override
    public ApiResponse<T> exec() throws VCKError {
        Logger2.log.debug("exec called");
        try {
            // Blocks the calling thread until the response or a failure arrives.
            Response response = FirebasePerfOkHttpClient.execute(call);
            if(response.isSuccessful()) {
                ApiResponse<T> responseEntity;
                try {
                    responseEntity = buildResponseEntity(response);
                } catch (JSONException e) {
                    // The error thrown here is a VCKError, so the outer catch passes it through
                    // unchanged via fromException's VCKError branch and its JSON_PARSING_EXCEPTION
                    // code survives.
                    VCKError error = VCKNetworkErrors.fromException(e, VCKNetworkErrors.JSON_PARSING_EXCEPTION);
                    throw error;
                }
                return responseEntity;
            } else {
                VCKNetworkError error = createPlatformError(response);
                // This platform error is also passed through unchanged by the outer catch.
                throw error;
            }
        } catch(Exception ex) {
            // Other exceptions, such as an IOException from execute, are mapped to a network error
            // code here.
            VCKError error = VCKNetworkErrors.fromException(ex);
            throw error;
        }

    }
}
