package unnamed;

import com.solraren.protobuf.GeneratedMessageLite;

/** What a crash came from: one source and its case (2, an Android error). */
public final class ErrorSourceMessage extends GeneratedMessageLite<ErrorSourceMessage> {
    private Object source;
    private int sourceCase;

    public static GeneratedMessageLite.a_2<ErrorSourceMessage> newBuilder() {
        return new GeneratedMessageLite.a_2<>(new ErrorSourceMessage());
    }

    public static void setAndroidError(ErrorSourceMessage message, AndroidErrorMessage androidError) {
        message.source = androidError;
    }

    public static void setSourceCase(ErrorSourceMessage message, int value) {
        message.sourceCase = value;
    }
}
