/*
 * Abstract DecodingTask subtype whose constructor passes the flag, config and short default
 * straight up.
 */
package unnamed;

public abstract class FlaggedShortBase extends DecodingTask {
    public FlaggedShortBase(boolean hasFlag, ChannelConfig config, short def) {
        super(hasFlag, config, def);
    }
}
