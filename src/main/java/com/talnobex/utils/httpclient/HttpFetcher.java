package com.talnobex.utils.httpclient;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;

/**
 * Sends a prepared request, trying again after a failed connection up to the given number of
 * retries. An answer of the server with an error code ({@link HttpException}) is not retried.
 */
public class HttpFetcher {

    private final AndroidHttpClient client;
    private final int retries;

    public HttpFetcher(AndroidHttpClient client, int retries) {
        this.client = client;
        this.retries = retries;
    }

    public byte[] fetch() throws IOException, KeyStoreException, KeyManagementException {
        for (int attempt = 0; ; attempt++) {
            try {
                return client.sendRequest();
            } catch (HttpException e) {
                throw e;
            } catch (IOException e) {
                if (attempt >= retries) {
                    throw e;
                }
            }
        }
    }
}
