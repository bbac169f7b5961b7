package com.fenlenix.cloud.client.network.internal.commons;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import unnamed.Logger2;

/** Logs each request of the card-cloud client and the status of its response. */
public final class LoggingInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Logger2.log.debug("--> %s %s", request.method(), request.url());
        Response response = chain.proceed(request);
        Logger2.log.debug("<-- %d %s", response.code(), request.url());
        return response;
    }
}
