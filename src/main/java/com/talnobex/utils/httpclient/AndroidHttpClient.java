/*
 * Sends one HTTP GET or POST to a configured URL and returns the raw response bytes. Callers set
 * the URL, logger, method, body, headers, timeout and, for HTTPS, the certificates to trust, then
 * call sendRequest. That method validates the setup, builds a trust store from only the supplied
 * certificates, writes the body for POST and reads the reply. A failure to read the reply surfaces
 * as HttpException carrying the status code and any error body.
 */
package com.talnobex.utils.httpclient;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.talnobex.components.thpagent.agent.LogLevel;
import com.talnobex.components.thpagent.agent.Logger;
import com.talnobex.utils.IOUtils;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Generic client to make requests on the Android platform.
 */
public class AndroidHttpClient {

    /**
     * Charset used to turn the POST body into bytes; the content-length header counts those bytes,
     * not characters.
     */
    private static final String ENCODING = "UTF-8";

    /**
     * Only these certificates go into the trust store for HTTPS calls. The list reference is read
     * at send time, so later changes to the list affect the next request.
     */
    private List<X509Certificate> httpsCertificates;

    private Logger logger;

    private RequestMethod requestMethod;

    private String request;

    private Map<String, String> requestHeaders;

    /**
     * Applied to both the connect and the read timeout, so by default each phase may take up to
     * 2000 ms.
     */
    private int timeoutInMs = 2000;

    private URL url;

    public AndroidHttpClient(URL url, Logger logger) {
        this.url = url;
        this.requestMethod = RequestMethod.GET;
        this.logger = logger;
        this.request = null;
    }

    public AndroidHttpClient(URL url, String request, Logger logger) {
        this.url = url;
        this.requestMethod = RequestMethod.POST;
        this.logger = logger;
        this.request = request;
    }

    /**
     * Leaves URL, logger and method null, so all three must be set through setters before
     * sendRequest, which otherwise throws IllegalArgumentException.
     */
    public AndroidHttpClient() {
    }

    public List<X509Certificate> getHttpsCertificates() {
        return httpsCertificates;
    }

    public Logger getLogger() {
        return logger;
    }

    public String getRequest() {
        return request;
    }

    public Map<String, String> getRequestHeaders() {
        return requestHeaders;
    }

    public RequestMethod getRequestMethod() {
        return requestMethod;
    }

    public int getTimeoutInMs() {
        return timeoutInMs;
    }

    public URL getUrl() {
        return url;
    }
    /**
     * Sends the request, using all the set parameters.
     * @return the server's response (binary data; decoding is up to the caller)
     * @throws IOException when there's a problem connecting to the server or reading its response
     * @throws KeyStoreException when a connection is established on SSL and the given certificates are found to be invalid
     * @throws KeyManagementException when a connection is established on SSL and the SSL context cannot be initialised
     */
    public byte[] sendRequest() throws IOException, KeyStoreException, KeyManagementException {
        if (this.url == null || this.logger == null || this.requestMethod == null) {
            throw new IllegalArgumentException("at least url, logger and request method must be defined before a request can be sent");
        }
        // A GET keeps any request string that was set but never sends it; only POST writes a body.
        if (RequestMethod.POST.equals(this.requestMethod) && this.request == null) {
            throw new IllegalArgumentException("Request method is set to POST, but no request was provided");
        }
        HttpURLConnection urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(this.url.openConnection());
        urlConnection.setConnectTimeout(timeoutInMs);
        urlConnection.setReadTimeout(timeoutInMs);
        if (urlConnection instanceof HttpsURLConnection) {
            // HTTPS without certificates is rejected outright instead of falling back to the
            // platform's default trust.
            if (httpsCertificates == null) {
                throw new IllegalArgumentException("The server returned an HTTPS connection, but no" +
                        "certificates were supplied");
            }
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            try {
                // Loading with a null stream and a null password creates an empty in-memory
                // keystore that will hold only the supplied certificates.
                keyStore.load(null, null);

            } catch (CertificateException e) {
                throw new RuntimeException("unable to create in-memory keystore for HTTPS " +
                        "connection: " + e.getMessage(), e);
            } catch (NoSuchAlgorithmException e) {
                throw new RuntimeException("unable to create in-memory keystore for HTTPS " +
                        "connection: " + e.getMessage(), e);
            }
            // Aliases are cert_0, cert_1 and so on by list index, so each certificate gets its own
            // entry; an empty list leaves the store empty.
            for (int i = 0; i < httpsCertificates.size(); i++) {
                keyStore.setCertificateEntry("cert_" + i, httpsCertificates.get(i));
            }
            String algorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory trustManagerFactory = null;
            try {
                trustManagerFactory = TrustManagerFactory.getInstance(algorithm);
            } catch (NoSuchAlgorithmException e) {
                throw new RuntimeException("unable to instantiate TrustManagerFactory with " +
                        "default algorithm: " + e.getMessage(), e);
            }
            trustManagerFactory.init(keyStore);
            SSLContext sc = null;
            try {
                sc = SSLContext.getInstance("TLS");
            } catch (NoSuchAlgorithmException e) {
                throw new RuntimeException("TLS not supported: " + e.getMessage(), e);
            }
            // Null key managers mean no client certificate is offered, and null randomness lets
            // the provider use its default source.
            sc.init(null, trustManagerFactory.getTrustManagers(), null);
            ((HttpsURLConnection) urlConnection).setSSLSocketFactory(sc.getSocketFactory());
        }
        // Headers must be set before the connect call below, since HttpURLConnection rejects
        // request properties once connected.
        if (this.requestHeaders != null) {
            for (Map.Entry<String, String> header : requestHeaders.entrySet()) {
                urlConnection.setRequestProperty(header.getKey(), header.getValue());
            }
        }
        BufferedOutputStream os = null;
        try {
            byte[] localRequest = null;
            if (logger.isLoggable(LogLevel.INFO)) {
                logger.info("Contacting %s", this.url.toString());
            }
            // Uses the enum's name field, POST or GET, as the method token; this call also has to
            // come before connect.
            urlConnection.setRequestMethod(requestMethod.name);
            if (RequestMethod.POST.equals(this.requestMethod)) {
                urlConnection.setDoOutput(true);
                // For example, the body {"a":"é"} is 9 characters but 10 UTF-8 bytes, so
                // content-length becomes 10.
                localRequest = request.getBytes(Charset.forName(ENCODING));
                // The lookup is case-sensitive on the exact key content-length, so a caller header
                // spelled Content-Length is not found by this check.
                if (requestHeaders == null || !requestHeaders.containsKey("content-length")) {
                    if (logger.isLoggable(LogLevel.TRACE)) {
                        logger.trace("missing content-length header. Adding it with value %d",
                                localRequest.length);
                    }
                    urlConnection.setRequestProperty("content-length",
                            Integer.toString(localRequest.length));
                }
            }
            urlConnection.connect();
            if (RequestMethod.POST.equals(this.requestMethod)) {
                os = new BufferedOutputStream(urlConnection.getOutputStream());
                os.write(localRequest);
                os.flush();
            }
            int httpCode = urlConnection.getResponseCode();
            if (logger.isLoggable(LogLevel.DEBUG)) {
                logger.debug("Received HTTP response %d", httpCode);
            }
            byte[] content;
            /* Response decoding is up to the caller */
            try {
                // HttpURLConnection throws IOException from getInputStream for error statuses such
                // as 404 or 500, which leads to the catch below. Any status whose stream opens is
                // returned as content with no check of the code.
                content = IOUtils.inputStreamToByteArray(urlConnection.getInputStream());
            } catch (IOException e) {
                byte[] streamContents = null;
                // The error stream can be null, for instance when the server sent no body, and
                // then HttpException carries null content.
                if (urlConnection.getErrorStream() != null) {
                    streamContents = IOUtils.inputStreamToByteArray(urlConnection.getErrorStream());
                }
                // HttpException extends IOException, so callers catching IOException also catch it
                // and can read getHttpCode and getErrorStreamContent.
                throw new HttpException("Unable to read response. HTTP code: " + httpCode + " message: " + e.getMessage(), httpCode, streamContents);
            }
            return content;
        } finally {
            // Runs on success and failure alike, so the output stream is closed and the connection
            // released even after an exception.
            if (os != null) {
                os.close();
            }
            urlConnection.disconnect();
        }
    }

    public AndroidHttpClient setHttpsCertificates(List<X509Certificate> httpsCertificates) {
        this.httpsCertificates = httpsCertificates;
        return this;
    }
    public AndroidHttpClient setLogger(Logger logger) {
        this.logger = logger;
        return this;
    }
    public AndroidHttpClient setRequest(String request) {
        this.request = request;
        return this;
    }

    public AndroidHttpClient setRequestHeaders(Map<String, String> requestHeaders) {
        this.requestHeaders = requestHeaders;
        return this;
    }

    public AndroidHttpClient setRequestMethod(RequestMethod requestMethod) {
        this.requestMethod = requestMethod;
        return this;
    }

    /**
     * Passed to setConnectTimeout and setReadTimeout, where 0 means no timeout and a negative
     * value makes them throw IllegalArgumentException.
     */
    public AndroidHttpClient setTimeoutInMs(int timeoutInMs) {
        this.timeoutInMs = timeoutInMs;
        return this;
    }

    public AndroidHttpClient setUrl(URL url) {
        this.url = url;
        return this;
    }

    public enum RequestMethod {
        POST("POST"),
        GET("GET");

        private String name;

        RequestMethod(String name) {
            this.name = name;
        }
    }
}
