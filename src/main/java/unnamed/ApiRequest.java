/*
 * Describes an HTTP request as plain data and assembles it through a mutable builder. The builder
 * constructor parses a base URL into an Android Uri.Builder. Callers then add path segments,
 * headers, query parameters, a body, tags and the auth flag through public fields. build() copies
 * all of this into an ApiRequest and turns the URI into the final URL string. Query parameters are
 * appended only at build time, so they always follow every path segment.
 */
package unnamed;

import android.net.Uri;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public final class ApiRequest<T> {
    public T body;
    public Map<String, String> formFields;
    public Map<String, String> headers;
    public boolean requiresAuth;
    public Map<Class<?>, Object> tags;
    public String url;

    public static final class RequestBuilder<T> {
        public T body;
        public final Uri.Builder uriBuilder;
        public boolean requiresAuth;
        public final HashMap headers = new HashMap();
        public final HashMap queryParams = new HashMap();
        public final HashMap tags = new HashMap();

        /**
         * The argument must be an absolute URL: a malformed one is logged and rethrown unchecked,
         * so construction fails instead of yielding a builder with no base.
         */
        public RequestBuilder(String str) throws RuntimeException {
            if (str.endsWith("/")) {
                str = NavArgsBundleHelper.trimEnd(str, 1, 0);
            }
            try {
                URI uri = new URL(str).toURI();
                this.uriBuilder = new Uri.Builder().encodedAuthority(uri.getAuthority()).scheme(uri.getScheme());
                String path = uri.getPath();
                if (path != null && path.startsWith("/")) {
                    this.uriBuilder.appendEncodedPath(path.substring(1, path.length()));
                }
            } catch (MalformedURLException | URISyntaxException e) {
                Logger2.instance.log(e);
                throw new RuntimeException(e);
            }
        }

        public final ApiRequest<T> build() {
            HashMap map = this.headers;
            HashMap map2 = this.queryParams;
            T t = this.body;
            boolean z = this.requiresAuth;
            HashMap map3 = this.tags;
            ApiRequest apiRequest = new ApiRequest();
            // The builder's header map is handed over by reference, so later changes to the
            // builder's headers also show in this request.
            apiRequest.headers = map;
            // Parameters are appended to the shared uriBuilder on every build() call, so building
            // twice from one builder repeats each parameter in the second URL.
            for (Object item : map2.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                this.uriBuilder.appendQueryParameter((String) entry.getKey(), (String) entry.getValue());
            }
            apiRequest.url = this.uriBuilder.build().toString();
            apiRequest.body = t;
            apiRequest.requiresAuth = z;
            // An empty tag map leaves tags null on the request, so readers must handle null rather
            // than an empty map.
            if (map3 != null && map3.size() > 0) {
                apiRequest.tags = map3;
            }
            return apiRequest;
        }
    }
}
