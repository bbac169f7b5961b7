/*
 * Wraps a JsErrorEvent as an observable event and converts it into a UrlsRequestMessage protobuf.
 * toProto copies each source field into a JsErrorProto builder, replacing null strings with "" and
 * null numbers with 0. It then nests the built JsErrorProto in a UrlsRequestMessage tagged with
 * event type 19. Equality and hash code depend only on the wrapped event, and the inherited
 * timestamp is taken from the event once at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.solraren.protobuf.GeneratedMessageLite;

public final class JsErrorSrEvent extends ObservableBase {
    public final JsErrorEvent source;

    public JsErrorSrEvent(JsErrorEvent jsErrorEvent) {
        this.source = jsErrorEvent;
        // Reading eventTimestamp here also makes a null event throw at once, so source is never
        // null afterwards. Reassigning the event's field later does not update timestamp, while
        // toProto reads the source directly.
        timestamp = jsErrorEvent.eventTimestamp;
    }

    @Override
    public final UrlsRequestMessage toProto() {
        GeneratedMessageLite.Builder newBuilder2 = UrlsRequestMessage.newBuilder();
        GeneratedMessageLite.Builder newBuilder = JsErrorProto.newBuilder();
        // copyOnWrite precedes every write to newBuilder.instance, so the builder owns a private
        // message before it is mutated and nothing earlier returned by build() is altered.
        newBuilder.copyOnWrite();
        String str = this.source.errorMessage;
        if (str == null) {
            str = "";
        }
        JsErrorProto.setErrorMessage((JsErrorProto) newBuilder.instance, str);
        newBuilder.copyOnWrite();
        String str2 = this.source.sourceFile;
        if (str2 == null) {
            str2 = "";
        }
        JsErrorProto sourceFileMessage = (JsErrorProto) newBuilder.instance;
        // Source file, stack trace and source URL each OR their own bit (1, 4 and 2) into the
        // presence bits, so they count as set even when the "" fallback is written.
        JsErrorProto.setPresenceBits(sourceFileMessage, JsErrorProto.getPresenceBits(sourceFileMessage) | 1);
        JsErrorProto.setSourceFile(sourceFileMessage, str2);
        newBuilder.copyOnWrite();
        String str3 = this.source.stackTrace;
        if (str3 == null) {
            str3 = "";
        }
        JsErrorProto stackTraceMessage = (JsErrorProto) newBuilder.instance;
        JsErrorProto.setPresenceBits(stackTraceMessage, JsErrorProto.getPresenceBits(stackTraceMessage) | 4);
        JsErrorProto.setStackTrace(stackTraceMessage, str3);
        newBuilder.copyOnWrite();
        Integer num = this.source.lineNumber;
        // A missing line number is sent as 0, which cannot be told apart from a real 0. Column
        // number and timestamp below follow the same rule.
        JsErrorProto.setLineNumber((JsErrorProto) newBuilder.instance, num != null ? num.intValue() : 0);
        newBuilder.copyOnWrite();
        Integer num2 = this.source.columnNumber;
        JsErrorProto.setColumnNumber((JsErrorProto) newBuilder.instance, num2 != null ? num2.intValue() : 0);
        newBuilder.copyOnWrite();
        String str4 = this.source.sourceUrl;
        if (str4 == null) {
            str4 = "";
        }
        JsErrorProto sourceUrlMessage = (JsErrorProto) newBuilder.instance;
        JsErrorProto.setPresenceBits(sourceUrlMessage, JsErrorProto.getPresenceBits(sourceUrlMessage) | 2);
        JsErrorProto.setSourceUrl(sourceUrlMessage, str4);
        newBuilder.copyOnWrite();
        Long l = this.source.timestamp;
        JsErrorProto.setTimestamp((JsErrorProto) newBuilder.instance, l != null ? l.longValue() : 0L);
        newBuilder.copyOnWrite();
        JsErrorProto.setEventTimestamp((JsErrorProto) newBuilder.instance, this.source.eventTimestamp);
        JsErrorProto build = (JsErrorProto) newBuilder.build();
        newBuilder2.copyOnWrite();
        UrlsRequestMessage urlsRequestMessage = (UrlsRequestMessage) newBuilder2.instance;
        UrlsRequestMessage.setJsError(urlsRequestMessage, build);
        UrlsRequestMessage.setEventType(urlsRequestMessage, 19);
        return (UrlsRequestMessage) newBuilder2.build();
    }

    @Override
    public final boolean equals(Object obj) {
        // Two wrappers are equal when their events are equal. Because source cannot be null,
        // hashCode can call it directly.
        return this == obj || ((obj instanceof JsErrorSrEvent) && Intrinsics.areEqual(this.source, ((JsErrorSrEvent) obj).source));
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }

    @Override
    public final String toString() {
        return "JsErrorSrEvent(event=" + this.source + ")";
    }
}
