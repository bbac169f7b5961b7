package unnamed;

/** An entry of an exchange: a flag, its state and its code, the remainder it reports, and its dispatch of a payload. */
public abstract class EntryBase {
    public final boolean flag;
    public final short code;
    private ChannelConfig state;

    public EntryBase(boolean flag, ChannelConfig state, short code) {
        this.flag = flag;
        this.state = state;
        this.code = code;
    }

    public final ChannelConfig getState() {
        return state;
    }

    public final void setState(ChannelConfig state) {
        this.state = state;
    }

    public abstract short computeRemainder();

    /** Dispatches the payload; true when this entry took it. */
    public abstract boolean tryDispatch(String payload, SecureCryptoHelper helper);
}
