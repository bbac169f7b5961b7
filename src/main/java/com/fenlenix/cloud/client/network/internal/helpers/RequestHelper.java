/*
 * Builds OkHttp Requests from ApiRequest values. Each buildXxxRequest calls createDefaultBuilder
 * with its HTTP method. That method sets the URL, then adds headers, the body with the method, the
 * auth tag and finally the custom tags, and wraps any failure in a RuntimeException. Bodies are
 * sent as JSON: a JSONObject as its own text, any other object serialized through Gson.
 */
package com.fenlenix.cloud.client.network.internal.helpers;

import com.fenlenix.cloud.client.network.internal.HttpMethod;
import com.fenlenix.cloud.client.network.internal.utils.ParamsUtils;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

import unnamed.ApiRequest;
import unnamed.AuthTag;

public class RequestHelper {
    /**
     * Used by createRequestBody; the charset in this type decides how the JSON text is encoded.
     */
    public static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
    public static final MediaType MEDIA_TYPE_FORM_URL_ENCODED = MediaType.get("application/x-www-form-urlencoded");

    public static <TRequest> Request buildDeleteRequest(ApiRequest<TRequest> request) {
        final Request.Builder builder = createDefaultBuilder(request, HttpMethod.DELETE);
        return builder.build();
    }

    public static <TRequest> Request buildGetRequest(ApiRequest<TRequest> request) {
        final Request.Builder builder = createDefaultBuilder(request, HttpMethod.GET);
        return builder.build();
    }

    public static <TRequest> Request buildPatchRequest(ApiRequest<TRequest> request) {
        final Request.Builder builder = createDefaultBuilder(request, HttpMethod.PATCH);
        return builder.build();
    }

    public static <TRequest> Request buildPostRequest(ApiRequest<TRequest> request) {
        final Request.Builder builder = createDefaultBuilder(request, HttpMethod.POST);
        return builder.build();
    }

    public static <TRequest> Request buildPutRequest(ApiRequest<TRequest> request) {
        final Request.Builder builder = createDefaultBuilder(request, HttpMethod.PUT);
        return builder.build();
    }

    public static <TRequest> String toJSONString(TRequest body) {
        return GsonHelper.getGson().toJson(body);
    }

    /**
     * The step order matters: custom tags are added after the auth tag, so an AuthTag value in
     * request.tags replaces the one set for requiresAuth.
     */
    public static Request.Builder createDefaultBuilder(ApiRequest<?> request, HttpMethod method) {
        try {
            final String url = request.url;
            final Request.Builder builder = new Request.Builder().url(url);

            includeHeadersInRequest(builder, request.headers);
            includeBodyInRequest(builder, method, request.body);
            // A Request.Builder starts as GET in OkHttp, so a GET with a non-null body keeps that
            // default, because includeBodyInRequest returns without setting a method.
            includeAuthenticationMetadata(builder, request.requiresAuth);
            includeCustomTags(builder, request.tags);

            return builder;
        } catch (Exception e) {
            // Covers an invalid URL, a failed body encoding, and OkHttp rejecting a null body for
            // POST, PUT or PATCH, since those methods require one.
            throw new RuntimeException(e);
        }
    }

    public static void includeAuthenticationMetadata(Request.Builder request, boolean requiresAuth) {
        if (!requiresAuth) {
            return;
        }

        // Callers read this back with request.tag(AuthTag.class); nothing is attached when auth is
        // not required.
        final AuthTag tag = new AuthTag();
        tag.type = "OAUTH2";

        request.tag(AuthTag.class, tag);
    }

    public static void includeCustomTags(Request.Builder request, Map<Class<?>, Object> tags) {
        if (tags == null) {
            return;
        }

        // The map keys are ignored: each value is stored under its own runtime class, so two
        // values of the same class leave only the last, and a null value throws on getClass.
        for (Map.Entry<Class<?>, Object> current : tags.entrySet()) {
            final Object tag = current.getValue();

            request.tag((Class<Object>) tag.getClass(), tag);
        }
    }

    /**
     * Same shape as includeBodyInRequest, but sends the map as a form body; a null map sets the
     * method with no body, and GET skips the body entirely.
     */
    public static void includeFormBodyInRequest(Request.Builder request, HttpMethod method, Map<String, String> data) throws UnsupportedEncodingException {
        if (data == null) {
            request.method(method.getMethod(), null);
            return;
        }

        if (method == HttpMethod.GET) {
            return;
        }

        final FormBody body = createFormBody(data);
        request.method(method.getMethod(), body);
    }

    public static <TRequest> void includeBodyInRequest(Request.Builder request, HttpMethod method, TRequest data) throws UnsupportedEncodingException {
        // A null body still sets the method, which for DELETE gives a bodiless request but fails
        // in OkHttp for POST, PUT and PATCH.
        if (data == null) {
            request.method(method.getMethod(), null);
            return;
        }

        // A GET never carries a body; the data is dropped here.
        if (method == HttpMethod.GET) {
            return;
        }

        RequestBody requestBody = null;

        // A JSONObject is sent as its own toString text, so Gson does not serialize its internal
        // fields.
        if (data instanceof JSONObject) {
            requestBody = createRequestBody(data.toString());
        } else {
            requestBody = createRequestBody(toJSONString(data));
        }

        request.method(method.getMethod(), requestBody);
    }

    public static FormBody createFormBody(Map<String, String> data) throws UnsupportedEncodingException {
        try {
            final FormBody.Builder builder = new FormBody.Builder();

            ParamsUtils.addFormParams(builder, data);
            return builder.build();
        } catch (Exception e) {
            // Any failure from ParamsUtils becomes an UnsupportedEncodingException that carries
            // only the original message, not the cause.
            throw new UnsupportedEncodingException(e.getMessage());
        }
    }

    public static RequestBody createRequestBody(String text) throws UnsupportedEncodingException {
        try {
            return RequestBody.create(MEDIA_TYPE_JSON, text);
        } catch (Exception e) {
            throw new UnsupportedEncodingException(e.getMessage());
        }
    }

    public static void includeHeadersInRequest(Request.Builder request, Map<String, String> headers) {
        if (headers == null) {
            return;
        }

        for (Map.Entry<String, String> current : headers.entrySet()) {
            // addHeader appends rather than replaces, so these headers sit beside any others of
            // the same name already on the builder.
            request.addHeader(current.getKey(), current.getValue());
        }
    }
}
