package unnamed;

import java.util.Date;

/**
 * The result of one authentication: how strongly it proved the customer, when, and the data
 * that it produced (the digest of the entered PIN).
 */
public final class AuthResult extends AuthTypes {
    public final AuthStrength strength;
    public final Date timestamp;
    public final KeyedChannel channel;

    public AuthResult(AuthStrength strength, Date timestamp, KeyedChannel channel) {
        super(strength, channel == null ? null : channel.bytes);
        this.strength = strength;
        this.timestamp = timestamp;
        this.channel = channel;
    }
}
