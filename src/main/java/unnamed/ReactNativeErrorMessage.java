package unnamed;

import com.solraren.protobuf.GeneratedMessageLite;

/** A React Native crash and its entries (the app sends none: CsSdkBridge refuses such a report). */
public final class ReactNativeErrorMessage extends GeneratedMessageLite<ReactNativeErrorMessage> {
    public static GeneratedMessageLite.a_2<ReactNativeErrorMessage> newBuilder() {
        return new GeneratedMessageLite.a_2<>(new ReactNativeErrorMessage());
    }

    /** One entry of the report. */
    public static final class Entry extends GeneratedMessageLite<Entry> {
        public static GeneratedMessageLite.a_2<Entry> newBuilder() {
            return new GeneratedMessageLite.a_2<>(new Entry());
        }
    }
}
