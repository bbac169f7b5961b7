/*
 * A DecodingTask base that fixes a type code and a length limit at construction and always passes
 * true as the first superclass argument.
 */
package unnamed;

public abstract class LengthBoundField extends DecodingTask {
    public final int limit;

    public LengthBoundField(ChannelConfig channelConfig, short s, int type, int limit) {
        super(true, channelConfig, s);
        this.type = type;
        this.limit = limit;
    }
}
