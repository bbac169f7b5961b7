package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The wallet SDK's log of received chunks: EventLogger adds a Record for each result and stores the
 * log's label, priority and the record's description with the node's values. Written from EventLogger.
 */
public final class ChunkDecoder {
    public static int guardCursor;
    public static int guardIndex;

    public final List<Record> entries = new ArrayList<>();
    public final String label;
    public final int priority;

    public ChunkDecoder(String label, int priority) {
        this.label = label;
        this.priority = priority;
    }

    /** One received chunk: the device, when it was made (in seconds), its bytes and count, and its state. */
    public static final class Record {
        public static long seed;

        public final String deviceModel;
        public final long createdSeconds;
        public final byte[] payload;
        public final int count;
        public final ChannelConfig state;

        public Record(String deviceModel, long createdSeconds, byte[] payload, int count, ChannelConfig state) {
            this.deviceModel = deviceModel;
            this.createdSeconds = createdSeconds;
            this.payload = payload;
            this.count = count;
            this.state = state;
        }

        public String describe() {
            return "{deviceModel=" + deviceModel + ", createdAt=" + createdSeconds + ", payload="
                    + Arrays.toString(payload) + ", count=" + count + ", state=" + state + "}";
        }
    }
}
