package unnamed;

import java.util.Map;

/** The values of a failed request as a web view's page reports them, until its ApiErrorEvent is made. */
public final class ApiErrorBuilder {
    public String source;
    public String url;
    public String method;
    public long requestTime;
    public long responseTime;
    public int statusCode;
    public byte[] requestBody;
    public byte[] responseBody;
    public Map<String, String> requestHeaders;
    public Map<String, String> responseHeaders;
    public String customRequestHeaders;
}
