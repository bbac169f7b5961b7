package unnamed;

import java.util.List;

/**
 * What the network capture keeps of a failed request (`ResponseCacheInterceptor`): its bodies, headers
 * and query, each when its flag is set; the custom headers it names; the URLs whose events go on whole.
 */
public final class CacheRules {
    public Boolean requestBodyFlag;
    public Boolean responseBodyFlag;
    public Boolean headersFlag;
    public Boolean queryFlag;
    public List<String> headerNames;
    public List<String> urlFilters;
}
