package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A request message carrying a list of URLs, made through its builder. */
public final class UrlsRequestMessage {
    private final List<String> urls;

    private UrlsRequestMessage(List<String> urls) {
        this.urls = Collections.unmodifiableList(new ArrayList<>(urls));
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public List<String> getUrlsList() {
        return urls;
    }

    public static final class Builder {
        private final List<String> urls = new ArrayList<>();

        public Builder addUrls(String url) {
            urls.add(url);
            return this;
        }

        public UrlsRequestMessage build() {
            return new UrlsRequestMessage(urls);
        }
    }
}
