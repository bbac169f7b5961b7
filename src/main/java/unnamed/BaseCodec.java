package unnamed;

/**
 * A response of the wallet applet's files, as its nodes answer a request (AbstractNotificationProvider): an
 * exchange's entry (EntryBase), whose members its subclasses take under EntryBase's names.
 */
public abstract class BaseCodec extends EntryBase {
    public BaseCodec(boolean flag, ChannelConfig state, short code) {
        super(flag, state, code);
    }
}
