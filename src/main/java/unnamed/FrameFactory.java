/*
 * Builds TimestampTracker frames from an id, a short and a data array, stepping the static
 * stateA/stateB counters below 128 on each call.
 */
package unnamed;

import android.view.ViewConfiguration;

public final class FrameFactory extends BaseFactory<TimestampTracker> {

    public static int stateA;
    public static int stateB;

    static {
        stateB = 1;
        init();
        ViewConfiguration.getKeyRepeatTimeout();
        int counter = stateA + 115;
        stateB = counter % 128;
        int parity = counter % 2;
    }

    public FrameFactory() {
    }

    public FrameFactory(int i) {
    }

    public static void init() {
    }

    @Override
    public final DataBlock createFrame(int i, short s, byte[] data) {
        int counter = stateA + 111;
        stateB = counter % 128;
        int parity = counter % 2;
        ConvictionOrBuilder.getItem();
        // The true flag and ChannelConfig.DEFAULT are fixed; only the id, the short and the data
        // vary per call.
        TimestampTracker tracker = new TimestampTracker(true, ChannelConfig.DEFAULT, s);
        tracker.setId(i);
        tracker.setData(data);
        int next = stateB + 7;
        int nextA = stateA = next % 128;
        int nextParity = next % 2;
        int last = nextA + 65;
        stateB = last % 128;
        if (last % 2 == 0) {
            throw null;
        }
        return tracker;
    }
}
