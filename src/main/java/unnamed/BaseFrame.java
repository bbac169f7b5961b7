/*
 * Abstract DecodingTask base that always passes true as the first superclass argument, stores the
 * given type in the inherited type field, and keeps a label and a second type byte.
 */
package unnamed;

public abstract class BaseFrame extends DecodingTask {
    // Control-flow counters.
    public static int evenCounter;
    public static int oddCounter = 1;
    public boolean pending;
    public boolean consumed;
    public final String label;
    public final byte type2;

    public BaseFrame(ChannelConfig config, short code, int type, String label, byte type2) {
        super(true, config, code);
        this.type = type;
        this.label = label;
        this.type2 = type2;
    }
}
