package unnamed;

import java.util.List;
import java.util.Map;

/** An error of the API, handed to a callback's listener: the failed request as a network event. */
public class ApiErrorEvent {
    public final NetworkEvent networkEvent;
    public final TaggedLogger logger = new TaggedLogger("ApiErrorEvent");

    public ApiErrorEvent(NetworkEvent networkEvent) {
        this.networkEvent = networkEvent;
    }

    /** The failed request's values, in NetworkEvent's order (a web view's request, WebViewEventHandler). */
    public ApiErrorEvent(long timestampMs, String httpMethod, String url, int statusCode, long requestTime,
            long responseTime, byte[] requestBody, byte[] responseBody, Map<String, String> standardRequestHeaders,
            Map<String, String> standardResponseHeaders, byte[] customRequestHeaders, byte[] customResponseHeaders,
            byte[] queryParameters, byte[] initializationVector, byte[] encryptedSymmetricKey,
            Long encryptionPublicKeyId, Map<String, String> requestHeaders, Map<String, String> responseHeaders,
            String source, List<String> matchingBodyContents, Map<String, String> plainRequestBodyAttributes,
            byte[] requestBodyAttributes, Map<String, String> plainResponseBodyAttributes,
            byte[] responseBodyAttributes, Map<String, String> plainCustomRequestHeaders,
            Map<String, String> plainCustomResponseHeaders) {
        this(new NetworkEvent(timestampMs, httpMethod, url, statusCode, requestTime, responseTime, requestBody,
                responseBody, standardRequestHeaders, standardResponseHeaders, customRequestHeaders,
                customResponseHeaders, queryParameters, initializationVector, encryptedSymmetricKey,
                encryptionPublicKeyId, requestHeaders, responseHeaders, source, matchingBodyContents,
                plainRequestBodyAttributes, requestBodyAttributes, plainResponseBodyAttributes,
                responseBodyAttributes, plainCustomRequestHeaders, plainCustomResponseHeaders));
    }
}
