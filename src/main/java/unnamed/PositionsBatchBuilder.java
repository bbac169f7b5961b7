/*
 * Collects timestamp and x/y position samples in three lists and converts them to a protobuf-lite
 * UrlsRequestMessage. toProto builds a PositionSamples message by appending each list in turn to a
 * fresh builder, then sets it, along with a type value of 5, on a new request message. Each call
 * starts from new builders, so toProto can be called repeatedly and reflects the lists' current
 * contents.
 */
package unnamed;

import com.solraren.protobuf.GeneratedMessageLite;

import java.util.ArrayList;
import java.util.Collections;
import kotlin.jvm.internal.Intrinsics;

public final class PositionsBatchBuilder extends ObservableBase {
    /**
     * These lists are public and mutable; this class only reads them, in toProto, and never clears
     * them.
     */
    public final ArrayList unixTimestamps = new ArrayList();
    public final ArrayList xPositions = new ArrayList();
    public final ArrayList yPositions = new ArrayList();

    @Override
    public final UrlsRequestMessage toProto() {
        GeneratedMessageLite.a_2 batchBuilder = AppUtils.createBuilder();
        GeneratedMessageLite.a_2 listBuilder = PositionSamples.newBuilder();
        Intrinsics.checkNotNullExpressionValue(listBuilder, "newBuilder()");
        // The unmodifiable view is built only for the not-null check and is then dropped.
        Intrinsics.checkNotNullExpressionValue(Collections.unmodifiableList(PositionSamples.unixTimestampsMsOf((PositionSamples) listBuilder.b_3)), "_builder.getUnixTimestampsMsList()");
        ArrayList timestamps = this.unixTimestamps;
        Intrinsics.checkNotNullParameter(timestamps, "values");
        listBuilder.c();
        PositionSamples timestampsMessage = (PositionSamples) listBuilder.b_3;
        com.solraren.protobuf.b0.d timestampList = PositionSamples.unixTimestampsMsOf(timestampsMessage);
        // When the builder's list fails this flag check, it is swapped for a
        // GeneratedMessageLite.mutableCopy before values are appended; the same step repeats for
        // the x and y lists.
        if (!((com.solraren.protobuf.f) timestampList).a) {
            PositionSamples.setUnixTimestampsMs(timestampsMessage, GeneratedMessageLite.mutableCopy(timestampList));
        }
        com.solraren.protobuf.a_2.addAll(timestamps, PositionSamples.unixTimestampsMsOf(timestampsMessage));
        Intrinsics.checkNotNullExpressionValue(Collections.unmodifiableList(PositionSamples.xPositionsOf((PositionSamples) listBuilder.b_3)), "_builder.getXPositionsList()");
        ArrayList xValues = this.xPositions;
        Intrinsics.checkNotNullParameter(xValues, "values");
        listBuilder.c();
        PositionSamples xMessage = (PositionSamples) listBuilder.b_3;
        com.solraren.protobuf.b0.c xList = PositionSamples.xPositionsOf(xMessage);
        if (!((com.solraren.protobuf.f) xList).a) {
            PositionSamples.setXPositions(xMessage, GeneratedMessageLite.mutableCopy(xList));
        }
        com.solraren.protobuf.a_2.addAll(xValues, PositionSamples.xPositionsOf(xMessage));
        Intrinsics.checkNotNullExpressionValue(Collections.unmodifiableList(PositionSamples.yPositionsOf((PositionSamples) listBuilder.b_3)), "_builder.getYPositionsList()");
        ArrayList yValues = this.yPositions;
        Intrinsics.checkNotNullParameter(yValues, "values");
        listBuilder.c();
        PositionSamples yMessage = (PositionSamples) listBuilder.b_3;
        com.solraren.protobuf.b0.c yList = PositionSamples.yPositionsOf(yMessage);
        if (!((com.solraren.protobuf.f) yList).a) {
            PositionSamples.setYPositions(yMessage, GeneratedMessageLite.mutableCopy(yList));
        }
        com.solraren.protobuf.a_2.addAll(yValues, PositionSamples.yPositionsOf(yMessage));
        PositionSamples positions = (PositionSamples) listBuilder.a();
        batchBuilder.c();
        UrlsRequestMessage urlsRequestMessage = (UrlsRequestMessage) batchBuilder.b_3;
        urlsRequestMessage.getClass();
        UrlsRequestMessage.setPositionSamples(urlsRequestMessage, positions);
        // The type value 5 is the same for every message this class builds.
        UrlsRequestMessage.setTypeValue(urlsRequestMessage, 5);
        return (UrlsRequestMessage) batchBuilder.a();
    }

}
