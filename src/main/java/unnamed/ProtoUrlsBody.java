/*
 * Wraps a list of URL strings and turns it into a UrlsRequestMessage: build() adds each URL to a
 * UrlListMessage builder, builds that list, attaches it to a request and sets the request type to
 * 15. equals and hashCode depend only on the URL list.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.solraren.protobuf.GeneratedMessageLite;

import java.util.ArrayList;
import java.util.Collections;

public final class ProtoUrlsBody extends ObservableStateBase {

    public final ArrayList urls;

    public ProtoUrlsBody(ArrayList arrayList) {
        super();
        this.urls = arrayList;
    }

    @Override
    public final UrlsRequestMessage build() {

        GeneratedMessageLite.a_2 requestBuilder = AppUtils.createBuilder();
        GeneratedMessageLite.a_2 urlsBuilder = UrlListMessage.newBuilder();
        Intrinsics.checkNotNullExpressionValue(urlsBuilder, "newBuilder()");

        // The loop variable is typed String, so a non-String element throws ClassCastException
        // here.
        for (String next : (ArrayList<String>) this.urls) {

            // The unmodifiable view is only null-checked and then discarded.
            Intrinsics.checkNotNullExpressionValue(Collections.unmodifiableList(UrlListMessage.getUrls((UrlListMessage)
                    urlsBuilder.b_3)), "_builder.getUrlsList()");

            Intrinsics.checkNotNullParameter(next, "value");
            urlsBuilder.c();
            UrlListMessage message = (UrlListMessage) urlsBuilder.b_3;
            com.solraren.protobuf.b0.e urlList = UrlListMessage.getUrls(message);

            // When d() returns false the message's list is replaced with a mutable copy, and the
            // URL is added to whichever list the message holds afterwards.
            if (!urlList.d()) {
                UrlListMessage.setUrls(message, GeneratedMessageLite.mutableCopy(urlList));
            }

            UrlListMessage.getUrls(message).add(next);
        }

        UrlListMessage urlListMessage = (UrlListMessage) urlsBuilder.a();
        requestBuilder.c();

        UrlsRequestMessage request = (UrlsRequestMessage) requestBuilder.b_3;
        request.getClass();

        UrlsRequestMessage.setUrls(request, urlListMessage);

        UrlsRequestMessage.setRequestType(request, 15);

        return ((UrlsRequestMessage) requestBuilder.a());
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ProtoUrlsBody) {
            ArrayList otherUrls = ((ProtoUrlsBody) obj).urls;
            if (Intrinsics.areEqual(this.urls, otherUrls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ArrayList arrayList = this.urls;
        // Uses only urls, matching equals, so two bodies with equal lists share a hash code.
        return arrayList.hashCode() + 31;
    }
}
