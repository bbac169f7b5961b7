/*
 * Holds one crash record (current timestamp, crash id, relative time and error source) as an
 * immutable value and turns it into an outer request message. toProto fills a crash message field
 * by field, builds it, and then stores it as the payload of a UrlsRequestMessage. equals, hashCode
 * and toString all use the four constructor fields, so two events with equal fields compare equal
 * and hash alike.
 */
package unnamed;

import com.solraren.protobuf.GeneratedMessageLite;
import kotlin.jvm.internal.Intrinsics;

public final class CrashSrEvent extends ObservableBase {
	public final long currentTimestamp;
	public final long crashId;
	public final long relativeTime;
	public final String errorSource;

	public CrashSrEvent(long currentTimestamp, long crashId, long relativeTime, String errorSource) {
		super();
        // A null error source is rejected here, at construction, rather than later when the
        // message is built.
        Intrinsics.checkNotNullParameter(errorSource, "errorSource");
		this.currentTimestamp = currentTimestamp;
		this.crashId = crashId;
		this.relativeTime = relativeTime;
		this.errorSource = errorSource;
        // Copies the constructor timestamp into the inherited timestamp field; toProto reads that
        // field, not currentTimestamp, for the message's current timestamp.
        timestamp = currentTimestamp;
	}

	/**
	 * Builds the protobuf message for this event.
	 *
	 * @return the built message
	 */
	@Override
	public final UrlsRequestMessage toProto() {
		// The outer builder is created first but is filled only after the inner crash message has
		// been built.
		GeneratedMessageLite.a_2
                innerMessageBuilder = AppUtils.createBuilder();

		GeneratedMessageLite.a_2 messageBuilder = CrashSrEventMessage.newBuilder();
        Intrinsics.checkNotNullExpressionValue(messageBuilder, "newBuilder()");
        long timestamp = this.timestamp;
        messageBuilder.c();
        CrashSrEventMessage.setCurrentTimestamp((CrashSrEventMessage)messageBuilder.b_3, timestamp);
        messageBuilder.c();
        CrashSrEventMessage.setCrashId((CrashSrEventMessage)messageBuilder.b_3, crashId);
        messageBuilder.c();
        CrashSrEventMessage.setRelativeTime((CrashSrEventMessage)messageBuilder.b_3, relativeTime);
        String errorSource_native = errorSource;
        Intrinsics.checkNotNullParameter(errorSource_native, "value");
        messageBuilder.c();

        CrashSrEventMessage specificMessage = (CrashSrEventMessage)messageBuilder.b_3;

        specificMessage.getClass();

        // marks the error source as present before setting it
        CrashSrEventMessage.setBitField(specificMessage, CrashSrEventMessage.getBitField(specificMessage) | 1);
        CrashSrEventMessage.setErrorSource(specificMessage, errorSource_native);
        CrashSrEventMessage built = (CrashSrEventMessage) messageBuilder.a();

        innerMessageBuilder.c();
        UrlsRequestMessage updated_l = (UrlsRequestMessage)
                innerMessageBuilder.b_3;
        updated_l.getClass();
        UrlsRequestMessage.setPayload(updated_l, built);
        // The payload and the payload case 17 are both set on the same outer builder before it is
        // built.
        UrlsRequestMessage.setPayloadCase(updated_l, 17);
        return (UrlsRequestMessage)
                innerMessageBuilder.a();
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
        }
		if (!(obj instanceof CrashSrEvent)) {
			return false;
        }
		// Compares the four value fields only; the inherited timestamp field takes no part in
		// equality.
		CrashSrEvent object = (CrashSrEvent) obj;

        long timestamp_2 = object.currentTimestamp;

        if (currentTimestamp != timestamp_2) {
			return false;
        }

        if (crashId != object.crashId) {
			return false;
        }

        if (relativeTime != object.relativeTime) {
			return false;
        }

        if (!Intrinsics.areEqual(errorSource, object.errorSource)) {
			return false;
        }

        return true;
	}

	@Override
	public final int hashCode() {
        int outputLong2;
        int outputLong3;
        int outputLong4;

		// Follows a 31-multiplier chain: start from the timestamp's hash times 31, fold in crashId
		// and then relativeTime through MiscUtils.hashScaled with factor 31, then add the error
		// source's hash last with no further multiply.
		outputLong2 = Long.hashCode(currentTimestamp)
                * 31;

		outputLong3 = MiscUtils.hashScaled
                (crashId, outputLong2, 31)
                ;

        outputLong4 = MiscUtils.hashScaled(relativeTime, outputLong3, 31);

		return errorSource.hashCode() + outputLong4;
	}

	@Override
	public final String toString() {
        // Builds text of the form CrashSrEvent(currentTimestamp=5, crashId=2, relativeTime=30,
        // errorSource=…; the error source and the ")" text are passed to
        // StringDecoder8.appendAndBuild, which returns the finished string.
        StringBuilder builder = new StringBuilder("CrashSrEvent(currentTimestamp=");
        builder.append(currentTimestamp);
        builder.append(", crashId=");
        builder.append(crashId);
        builder.append(", relativeTime=");
        builder.append(relativeTime);
        builder.append(", errorSource=");
        String source = errorSource;

		return StringDecoder8.appendAndBuild(builder, source, ")");
	}
}
