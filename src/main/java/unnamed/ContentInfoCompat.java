package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

/** AndroidX core's ContentInfoCompat builder, over the platform's ContentInfo. */
public final class ContentInfoCompat {
    private ContentInfoCompat() {
    }

    public static final class ContentInfoBuilder {
        public final ContentInfoWrapper delegate;

        public ContentInfoBuilder(ClipData clip, int source) {
            this.delegate = new ContentInfoWrapper(ClipContentInfo.newBuilder(clip, source));
        }
    }

    public static final class ContentInfoWrapper {
        private final ContentInfo.Builder builder;

        ContentInfoWrapper(ContentInfo.Builder builder) {
            this.builder = builder;
        }

        public void applyLinkUri(Uri linkUri) {
            builder.setLinkUri(linkUri);
        }

        public void setExtras(Bundle extras) {
            builder.setExtras(extras);
        }

        public ContentInfo build() {
            return builder.build();
        }
    }
}
