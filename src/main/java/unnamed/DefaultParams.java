package unnamed;

import android.text.TextUtils;

import java.util.Collections;
import java.util.Map;

/**
 * Request parameters (headers) that a URL key carries: by default the platform's http.agent as
 * User-Agent, none where it is unset. Equal when their parameters are.
 */
public final class DefaultParams implements ParamsProvider {
    public final Map<String, String> params;

    public DefaultParams(Map<String, String> params) {
        this.params = Collections.unmodifiableMap(params);
    }

    @Override
    public Map<String, String> getConfigParams() {
        return params;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DefaultParams && params.equals(((DefaultParams) o).params);
    }

    @Override
    public int hashCode() {
        return params.hashCode();
    }

    public static final class Builder {
        public static final Map<String, String> DEFAULT_PARAMS;

        static {
            String agent = System.getProperty("http.agent");
            DEFAULT_PARAMS = TextUtils.isEmpty(agent)
                    ? Collections.<String, String>emptyMap()
                    : Collections.singletonMap("User-Agent", agent);
        }

        public Map<String, String> params;
    }
}
