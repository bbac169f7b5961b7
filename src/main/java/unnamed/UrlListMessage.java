package unnamed;

import com.solraren.protobuf.GeneratedMessageLite;
import com.solraren.protobuf.b0;
import com.solraren.protobuf.f;

/** The session replay's list of URLs. */
public final class UrlListMessage extends GeneratedMessageLite<UrlListMessage> {
    private b0.e<Object> urls = f.empty();

    public static GeneratedMessageLite.a_2<UrlListMessage> newBuilder() {
        return new GeneratedMessageLite.a_2<>(new UrlListMessage());
    }

    public static b0.e<Object> getUrls(UrlListMessage message) {
        return message.urls;
    }

    public static void setUrls(UrlListMessage message, b0.e<Object> urls) {
        message.urls = urls;
    }

    @Override
    protected void makeImmutable() {
        ((f) urls).a = false;
    }

    @Override
    protected void copyLists() {
        urls = mutableCopy(urls);
    }

    @Override
    public String toString() {
        return "UrlListMessage(urls=" + urls + ")";
    }
}
