package unnamed;

import com.solraren.protobuf.GeneratedMessageLite;
import com.solraren.protobuf.b0;
import com.solraren.protobuf.f;

/** The session replay's pointer samples: times (ms) and x and y positions, as three parallel lists. */
public final class PositionSamples extends GeneratedMessageLite<PositionSamples> {
    private b0.d unixTimestampsMs = f.empty();
    private b0.c xPositions = f.empty();
    private b0.c yPositions = f.empty();

    public static GeneratedMessageLite.a_2<PositionSamples> newBuilder() {
        return new GeneratedMessageLite.a_2<>(new PositionSamples());
    }

    public static b0.d unixTimestampsMsOf(PositionSamples message) {
        return message.unixTimestampsMs;
    }

    public static void setUnixTimestampsMs(PositionSamples message, b0.d values) {
        message.unixTimestampsMs = values;
    }

    public static b0.c xPositionsOf(PositionSamples message) {
        return message.xPositions;
    }

    public static void setXPositions(PositionSamples message, b0.c values) {
        message.xPositions = values;
    }

    public static b0.c yPositionsOf(PositionSamples message) {
        return message.yPositions;
    }

    public static void setYPositions(PositionSamples message, b0.c values) {
        message.yPositions = values;
    }

    @Override
    protected void makeImmutable() {
        ((f) unixTimestampsMs).a = false;
        ((f) xPositions).a = false;
        ((f) yPositions).a = false;
    }

    @Override
    protected void copyLists() {
        unixTimestampsMs = mutableCopy(unixTimestampsMs);
        xPositions = mutableCopy(xPositions);
        yPositions = mutableCopy(yPositions);
    }

    @Override
    public String toString() {
        return "PositionSamples(unixTimestampsMs=" + unixTimestampsMs + ", xPositions=" + xPositions + ", yPositions=" + yPositions + ")";
    }
}
